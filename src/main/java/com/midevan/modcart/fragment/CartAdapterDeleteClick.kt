/*
 * Shows a confirmation dialog for deleting a cart item and runs CartAdapterDeleteConfirmAction
 * with the carIds only on confirm.
 */
package com.midevan.modcart.fragment

import com.midevan.modcommon.utils.ext.showTipDialog

/** CartFragment 列表项删除商品时回调（需弹框确认） */
internal class CartAdapterDeleteClick(private val fragment: CartFragment) : (List<String>) -> Unit {

    override fun invoke(carIds: List<String>) {
        fragment.requireContext().showTipDialog(
            "提示", "是否删除该商品？", "确定", "取消"
        ) { CartAdapterDeleteConfirmAction(fragment, carIds)() }
    }

}
