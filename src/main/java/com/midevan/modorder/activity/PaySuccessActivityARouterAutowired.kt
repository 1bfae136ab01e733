/*
 * Fills PaySuccessActivity's injected field through the router: inject looks up the serialization
 * service and AppManagerProvider and assigns the provider to the activity. It must run before the
 * activity uses appManagerProvider.
 */
package com.midevan.modorder.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.routerBridge.AppManagerProvider

class `PaySuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a PaySuccessActivity, or is null, makes this cast throw.
        val substitute = target as PaySuccessActivity
        substitute.appManagerProvider = ARouter.getInstance().navigation(
            AppManagerProvider::class.java
        )
    }
}
