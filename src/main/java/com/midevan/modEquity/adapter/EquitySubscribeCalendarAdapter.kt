/*
 * Renders the dates offered for an appointment day. A selected time and a list of blocked
 * timestamps, both set by the caller, decide each cell. The cell whose date time equals the
 * selected time is marked selected. Blocked or disabled dates show grey "不可定" text in place of the
 * day.
 */
package com.midevan.modEquity.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modEquity.R
import com.midevan.modcommon.entry.DateBean
import com.midevan.modcommon.utils.ext.color

class EquitySubscribeCalendarAdapter :
    BaseQuickAdapter<DateBean, BaseViewHolder>(R.layout.item_rv_choose_calendar) {

    /**
     * Compared with each item's date.time; it stays 0 until a setter runs.
     */
    private var time: Long = 0

    // 不可预约日期的时间戳
    val times: MutableList<Long> = mutableListOf()

    fun setCurrentSelectedTime(time: Long) {
        this.time = time
        notifyDataSetChanged()
    }

    /**
     * Replaces the blocked list and the selection together, so one full redraw covers both.
     */
    fun setUnEnableDate(t: List<Long>, selectedDate: Long) {
        this.time = selectedDate
        times.clear()
        times.addAll(t)
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseViewHolder,
        item: DateBean
    ) = setItem(holder = holder, item = item)

    override fun convert(
        holder: BaseViewHolder,
        item: DateBean,
        payloads: List<Any>
    ) {
        setItem(
            holder = holder,
            item = item,
            payloads = payloads[0] as? Long
        )
    }

    private fun setItem(holder: BaseViewHolder, item: DateBean, payloads: Long? = null) {
        val week = holder.getView<TextView>(R.id.tv_Line1)
        val weekDay = holder.getView<TextView>(R.id.tv_Line2)
        val content = holder.getView<LinearLayout>(R.id.content)
        content.isSelected = time == item.date.time
        week.text = item.week
        // The blocked lookup uses timeStamp while selection uses date.time. For example, with
        // times = [t] and item.timeStamp = t, the cell shows grey "不可定" even when its content is
        // marked selected.
        if (times.indexOf(item.timeStamp) == -1 && item.isEnable) {
            val color = if (content.isSelected) {
                color(R.color.colorAccent, context)
            } else {
                color(R.color.ysf_grey_666666, context)
            }
            week.setTextColor(color)
            weekDay.setTextColor(color)
            weekDay.text = item.dayStr
        } else {
            val color = color(R.color.textThirdColor, context)
            week.setTextColor(color)
            weekDay.setTextColor(color)
            weekDay.text = "不可定"
        }
    }
}
