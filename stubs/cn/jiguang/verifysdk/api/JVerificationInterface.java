// Stand-in for JVerification one-click login (cn.jiguang.verifysdk.api), a sign-in service that can not
// run here: it reports that one-click login is not available.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** The SDK's code for a failed login-token request. */
    public static final int CODE_LOGIN_FAILED = 6001;

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /** No auth page opens; the listener hears at once that login failed. */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        listener.onResult(CODE_LOGIN_FAILED, "one-click login is not available", null, null);
    }

    public static void dismissLoginAuthActivity() {
    }

    /** There is no auth page, so dismissing it succeeds at once. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        if (callback != null) callback.onResult(0, "");
    }
}
