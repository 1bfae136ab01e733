/*
 * Fills in the field of PayChooseFragment that ARouter injects: inject casts its target to
 * PayChooseFragment and looks up appManagerProvider through ARouter navigation.
 */
package com.midevan.modorder.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.routerBridge.AppManagerProvider

class `PayChooseFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as PayChooseFragment
        substitute.appManagerProvider =
            ARouter.getInstance().navigation(AppManagerProvider::class.java)
    }
}
