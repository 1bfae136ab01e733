/*
 * Toggles the selection of cart goods whose carId is in the given list, then updates each goods'
 * trade-goods display flag and each store bean's all-selected state. It refreshes the whole
 * adapter and recomputes the fragment's change text.
 */
package com.midevan.modcart.fragment

import com.midevan.modcommon.entry.cart.ShoppingCarListBean

/** CartFragment 按 carId 切换商品选中状态，并同步换购显示与店铺全选状态 */
internal class CartSelectionSyncAction(private val fragment: CartFragment) : (MutableList<String>) -> Unit {

    /**
     * Each carId is removed from carIds once matched, so it is toggled at most once and the
     * caller's list is emptied of matches.
     */
    override fun invoke(carIds: MutableList<String>) {
        fragment.adapter.run {
            data.forEach { bean ->
                var isAllGoodsSelected = true
                bean.tradeOrderCarVoList?.forEach {
                    if (carIds.contains(it.carId)) {
                        it.isSelected = !it.isSelected
                        carIds.remove(it.carId)
                    }
                    // For goodsType 1, every goods in every bean is scanned for an exchange match.
                    if (it.goodsType == 1) {
                        data.forEach { parentItem ->
                            parentItem.tradeOrderCarVoList?.forEach { childItem ->
                                if (ShoppingCarListBean.checkGoodsExchange(childItem, it))
                                    // A child whose carId is still pending has not been toggled
                                    // yet, so XOR with pending gives its selection after toggling.
                                    // For example, unselected plus pending gives true, while an
                                    // already processed child uses plain isSelected.
                                    it.isShowAddTradeGoods = childItem.isSelected != carIds.contains(childItem.carId)
                            }
                        }
                    }
                    isAllGoodsSelected = isAllGoodsSelected && it.isSelected
                }
                bean.isSelected = isAllGoodsSelected
            }
            // The whole list is redrawn because any bean's flags may have changed.
            notifyDataSetChanged()
        }
        fragment.computedChangeText()
    }

}
