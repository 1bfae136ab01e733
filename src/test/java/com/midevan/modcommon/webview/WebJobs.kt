package com.midevan.modcommon.webview

import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.Jobs
import org.robolectric.Shadows.shadowOf

/** A web page opened through its route, and the page's JavaScript bridge. */
object WebJobs {
    fun page(url: String = "https://example.org/p"): Pair<AgentWebActivity, JSAndroidInterface> {
        val web = Jobs.open<AgentWebActivity> { RouteHelper.toWebActivity(url = url, title = "页") }
        return web to bridge(web)
    }

    /** The bridge the screen put into its WebView under "js". */
    fun bridge(web: AgentWebActivity) =
        shadowOf(web.mAgentWeb!!.webCreator.webView).getJavascriptInterface("js") as JSAndroidInterface
}
