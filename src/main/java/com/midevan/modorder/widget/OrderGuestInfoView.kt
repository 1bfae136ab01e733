/*
 * Displays a hotel order's stay details: the arrival and departure dates with weekdays, the number
 * of nights, and the guest's name and phone. The view inflates its own layout into itself once XML
 * inflation finishes. After that, setDate fills the fields, so setDate must only be called once
 * the view has been inflated.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.midevan.modcommon.entry.order.TradeOrderHotelDto
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.getDayCount
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.long2Week
import com.midevan.modorder.databinding.LayoutOrderGuestInfoBinding

/**
 * 订单入住信息
 *
 */
class OrderGuestInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayoutCompat(context, attributeSet) {
    /**
     * Assigned only in onFinishInflate; calling setDate before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bind: LayoutOrderGuestInfoBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutOrderGuestInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setDate(homestayInfo: TradeOrderHotelDto?) {
        // The guest block is shown even when homestayInfo is null, in which case every text field
        // keeps whatever it held before.
        bind.llCheckInPersonInfo.isVisible = true
        homestayInfo?.let {
            // Builds one styled line in which the dates are bold at size 14 and the weekdays and
            // dash are plain at size 12.
            SpannableHelper.bind(bind.tvStayInfo)
                .add(it.beginTime.long2Date("MM月dd日")).setTextBold(true).setTextSize(14)
                .add(it.beginTime.long2Week()).setTextBold(false).setTextSize(12)
                .add(" — ").setTextBold(false).setTextSize(12)
                .add(it.endTime.long2Date("MM月dd日")).setTextBold(true).setTextSize(14)
                .add(it.endTime.long2Week()).setTextBold(false).setTextSize(12)
                .show()
            // The night count comes from getDayCount from beginTime to endTime.
            bind.tvStayNum.text = "共" + it.beginTime.getDayCount(it.endTime) + "晚"
            bind.tvPersonName.text = homestayInfo.identityName
            bind.tvPhone.text = homestayInfo.mobile
        }
    }
}
