// Replacement of TUIKit's entry point (Tencent chat UI kit, not served). The IM service cannot be
// reached here: login succeeds for any non-empty user id and signature and only records the user,
// whose conversations C2CChatManagerKit keeps in the app.
package com.tencent.qcloud.tim.uikit;

import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    public static boolean isVisitor = false;
    private static String loginUser;

    public static void login(String userid, String usersig, int type, IUIKitCallBack callback) {
        if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(usersig)) {
            callback.onError("TUIKit", 6017, "invalid userid or usersig");
            return;
        }
        loginUser = userid;
        callback.onSuccess(null);
    }

    public static String getLoginUser() {
        return loginUser;
    }

    public static void logout() {
        loginUser = null;
    }

    /** The conversations stay in C2CChatManagerKit, as they would stay on the service. */
    public static void unInit() {
    }
}
