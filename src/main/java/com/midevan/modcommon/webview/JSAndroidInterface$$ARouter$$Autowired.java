/*
 * Fills the wxProvider, loginProvider and appManager fields of a JSAndroidInterface, each with the
 * service ARouter resolves for that provider interface.
 */
package com.midevan.modcommon.webview;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.midevan.modcommon.routerBridge.AppManagerProvider;
import com.midevan.modcommon.routerBridge.LoginProvider;
import com.midevan.modcommon.routerBridge.WxProvider;

/**
 * Injects the three provider services into JSAndroidInterface through ARouter lookup.
 */
public class JSAndroidInterface$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object object) {
        // The cast throws ClassCastException if anything but a JSAndroidInterface is passed.
        JSAndroidInterface target = (JSAndroidInterface) object;
        // The fields are assigned directly, so they cannot be private in JSAndroidInterface.
        target.wxProvider = ARouter.getInstance().navigation(WxProvider.class);
        target.loginProvider = ARouter.getInstance().navigation(LoginProvider.class);
        target.appManager = ARouter.getInstance().navigation(AppManagerProvider.class);
    }
}
