/*
 * Click handler that opens the store main screen for the store id in its GoodsData's detail dto.
 * The clicked view is unused.
 */
package com.midevan.modgoods.fragment

import android.view.View
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.goods.GoodsData

private class StoreMainClickListener(private val goodsData: GoodsData) : (View) -> Unit {
    override fun invoke(it: View) {
        RouteHelper.toStoreMainActivity(goodsData.tradeCommonGoodsDetailDto.storeId)
    }

}
