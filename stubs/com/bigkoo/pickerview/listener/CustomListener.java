// Replacement for Android-PickerView (com.bigkoo.pickerview), written for this app from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the picker's own layout, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
