/*
 * Describes one login-screen action by an int code. Each static factory returns a new instance
 * with type set to one of the four TYPE_ constants.
 */
package com.midevan.modcommon.entry.event;

public class LoginEvent {

    /**
     * 登陆关闭
     */
    public static final int TYPE_FINISH = 0;
    /**
     * 返回
     */
    public static final int TYPE_BACK = 1;
    /**
     * 切换至手机号登录
     */
    public static final int TYPE_CHANGE_PHONE_LOGIN = 2;
    /**
     * 切换至绑定手机号登录
     */
    public static final int TYPE_CHANGE_BIND_PHONE_LOGIN = 3;

    /**
     * Public and mutable, and receivers compare it against the TYPE_ constants. A LoginEvent made
     * with new and never set reads as TYPE_FINISH, because the int default is 0.
     */
    public int type;

    public static LoginEvent finish() {
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.type = TYPE_FINISH;
        return loginEvent;
    }

    public static LoginEvent back() {
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.type = TYPE_BACK;
        return loginEvent;
    }

    public static LoginEvent changePhoneLogin() {
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.type = TYPE_CHANGE_PHONE_LOGIN;
        return loginEvent;
    }

    public static LoginEvent changeBindPhoneLogin() {
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.type = TYPE_CHANGE_BIND_PHONE_LOGIN;
        return loginEvent;
    }

}
