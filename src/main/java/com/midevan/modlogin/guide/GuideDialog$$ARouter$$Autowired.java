/*
 * Fills one field of a GuideDialog from ARouter's service registry and keeps no state between
 * calls.
 */
package com.midevan.modlogin.guide;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.midevan.modcommon.routerBridge.AppManagerProvider;

/**
 * Injects the app manager provider into GuideDialog through ARouter lookup.
 */
public class GuideDialog$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object object) {
        // Any object other than a GuideDialog makes this cast throw ClassCastException.
        GuideDialog target = (GuideDialog) object;
        target.appManagerProvider = ARouter.getInstance().navigation(AppManagerProvider.class);
    }
}
