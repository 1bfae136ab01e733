// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// the SDK's options.
package com.qiyukf.unicorn.api

import android.content.Context
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions
import com.qiyukf.unicorn.api.customization.page_ad.IMPageViewConfig
import com.qiyukf.unicorn.api.event.SDKEvents

class YSFOptions {
    @JvmField var statusBarNotificationConfig: Any? = null
    @JvmField var onMessageItemClickListener: ((Context?, String) -> Unit)? = null
    @JvmField var uiCustomization: UICustomization? = null
    @JvmField var inputPanelOptions: InputPanelOptions? = null
    @JvmField var sdkEvents: SDKEvents = SDKEvents()
    @JvmField var imPageViewConfig: IMPageViewConfig? = null
}
