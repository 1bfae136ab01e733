/*
 * Shows the fragment's loading state, then asks its vm to delete the given carIds.
 */
package com.midevan.modcart.fragment

/** CartFragment 列表项删除商品时弹出需确认弹框确定按钮点击 */
internal class CartAdapterDeleteConfirmAction(private val fragment: CartFragment, private val carIds: List<String>) : () -> Unit {

    override fun invoke() {
        fragment.showLoading()
        fragment.vm.delGoods(carIds)
    }

}
