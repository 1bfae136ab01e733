package com.midevan.modmine.fragment

import com.midevan.modcommon.webview.AgentWebActivity

internal class FunctionsCredentialAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        AgentWebActivity.openPath(
            fragment.requireContext(),
            "/epay/credential"
        )
    }
}
