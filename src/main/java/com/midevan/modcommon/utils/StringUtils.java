/*
 * Null-tolerant checks and formatting of eleven-character mobile numbers, plus copying text to the
 * clipboard.
 */
package com.midevan.modcommon.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** Eleven digits starting with 1. */
    public static boolean isMobile(String mobile) {
        // matches requires the whole string to fit, so spaces or a country prefix fail.
        return mobile != null && mobile.matches("^1\\d{10}$");
    }

    /** "13812345678" becomes "138 1234 5678". */
    public static String formatMobileSpace(String mobile) {
        // Only eleven-character strings are regrouped; any other string, or null, comes back
        // unchanged.
        if (mobile == null || mobile.length() != 11) return mobile;
        return mobile.substring(0, 3) + " " + mobile.substring(3, 7) + " " + mobile.substring(7);
    }

    /** "13812345678" becomes "138****5678". */
    public static String formatMobile(String mobile) {
        // Unlike formatMobileSpace, null becomes an empty string here; other lengths come back
        // unchanged.
        if (mobile == null || mobile.length() != 11) return mobile == null ? "" : mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    public static void copyContent(Context context, String content) {
        // Null or empty content leaves the clipboard as it is.
        if (context == null || TextUtils.isEmpty(content)) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Label", content));
    }
}
