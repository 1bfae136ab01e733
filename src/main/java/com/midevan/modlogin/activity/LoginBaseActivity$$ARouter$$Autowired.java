/*
 * Fills a LoginBaseActivity's appManagerProvider and ixneLioAppProvider fields by asking ARouter
 * for each provider type when inject receives the activity. It also keeps a SerializationService
 * that it looks up the same way.
 */
package com.midevan.modlogin.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.midevan.modcommon.routerBridge.IxneLioAppProvider;
import com.midevan.modcommon.routerBridge.AppManagerProvider;

public class LoginBaseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException unless the object is a LoginBaseActivity or a
        // subclass of it.
        LoginBaseActivity target = (LoginBaseActivity) object;
        target.appManagerProvider = ARouter.getInstance().navigation(AppManagerProvider.class);
        target.ixneLioAppProvider = ARouter.getInstance().navigation(IxneLioAppProvider.class);
    }
}
