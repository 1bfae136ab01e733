package com.midevan.modmine.fragment

import com.midevan.libroute.RouteHelper

internal class BigMenuNoticeAction(
    private val fragment: MineFragment,
) : () -> Unit {
    override fun invoke() {
        val noticeUrl = fragment.mineViewModel.userBaseInfo.value?.noticeUrl
        if (noticeUrl.isNullOrEmpty()) {
            RouteHelper.toWebActivity(path = "/shareGift")
        } else {
            RouteHelper.toWebActivity(noticeUrl)
        }
    }
}
