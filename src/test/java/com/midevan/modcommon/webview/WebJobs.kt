package com.midevan.modcommon.webview

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modgoods.Jobs

/** A web page opened through its route, and the page's JavaScript bridge. */
object WebJobs {
    fun page(url: String = "https://example.org/p"): Pair<AgentWebActivity, JSAndroidInterface> {
        val web = Jobs.open<AgentWebActivity> { RouteHelper.toWebActivity(url = url, title = "页") }
        return web to object : JSAndroidInterface(web as BaseActivity) { override fun loadUrl(url: String) {} }
    }
}
