/*
 * Shows a confirmation dialog for clearing invalid goods and runs CartAdapterClearConfirmAction
 * with the given carIds only when the dialog's confirm button is pressed.
 */
package com.midevan.modcart.fragment

import com.midevan.modcommon.utils.ext.showTipDialog

/** CartFragment 清空失效商品时回调（需弹框确认） */
internal class CartAdapterClearClick(private val fragment: CartFragment) : (List<String>) -> Unit {

    override fun invoke(carIds: List<String>) {
        fragment.requireContext().showTipDialog(
            "提示", "是否清空失效商品？", "确定", "取消"
        ) { CartAdapterClearConfirmAction(fragment, carIds)() }
    }

}
