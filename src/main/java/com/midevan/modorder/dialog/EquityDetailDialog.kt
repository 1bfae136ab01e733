/*
 * Bottom popup showing one equity card: its name, the power it grants and how many deductions it
 * allows. onCreate fills the bound views from the constructor values, and tapping the card name
 * opens another screen with id passed as the order id.
 */
package com.midevan.modorder.dialog

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modorder.R
import com.midevan.modorder.databinding.DialogEquitDetailBinding
import com.lxj.xpopup.XPopup

class EquityDetailDialog(
    context: Context,
    val id: String?,
    private var cardName: String?,
    private val powerName: String?,
    private val count: Int?

) : BaseBottomPopupDialog(context) {


    /**
     * Lazy, so binding happens on first access in onCreate, once the popup container has its
     * layout.
     */
    private val bind by lazy {
        DialogEquitDetailBinding.bind(bottomPopupContainer)
    }

    override fun getImplLayoutId() = R.layout.dialog_equit_detail

    companion object {
        fun show(
            context: Context,
            id: String?,
            cardName: String?,
            powerName: String?,
            count: Int?
        ) {
            XPopup.Builder(context)
                .asCustom(EquityDetailDialog(context, id, cardName, powerName, count))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        bind.header.run {
            tvTitle.text = "权益卡详情"
            imgClose.clickNoRepeat { dismiss() }
        }
        bind.tvCardName.text = cardName
        bind.tvPower.text = powerName
        // The count goes through a string template, so a null count shows as the text null inside
        // the phrase.
        bind.tvCount.text = "抵扣${count}次"

        // 点击卡名跳转游玩美食页面
        bind.tvCardName.clickNoRepeat {
            // The route path and the "orderId" key must match what the target activity reads; id
            // may be null and is passed as is.
            ARouter.getInstance().build("/modOrder/PlayAndDelicacyActivity")
                .withString("orderId", id)
                .navigation()
        }
    }

    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }
}
