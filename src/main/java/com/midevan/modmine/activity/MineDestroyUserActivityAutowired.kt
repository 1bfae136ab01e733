/*
 * Fills MineDestroyUserActivity's appManager field with the AppManagerProvider found by ARouter
 * when inject is called.
 */
package com.midevan.modmine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.routerBridge.AppManagerProvider

/**
 * 自动给 [MineDestroyUserActivity] 填充参数
 */
class `MineDestroyUserActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a MineDestroyUserActivity.
        // After it, appManager is assigned from the ARouter provider lookup.
        val substitute = target as MineDestroyUserActivity
        
        
        //路由跳转的页面获取初始化服务获取appManager对象
        substitute.appManager = ARouter.getInstance().navigation(AppManagerProvider::class.java)
    }
}
