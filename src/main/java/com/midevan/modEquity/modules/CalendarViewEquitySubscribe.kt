/*
 * Builds the month calendar once, in the property initializer, as a flat list: a header per month,
 * blank cells before day 1, then one cell per day. A seven-column grid reads that list twice: the
 * span lookup widens headers to the full row, and the inner Adapter picks header or day views by
 * itemType. Range and unEnableDate checks use local-midnight values, so the hour of the given
 * timestamps does not matter. The highlighted day comes from currentDateTime and is fixed for the
 * life of the view.
 */
package com.midevan.modEquity.modules

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.modEquity.R
import com.midevan.modEquity.databinding.ItemEquitySubscribeCalendarBinding
import com.midevan.modcommon.entry.DateBean
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.getWeekStr
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 权益预约————日历：startEnableDate 到 endEnableDate 所在各月的月历，七列、周日在前。
 * 区间外及 unEnableDate 中的日期不可选；点选可预约日期回调 listener。
 */
@SuppressLint("ViewConstructor")
class CalendarViewEquitySubscribe(
    context: Context,
    private val currentDateTime: Long,
    private val unEnableDate: List<Long>,
    private val startEnableDate: Long,
    private val endEnableDate: Long,
    private val listener: (DateBean) -> Unit
) : FrameLayout(context) {

    /**
     * This initializer runs before the init block, so the span lookup and the adapter can read the
     * list; it is never rebuilt, so new dates need a new view.
     */
    private val days: List<DateBean> = days()

    init {
        val rv = RecyclerView(context)
        val manager = GridLayoutManager(context, 7)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Month headers take all 7 spans, so each month starts on a new row; blank and day
            // cells take 1.
            override fun getSpanSize(position: Int) =
                if (days[position].itemType == DateBean.item_type_month) 7 else 1
        }
        rv.layoutManager = manager
        rv.adapter = Adapter()
        addView(rv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Truncating to local midnight makes 09:00 and 14:30 of the same day yield the same value, so
     * whole days compare equal.
     */
    private fun dayStart(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun days(): List<DateBean> {
        val list = mutableListOf<DateBean>()
        val start = dayStart(startEnableDate)
        val end = dayStart(endEnableDate)
        // Disabled times are normalized the same way, so a timestamp anywhere in a day disables
        // that day.
        val unEnable = unEnableDate.map { dayStart(it) }.toSet()
        val monthFormat = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        // The cursor starts at midnight of day 1 of the start month, so every day cell's time is a
        // midnight value comparable with start and end.
        val c = Calendar.getInstance().apply { timeInMillis = start; set(Calendar.DAY_OF_MONTH, 1) }
        // The check runs at each month's first day, so a range from the 20th of one month to the
        // 5th of the next produces exactly two months.
        while (c.timeInMillis <= end) {
            val monthStr = monthFormat.format(c.time)
            list.add(DateBean().apply {
                date = c.time
                this.monthStr = monthStr
                itemType = DateBean.item_type_month
            })
            // 月初前的空格
            repeat(c[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY) {
                // Blank cells have no date, so onBindViewHolder shows them empty and ignores taps
                // on them.
                list.add(DateBean().apply { this.monthStr = monthStr })
            }
            val month = c[Calendar.MONTH]
            // The inner loop stops when the calendar rolls into the next month, leaving c on that
            // month's day 1 for the outer check.
            while (c[Calendar.MONTH] == month) {
                val time = c.timeInMillis
                list.add(DateBean().apply {
                    date = c.time
                    this.monthStr = monthStr
                    itemType = DateBean.item_type_day
                    day = c[Calendar.DAY_OF_MONTH].toString()
                    week = getWeekStr(c[Calendar.DAY_OF_WEEK].toString())
                    timeStamp = time
                    // Days of the first and last month that fall before start or after end are
                    // still listed but disabled.
                    isEnable = time in start..end && time !in unEnable
                })
                c.add(Calendar.DATE, 1)
            }
        }
        return list
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = days.size

        /**
         * The bean's itemType is the view type, so onCreateViewHolder only has to tell headers
         * apart from day cells.
         */
        override fun getItemViewType(position: Int) = days[position].itemType

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == DateBean.item_type_month) {
                // The header is a plain centered TextView built in code with 12dp top and bottom
                // padding.
                object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                    gravity = Gravity.CENTER
                    setPadding(0, 12f.dp(context), 0, 12f.dp(context))
                }) {}
            } else {
                val bind = ItemEquitySubscribeCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                object : RecyclerView.ViewHolder(bind.root) {}
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = days[position]
            if (item.itemType == DateBean.item_type_month) {
                (holder.itemView as TextView).text = item.monthStr
                return
            }
            val bind = ItemEquitySubscribeCalendarBinding.bind(holder.itemView)
            // Both sides are truncated to midnight, so any time within a day selects that day.
            val selected = item.date != null && dayStart(item.date.time) == dayStart(currentDateTime)
            bind.tvDay.text = item.day ?: ""
            // Blank cells and bookable days get no sub-label; only disabled real days show the
            // unavailable text.
            bind.tvSubInfo.text = if (item.date == null || item.isEnable) "" else "不可约"
            bind.tvDay.setTextColor(
                color(
                    when {
                        // The disabled check comes first, so a disabled day equal to
                        // currentDateTime is grey rather than accented, though its item is still
                        // marked selected.
                        item.date != null && !item.isEnable -> R.color.textThirdColor
                        selected -> R.color.colorAccent
                        else -> R.color.textPrimaryColor
                    }, context
                )
            )
            bind.itemDay.isSelected = selected
            // The listener is replaced on every bind, so a recycled cell reports only its current
            // item.
            bind.itemDay.setOnClickListener {
                if (item.date != null && item.isEnable) listener(item)
            }
        }
    }
}
