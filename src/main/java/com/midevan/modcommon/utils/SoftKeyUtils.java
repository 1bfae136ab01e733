/*
 * Hides the soft keyboard for an activity's window using the focused view's window token. When
 * nothing has focus it uses the decor view's token, since any view of the window carries it.
 */
package com.midevan.modcommon.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Null activity is ignored.
 */
public class SoftKeyUtils {

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
