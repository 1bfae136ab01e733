/*
 * Shows a remark as read-only text in a bottom popup with a fixed title and a close icon. The
 * companion show wraps a new instance in an XPopup builder and displays it.
 */
package com.midevan.modorder.dialog

import android.content.Context
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modorder.R
import com.midevan.modorder.databinding.DialogOrderRemarkBinding
import com.lxj.xpopup.XPopup

class OrderRemarkDialog(context: Context, private val remark: String) : BaseBottomPopupDialog(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_order_remark
    /**
     * This is lazy because bottomPopupContainer holds the inflated layout only once the popup is
     * built, so it is first touched in initPopupContent.
     */
    private val bind: DialogOrderRemarkBinding by lazy { DialogOrderRemarkBinding.bind(bottomPopupContainer) }

    override fun initPopupContent() {
        super.initPopupContent()
        bind.header.tvTitle.text = "订单备注"
        bind.header.imgClose.clickNoRepeat { dismiss() }
        bind.tvRemark.text = this.remark

    }


    companion object {
        fun show(context: Context, remark: String) {
            XPopup.Builder(context).asCustom(OrderRemarkDialog(context, remark)).show()
        }
    }
}
