// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// it keeps what the app sets up (options, user) and opens no service page.
package com.qiyukf.unicorn.api;

import android.app.Application;
import android.content.Context;

public class Unicorn {
    private static YSFOptions options;
    private static YSFUserInfo userInfo;

    public static boolean init(Application application, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        options = ysfOptions;
        return true;
    }

    public static void updateOptions(YSFOptions ysfOptions) {
        options = ysfOptions;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    public static void logout() {
        userInfo = null;
    }

    /** The service page is not available here: nothing is opened. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
