/*
 * Handles a tap on an item's spec hint by recording the tapped goods and position on the fragment,
 * then either toasting or opening the spec dialog.
 */
package com.midevan.modcart.fragment

import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.utils.ToastUtils

/** CartFragment 列表项商品规格提示点击 */
internal class CartAdapterSpecClick(private val fragment: CartFragment) : (Int,ShoppingCarListBean.GoodsInfoBean) -> Unit {

    override fun invoke(position: Int, goods: ShoppingCarListBean.GoodsInfoBean) {
        // goodsItem and parentPos are written before the branch, so they hold the tapped item even
        // when only the toast is shown.
        fragment.goodsItem = goods
        fragment.parentPos = position
        // A goodsType of 1 with a null or empty exchangeId shows the toast, and every other case
        // opens the dialog.
        if (goods.goodsType == 1 && goods.exchangeId.isNullOrEmpty()) {
            ToastUtils.showShort("无可选规格")
        } else {
            fragment.showSpecDialog(
                goods.goodsId, goods.storeId, goods.imageUrl, goods.carId,
                goods.skuId, goods.sellCount, goods.goodsType, goods.exchangeId,
                goods.promType, goods.promId, goods.contentId
            )
        }

    }

}
