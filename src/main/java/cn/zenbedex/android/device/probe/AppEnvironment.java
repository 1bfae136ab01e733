package cn.zenbedex.android.device.probe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AppEnvironment {

    private AppEnvironment() {}

    public static boolean isSdkAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    /** True while the system is older than level, when the API that came with level is not there yet. */
    public static boolean hasFeature(int level) {
        return Build.VERSION.SDK_INT < level;
    }

    public static boolean isPhonePermitted(Context context) {
        return hasPermissions(context, "android.permission.READ_PHONE_STATE");
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String p : permissions) {
            if (context.checkCallingOrSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
