/*
 * Shows the fragment's loading state and deletes the given carIds through its vm.
 */
package com.midevan.modcart.fragment

/** CartFragment 删除商品确认后执行删除 */
internal class CartClearGoodsAction(private val fragment: CartFragment, private val carIds: List<String>) : () -> Unit {

    override fun invoke() {
        fragment.showLoading()
        fragment.vm.delGoods(carIds)
    }

}
