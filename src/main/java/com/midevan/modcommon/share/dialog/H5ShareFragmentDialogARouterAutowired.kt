/*
 * Injects the dialog's wxProvider field by asking ARouter for the WxProvider service and assigning
 * it, which onViewCreated relies on before building the menu.
 */
package com.midevan.modcommon.share.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.routerBridge.WxProvider

// ARouter finds this injector by its class name
class `H5ShareFragmentDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than H5ShareFragmentDialog throws ClassCastException here.
        val t = target as H5ShareFragmentDialog
        t.wxProvider = ARouter.getInstance().navigation(WxProvider::class.java)
    }
}
