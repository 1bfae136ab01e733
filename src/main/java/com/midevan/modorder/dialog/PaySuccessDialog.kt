/*
 * Bottom sheet shown after payment with the paid amount, a payment-method label and a promotional
 * image taken from config. Back press, outside touch and drag are disabled in show(), so the sheet
 * stays open until code closes it. The OK button only runs action and does not dismiss the sheet
 * itself. Tapping the image opens a mini program web page for config.jumpIndex.
 */
package com.midevan.modorder.dialog

import android.content.Context
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.comment.PrivateChannelBean
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.getPayWay
import com.midevan.modcommon.utils.ext.openMiniProgram
import com.midevan.modorder.R
import com.midevan.modorder.databinding.DialogPaySuccessBinding
import com.lxj.xpopup.XPopup

class PaySuccessDialog(
    context: Context,
    private val payWay: String?,
    private val price: String,
    private val config: PrivateChannelBean,
    private val action: () -> Unit
) : BaseBottomPopupDialog(context) {

    companion object {
        fun show(
            context: Context,
            payWay: String?,
            price: String,
            config: PrivateChannelBean,
            action: () -> Unit
        ) {
            // Back press, outside touch and drag are all off, so the user cannot close the sheet
            // by gesture.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(PaySuccessDialog(context, payWay, price, config, action))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_success
    }

    private val bind by lazy {
        DialogPaySuccessBinding.bind(bottomPopupContainer)
    }

    override fun onCreate() {
        super.onCreate()
        // Only invokes action; whatever closes the sheet or moves on must happen inside action.
        bind.btnOk.clickNoRepeat { action.invoke() }
        // price is shown as passed, with only the currency sign in front.
        bind.tvPrice.text = "¥$price"
        bind.tvPayWay.text = "${payWay.getPayWay()}支付"
        bind.ivConfig.loadDefault(config.image)
        bind.ivConfig.clickNoRepeat {
            // The page address joins Constants.initWebUrl(), "/subject/actual/" and
            // config.jumpIndex. For example, jumpIndex 12 gives initWebUrl() +
            // "/subject/actual/12" as the url value.
            context.openMiniProgram(
                path = "/pages/webview/index?url=${Constants.initWebUrl() + "/subject/actual/" + config.jumpIndex}",
            )
        }
    }
}
