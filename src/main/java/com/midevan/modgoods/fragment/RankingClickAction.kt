/*
 * View click handler that opens the ranking's rankingUrl in a web page through RouteHelper; the
 * clicked view is not used.
 */
package com.midevan.modgoods.fragment

import android.view.View

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.goods.GoodsRankingVO

/**
 * 榜单点击事件
 * 跳转榜单网页
 */
internal class RankingClickAction(private val rankingVo: GoodsRankingVO) : (View) -> Unit {
    override fun invoke(view: View) {
        RouteHelper.toWebActivity(rankingVo.rankingUrl)
    }
}
