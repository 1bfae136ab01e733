package com.midevan.modgoods.activity

import android.content.Context
import android.content.Intent
import com.midevan.modcommon.entry.goods.GoodsRankingVO
import com.midevan.modcommon.webview.AgentWebActivity

/**
 * The ranking a goods is in: the list page at the ranking's address, under the ranking's name.
 */
class GoodsRankActivity : AgentWebActivity() {

    companion object {
        fun start(context: Context, rank: GoodsRankingVO) {
            context.startActivity(Intent(context, GoodsRankActivity::class.java).apply {
                putExtra(KEY_URL, rank.rankingUrl)
                putExtra(KEY_TITLE, rank.rankingName)
            })
        }
    }
}
