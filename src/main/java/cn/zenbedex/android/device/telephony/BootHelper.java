/*
 * Lazily creates one process-wide holder of the TelephonyCompat that decides which telephony
 * values may be read.
 */
package cn.zenbedex.android.device.telephony;

import android.content.Context;

import cn.zenbedex.android.telephony.TelephonyCompat;

/** Holds what TelephonyInfo may read for the app. */
final class BootHelper {

    private static volatile BootHelper instance;
    private final TelephonyCompat compat;

    private BootHelper(Context context) {
        compat = new TelephonyCompat(context);
    }

    static BootHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (BootHelper.class) {
                // This is double-checked locking on the volatile field, so only the first caller's
                // context is used and every later context is ignored.
                if (instance == null) instance = new BootHelper(context);
            }
        }
        return instance;
    }

    TelephonyCompat getCompat() {
        return compat;
    }
}
