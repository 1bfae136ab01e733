package com.midevan.modmine.fragment

import com.midevan.modcommon.webview.AgentWebActivity

internal class FunctionsSubjectAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        AgentWebActivity.openPath(
            fragment.requireContext(),
            "/subject/actual/5053"
        )
    }
}
