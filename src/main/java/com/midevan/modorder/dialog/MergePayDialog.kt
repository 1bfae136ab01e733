/*
 * Bottom popup that shows the merged amount due and asks for confirmation. The amount is drawn at
 * 30f in price style. Cancel only dismisses, while pay runs toPay and then dismisses.
 */
package com.midevan.modorder.dialog

import android.content.Context
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modorder.R
import com.midevan.modorder.databinding.DialogMergePayBinding
import com.lxj.xpopup.XPopup

/**
 * 合并支付
 *
 */
class MergePayDialog(
    context: Context,
    private var pay: String,
    private var toPay: () -> Unit
) : BaseBottomPopupDialog(context) {

    companion object {
        fun show(
            context: Context,
            pay: String,
            toPay: () -> Unit
        ) {
            // Callers open the dialog through this builder, so XPopup handles showing it.
            XPopup.Builder(context)
                .asCustom(MergePayDialog(context, pay, toPay)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_merge_pay

    private val binding by lazy { DialogMergePayBinding.bind(bottomPopupContainer) }

    override fun onCreate() {
        super.onCreate()

        binding.tvPay.setPriceStyle(pay, 30f)

        binding.cancel.clickNoRepeat {
            dismiss()
        }

        binding.pay.clickNoRepeat {
            // The callback runs before dismiss, so it executes while the dialog is still showing;
            // cancel never calls it.
            toPay.invoke()
            dismiss()
        }

    }
}
