/*
 * Shows the fragment's loading state, then asks its vm to delete the given carIds.
 */
package com.midevan.modcart.fragment

/** CartFragment 清空失效商品确认弹框确定按钮点击 */
internal class CartAdapterClearConfirmAction(private val fragment: CartFragment, private val carIds: List<String>) : () -> Unit {

    override fun invoke() {
        fragment.showLoading()
        fragment.vm.delGoods(carIds)
    }

}
