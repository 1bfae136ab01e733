// Stand-in for JVerification one-click login (cn.jiguang.verifysdk.api), a sign-in service that can not
// run here: it reports that one-click login is not available.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
