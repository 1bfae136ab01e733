/*
 * Click handler that toggles whether the goods is collected. It shows the fragment's loading
 * state, then has the fragment's view model add or remove the collection based on the current
 * isCollect flag.
 */
package com.midevan.modgoods.fragment

import com.midevan.modcommon.entry.goods.GoodsBaseInfoData
import com.midevan.modgoods.activity.GoodsDetailActivity

/**
 * 收藏/取消收藏点击事件
 */
internal class CollectAction(
    private val fragment: GoodsTopBaseInfoFragment,
    private val data: GoodsBaseInfoData
) : () -> Unit {
    override fun invoke() {
        fragment.showLoading()
        // Values other than 0 and 1 match no branch, so no request is sent.
        when (data.isCollect) {
            0 -> {
                fragment.vm.apiCollectGoods(
                    fragment.goodsId,
                    data.promId,
                    data.goodsPriceVO.minPromPrice,
                    data.promType,
                    groupingId = ((fragment.activity) as GoodsDetailActivity).groupingId
                )
            }
            1 -> {
                fragment.vm.apiDeleteCollectGoods(fragment.goodsId)
            }
        }
    }
}
