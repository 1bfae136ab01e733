/*
 * Centered popup that shows the coupon-received layout across the full screen width, with the
 * close icon as its only wired control. show builds it through XPopup, so touches outside do not
 * dismiss it but the back key does.
 */
package com.midevan.modorder.dialog

import android.content.Context
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modorder.R
import com.midevan.modorder.databinding.DialogCouponGetBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class CouponGetDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_coupon_get

    private val bind by lazy {
        DialogCouponGetBinding.bind(contentView)
    }

    override fun onCreate() {
        super.onCreate()

        bind.ivClose.clickNoRepeat { dismiss() }
    }

    /**
     * The width equals the screen width reported by DisplayUtils.
     */
    override fun getPopupWidth(): Int {
        return DisplayUtils.getScreenWidth(context)
    }

    companion object {
        fun show(context: Context) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(CouponGetDialog(context))
                .show()
        }
    }
}
