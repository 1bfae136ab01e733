/*
 * Shows an HTML string in a web view that AgentWeb creates inside the section's container. Each
 * initWebView call destroys the previous AgentWeb, empties the container and builds a fresh one,
 * so only the latest HTML is shown.
 */
package com.midevan.modgoods.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.midevan.modgoods.databinding.LayoutGoodsParameterDetailBinding

/**
 * The goods' detail section: its rich-text detail shown in a web view under the section title.
 */
class GoodsParameterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val bind = LayoutGoodsParameterDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Readable from outside so the host can reach the live web view; replaced on every initWebView
     * call.
     */
    var mAgentWeb: AgentWeb? = null
        private set

    /** Shows [html], the goods' detail. */
    fun initWebView(html: String, activity: Activity) {
        mAgentWeb?.destroy()
        // Removes the old web view from the container, so repeated calls never leave two stacked.
        bind.llParameter.removeAllViews()
        mAgentWeb = AgentWeb.with(activity)
            .setAgentWebParent(bind.llParameter, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            .closeIndicator()
            .createAgentWeb()
            .ready()
            .go(null)
        // go(null) opens no URL, so the content comes only from this call; with a null base URL,
        // relative links in the HTML have nothing to resolve against.
        mAgentWeb?.webCreator?.webView?.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
