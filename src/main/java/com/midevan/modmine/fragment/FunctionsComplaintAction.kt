package com.midevan.modmine.fragment

import com.midevan.modcommon.webview.AgentWebActivity

internal class FunctionsComplaintAction(
    private val fragment: MineFragment,
) : () -> Unit {
    override fun invoke() {
        AgentWebActivity.openPath(fragment.mContext, "/complaint", "意见反馈")
    }
}
