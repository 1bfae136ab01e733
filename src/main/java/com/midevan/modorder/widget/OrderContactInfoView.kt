/*
 * Displays order contact details plus two optional sections, which stay hidden unless their
 * setters run. The binding is built in onFinishInflate, so every setter needs the view to have
 * been inflated from XML first.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.long2Week
import com.midevan.modcommon.utils.ext.yyyyMMdd2Long
import com.midevan.modorder.databinding.LayoutOrderContactInfoBinding

class OrderContactInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    LinearLayoutCompat(context, attributeSet) {

    private lateinit var bind: LayoutOrderContactInfoBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutOrderContactInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This makes the availability section visible, and nothing in this class hides it again.
     */
    fun setAvailableDate(content: String, time: String) {
        bind.layoutAvailable.visibility = View.VISIBLE
        bind.tvAvailableDesc.text = content
        bind.tvAvailable.text = time
    }

    fun setContactInfo(name: String?, phone: String?) {
        bind.tvName.text = name
        bind.tvMobile.text = phone
    }

    fun setAppointDayDate(time: String) {
        bind.layoutAppointDay.visibility = View.VISIBLE
        // The string is turned into a long once and reused for both parts. SpannableHelper renders
        // the month-day text bold at size 14, followed by the weekday in normal weight at size 12.
        val dayLong = time.yyyyMMdd2Long()
        SpannableHelper.bind(bind.tvAppointDay)
            .add(dayLong.long2Date("MM月dd日"))
            .setTextBold(true)
            .setTextSize(14)
            .add(dayLong.long2Week())
            .setTextBold(false)
            .setTextSize(12)
            .show()
    }
}
