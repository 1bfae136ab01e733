package cn.zenbedex.android.device.probe;

import android.content.Context;

/** The files of external storage are looked at only when the app may read it. */
final class CollectPolicy {

    private CollectPolicy() {}

    static boolean isAllowed(Context context) {
        return AppEnvironment.hasPermissions(context, "android.permission.READ_EXTERNAL_STORAGE");
    }
}
