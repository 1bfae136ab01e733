// Replacement for WheelView (com.contrarywind), written for this app from its callers.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
