package com.midevan.modmine.fragment

import com.midevan.libroute.RouteHelper

internal class FunctionsNoticeAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        val code = fragment.mineViewModel.userBaseInfo.value?.noticeUrl
        if (code.isNullOrEmpty()) {
            RouteHelper.toWebActivity(path = "/shareGift")
        } else {
            RouteHelper.toWebActivity(code)
        }
    }
}
