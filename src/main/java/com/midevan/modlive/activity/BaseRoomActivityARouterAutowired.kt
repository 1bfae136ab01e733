/*
 * Fills BaseRoomActivity's @Autowired field by casting the target and looking up
 * AppManagerProvider through ARouter. The SerializationService lookup is only stored and not used
 * for the field.
 */
package com.midevan.modlive.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.routerBridge.AppManagerProvider

open class `BaseRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast fails for any object that is not a BaseRoomActivity.
        val targetContext = `object` as BaseRoomActivity
        targetContext.appManagerProvider =
            ARouter.getInstance().navigation(AppManagerProvider::class.java)
    }
}
