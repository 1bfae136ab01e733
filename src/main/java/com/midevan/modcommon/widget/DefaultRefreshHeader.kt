package com.midevan.modcommon.widget

import android.content.Context
import android.view.LayoutInflater
import com.midevan.modcommon.databinding.LayoutDefaultRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** Every SmartRefreshLayout's pull-down header (layout_default_refresh_header): its dots run while refreshing. */
class DefaultRefreshHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {

    private val bind = LayoutDefaultRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = bind.loadingView.startAnim()

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        bind.loadingView.stopAnim()
        return 0
    }
}
