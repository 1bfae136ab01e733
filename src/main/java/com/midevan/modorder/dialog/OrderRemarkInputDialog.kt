/*
 * Shows a bottom popup where a remark can be edited. Confirm hands the text to the caller's
 * callback and then closes the popup. The companion show uses isEnable to open the soft keyboard
 * and lift the popup above it.
 */
package com.midevan.modorder.dialog

import android.content.Context
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modorder.R
import com.midevan.modorder.databinding.DialogOrderRemarkInputBinding
import com.lxj.xpopup.XPopup

class OrderRemarkInputDialog(context: Context, private val remark: String?, private val isEnable: Boolean, private val action: (String) -> Unit) : BaseBottomPopupDialog(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_order_remark_input

    private val bind: DialogOrderRemarkInputBinding by lazy { DialogOrderRemarkInputBinding.bind(bottomPopupContainer) }

    override fun initPopupContent() {
        super.initPopupContent()
        bind.header.tvTitle.text = "填写订单备注"
        bind.header.imgClose.clickNoRepeat { dismiss() }
        bind.etRemark.isEnabled = isEnable
        bind.etRemark.setText(this.remark)
        // This puts the cursor after the existing text. A null remark places it at 0.
        bind.etRemark.setSelection(remark?.length ?: 0)
        // The callback runs before dismiss. Confirm works even when editing is disabled, and then
        // it returns the text unchanged.
        bind.btnConfirm.clickNoRepeat { action(bind.etRemark.text.toString());dismiss() }

    }

    companion object {
        fun show(context: Context, remark: String?, isEnable:Boolean=true,action: (String) -> Unit) {
            // When isEnable is false, the keyboard does not open automatically and the popup does
            // not move up for it.
            XPopup.Builder(context).autoOpenSoftInput(isEnable).moveUpToKeyboard(isEnable).asCustom(OrderRemarkInputDialog(context, remark, isEnable,action)).show()
        }
    }
}
