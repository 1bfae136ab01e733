/*
 * Fills MineSettingActivity's appManager and loginProvider by asking ARouter's navigation for an
 * instance of each provider interface.
 */
package com.midevan.modmine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a MineSettingActivity.
        val substitute:com.midevan.modmine.activity.MineSettingActivity = target as com.midevan.modmine.activity.MineSettingActivity
        substitute.appManager = ARouter.getInstance().navigation(com.midevan.modcommon.routerBridge.AppManagerProvider::class.java)
        substitute.loginProvider = ARouter.getInstance().navigation(com.midevan.modcommon.routerBridge.LoginProvider::class.java)
    }
}
