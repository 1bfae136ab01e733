/*
 * Centre popup that styles its own views with ShapeCreator when created and closes from either of
 * two controls. The white container and the accent close button get 6f corners. Two thin views get
 * mirrored horizontal gradients between transparent and the accent colour.
 */
package com.midevan.modbalance.dialog

import android.content.Context
import android.graphics.Color
import com.midevan.modbalance.R
import com.midevan.modbalance.databinding.DialogBalanceQuestionBinding
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.lxj.xpopup.core.CenterPopupView

class BalanceQuestionDialog(context: Context) : CenterPopupView(context) {

    private lateinit var bind: DialogBalanceQuestionBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_balance_question
    }

    override fun onCreate() {
        super.onCreate()
        // Binding happens here because the popup has inflated contentView by this point; bind is
        // lateinit and cannot be read before onCreate.
        bind = DialogBalanceQuestionBinding.bind(contentView)
        ShapeCreator.create()
            .setCornerRadius(6f)
            .setSolidColor(Color.WHITE)
            .into(bind.container)
        ShapeCreator.create()
            .setCornerRadius(6f)
            .setSolidColor(color(R.color.colorAccent, context))
            .into(bind.tvClose)
        // The left bar fades from transparent to accent and the right bar from accent to
        // transparent, both at angle 0, so the two bars mirror each other around the middle.
        ShapeCreator.create()
            .setCornerRadius(2f)
            .setGradientStartColor(color(R.color.transparent, context))
            .setGradientEndColor(color(R.color.colorAccent, context))
            .setGradientAngle(0)
            .into(bind.vLeft)
        ShapeCreator.create()
            .setCornerRadius(2f)
            .setGradientStartColor(color(R.color.colorAccent, context))
            .setGradientEndColor(color(R.color.transparent, context))
            .setGradientAngle(0)
            .into(bind.vRight)
        bind.ivClose.setOnClickListener {
            dismiss()
        }
        bind.tvClose.setOnClickListener {
            dismiss()
        }
    }
}
