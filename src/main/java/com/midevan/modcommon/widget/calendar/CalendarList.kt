/*
 * Shows a scrolling calendar of six months, starting with the current month, and lets the user
 * pick a start day and an end day, with each day's price and stock taken from a list of
 * TradeGoodsSkuDtos. days() builds one flat list of DateBean rows: for each month, a header, then
 * blank cells and day cells. It hands the list to the nested CalendarAdapter, whose seven-column
 * grid makes each header span a whole row. A tap goes from the adapter's click callback into
 * onClick, which moves the shared startDate/endDate fields through their states, marks the days in
 * between and reports either the range or a reset through OnDateSelected. setPriceDateBeans has to
 * run first, because it sets the pricing and mode flags that days() reads and then fills the
 * adapter. Display state is kept on the DateBean objects themselves (itemState, isEnable, price),
 * so the selection logic and the binding code read and write the same list.
 */
package com.midevan.modcommon.widget.calendar

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.DateBean
import com.midevan.modcommon.entry.spec.TradeGoodsSkuDtos
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.Font
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatZero
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setFont
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarList : FrameLayout {
    private lateinit var calendarRV: RecyclerView
    private lateinit var adapter: CalendarAdapter
    /**
     * startDate and endDate always point at objects taken from adapter.data, so setting their
     * itemState changes what the grid draws, and indexOf on them finds the selected range in the
     * list.
     */
    private var startDate: DateBean? = null
    private var endDate: DateBean? = null
    private var onDateSelected: OnDateSelected? = null
    /**
     * Begins as an empty list and is replaced only when setPriceDateBeans gets a non-null list.
     * days() treats an empty list like a plain calendar, where only the date decides whether a day
     * is enabled.
     */
    private var priceDateBeans: List<TradeGoodsSkuDtos>? = arrayListOf()
    /**
     * Set only when the default entry has isDistinguish == 1. Indices 0 to 6 hold the
     * comma-separated prices for Monday through Sunday, so "100,100,100,100,120,150,150" gives a
     * Friday cell the price "120" from index 4. days() reads it whenever a weekly entry has
     * isDistinguish != 0.
     */
    private lateinit var defaultWeekPrice: Array<String>
    private var isNormalCal = false  //是否是普通的日历
    private var isExchangeCouponGoods = false  //是否是兑换券的商品
    private var isFreeGoods = false


    companion object {
        private const val TAG = "CalendarList_LOG"
        /**
         * Lives in the companion, so every CalendarList instance shares it and the last init call
         * sets it. setItemBindView reads it to size each day cell.
         */
        private var itemDayHeight: Int = 0
    }


    /**
     * Every constructor goes through init, so the layout, grid and click wiring exist before any
     * setter can be called.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        init(context)
    }

    /**
     * 获取控件的宽高
     */
    private fun getWindowWidthParams(context: Context) {
        /**
         * 获取屏幕宽度
         */
        val width = DisplayUtils.getScreenWidth(context)
        /**
         * 高度    是宽度的  1/7  。
         */
        itemDayHeight = width / 7
    }


    private fun init(context: Context) {
        // The inflated layout is added by hand (attachToRoot false), and after that findViewById
        // can locate the RecyclerView inside it.
        addView(
            LayoutInflater.from(context)
                .inflate(R.layout.item_calendar, this, false)
        )

        // Runs before any binding because setItemBindView applies itemDayHeight to every day cell.
        // For example, a 1080 px wide screen gives 1080 / 7 = 154 px per row.
        getWindowWidthParams(context)

        calendarRV = findViewById(R.id.recyclerView)
        adapter = CalendarAdapter()

        val manager = GridLayoutManager(context, 7)
        // Month header rows take all 7 spans, so each header fills its own row; every other row
        // takes 1 span and fills a single weekday column.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                return if (DateBean.item_type_month == adapter.data[i].itemType) 7 else 1
            }
        }

        calendarRV.layoutManager = manager
        calendarRV.adapter = adapter


        // Maps the adapter position back to its DateBean and sends it through the same onClick
        // path that the preset start and end dates use.
        adapter.onRecyclerviewItemClick = object : CalendarAdapter.OnRecyclerviewItemClick {
            override fun onItemClick(v: View, position: Int) {
                val item = adapter.data[position]
                onClick(item)
            }
        }
    }

    /**
     * @param priceDateBeans 根据有无设置日期价格区分现实 默认的商品的日历/设置了时间价格的商品日历
     *
     * @param startDateTime
     * @param endDateTime  如果只是单纯的想展示 日历  没有其他参数  只传递 这two个参数 为0 即可.
     */
    fun setPriceDateBeans(
        priceDateBeans: List<TradeGoodsSkuDtos>?,
        //兑换劵必传 , 因为兑换劵日历显示和其他 日历显示不一样
        isExchangeCouponGoods: Boolean = false,

        isFreeGoods: Boolean = false,

        startDateTime: Long? = 0,

        endDateTime: Long? = 0
    ) {

        // A null list turns the adapter into a plain calendar, which hides prices and never shows
        // the out-of-stock label. priceDateBeans keeps its empty default, so days() enables days
        // by date alone.
        if (priceDateBeans == null) {
            isNormalCal = true
            adapter.setNormalCalendar(true)
        } else {  //日历来源 商品详情 规格的价格 日历
            this.priceDateBeans = priceDateBeans
            /**
             *  设置默认日期  周一  周二 ....
             */
            priceDateBeans.firstOrNull {
                it.isDefault == 1
            }?.run {
                if (this.isDefault == 1 && this.isDistinguish == 1) {
                    // The split needs defaultPrice to be non-null on a per-weekday default entry.
                    defaultWeekPrice = this.defaultPrice?.split(",".toRegex())?.toTypedArray()!!
                }
            }
        }

        // The flags and the price list must all be set before days() runs, because days() reads
        // them while it computes each cell's price and isEnable.
        this.isExchangeCouponGoods = isExchangeCouponGoods
        this.isFreeGoods = isFreeGoods
        adapter.setExchangeCouponGoods(isExchangeCouponGoods,isFreeGoods)
        // The days are appended to whatever adapter.data already holds.
        adapter.data.addAll(days())
        adapter.notifyDataSetChanged()
        //设置默认选中的开始和 结束日期
        if (startDateTime != null && startDateTime != 0L && endDateTime != null && endDateTime != 0L) {
            // Date equality compares exact milliseconds and every day cell sits at local midnight,
            // so startDateTime matches only if it is the midnight of a listed day.
            adapter.data.firstOrNull {
                it.date == Date(startDateTime!!)
            }?.let {
                onClick(it)
            }
            // The end date is applied only if the start date matched and no end was chosen
            // automatically. A second onClick then sets the end instead of starting over.
            if (startDate != null && endDate == null) {
                adapter.data.firstOrNull {
                    it.date == Date(endDateTime!!)
                }?.let {
                    onClick(it)
                }
            }
        }
    }

    /**
     * 创建选择日期 逻辑
     */
    private fun onClick(dateBean: DateBean) {
        // Month headers and blank cells with no date are not selectable.
        if (dateBean.date == null || dateBean.itemType == DateBean.item_type_month) {
            return
        }

        // A disabled day is ignored only while no start is chosen. Once a start exists, a disabled
        // later day may still become the end, because checkDate inspects only the days strictly
        // between start and end.
        if (!dateBean.isEnable && startDate == null) {
            return
        }

        // First tap, or first tap after a reset: the day becomes the start. In exchange-coupon
        // mode autoChooseNextDate may also fill in the end right away.
        if (startDate == null) {                   // 如果起始日期为空   选中之后   赋值给 start/  并且 显示 入住/离店 字样
            startDate = dateBean
            startDate!!.itemState = DateBean.ITEM_STATE_BEGIN_DATE
            autoChooseNextDate()
        } else if (endDate == null) {        //如果 endDate is  null
            // Tapping the current start again changes nothing, since the identity check skips both
            // branches.
            if (startDate !== dateBean) {
                // An earlier enabled day moves the start back instead of making a reversed range.
                // For example, with the start on the 10th, tapping the 8th makes the 8th the
                // start, and tapping the 12th next sets the end.
                if (dateBean.date.time < startDate!!.date.time) {
                    if (!dateBean.isEnable) {
                        return
                    }
                    startDate!!.itemState = DateBean.ITEM_STATE_NORMAL
                    startDate = dateBean
                    startDate!!.itemState = DateBean.ITEM_STATE_BEGIN_DATE
                } else {
                    // A same-day or later tap closes the range, and setChooseDate then either
                    // keeps it and reports it, or rejects it and clears it.
                    endDate = dateBean
                    endDate!!.itemState = DateBean.ITEM_STATE_END_DATE
                    setChooseDate()
                }
            }
        } else {
            //重置state
            clearState()
            // Third tap with a full range: clearState runs while both ends are still set, because
            // it needs both indices to reset the days in between. Only after that are the ends
            // reset and endDate cleared.
            startDate!!.itemState = DateBean.ITEM_STATE_NORMAL
            endDate!!.itemState = DateBean.ITEM_STATE_NORMAL
            endDate = null
            // Listeners get (0, 0, null) to show that the previous range no longer holds, before
            // any new start is chosen.
            if (onDateSelected != null) {
                onDateSelected!!.selected(0, 0, null)
            }
            ///如果选择的日期符合规则
            if (dateBean.isEnable) {
                startDate = dateBean
                startDate!!.itemState = DateBean.ITEM_STATE_BEGIN_DATE
                autoChooseNextDate()
            } else {
                startDate = null
            }
        }
        // Refreshes the whole list, because a single tap can change the state of any number of
        // cells between start and end.
        adapter.notifyDataSetChanged()
    }


    /**
     * 兑换券商品自动选择开始日期之后的一天作为结束日期
     */
    private fun autoChooseNextDate() {
        // Exchange-coupon goods always span one night, so the end is picked automatically after
        // each new start.
        if (isExchangeCouponGoods) {
            adapter.data.let {
                // Scans the next 11 rows at most, ending at the list size. That is enough to step
                // over one month header and its blank cells into the next month's first day. For
                // example, a start at index 40 checks indices 41 to 51 and takes the first real
                // day cell.
                it.subList(it.indexOf(startDate) + 1, minOf(it.indexOf(startDate) + 12, it.size))
            }.firstOrNull {
                //后一天的index
                //说明次日可以作为离店日期的索引
                it.date != null && it.itemType == DateBean.item_type_day
            }?.run {
                endDate = this
                endDate!!.itemState = DateBean.ITEM_STATE_END_DATE
                setChooseDate()
            }
            // The toast is shown in exchange-coupon mode even when no following day was found and
            // the end stays unset.
            ToastUtils.showShort("仅支持兑换1晚")
        }
    }

    private fun setChooseDate() {
        // checkDate may already have marked some in-between days SELECTED before it fails. The
        // else branch's clearState resets those marks before both ends are dropped.
        if (checkDate()) {
            onDateSelected?.selected(startDate!!.date.time, endDate!!.date.time, adapter.data)
        } else {
            //重置state
            clearState()
            startDate!!.itemState = DateBean.ITEM_STATE_NORMAL
            endDate!!.itemState = DateBean.ITEM_STATE_NORMAL
            startDate = null
            endDate = null
            onDateSelected?.selected(0, 0, null)
        }
    }

    /**
     * 检测某个区间的日期 ,是否有不可用的
     */
    private fun checkDate(): Boolean {
        // With one end missing there is no range to check, and the caller treats that as valid.
        if (endDate == null || startDate == null) {
            return true
        }
        val startIndex = adapter.data.indexOf(startDate)
        val endIndex = adapter.data.indexOf(endDate)
        // Only rows strictly between the two ends are visited, so the start and end days are never
        // tested for stock here.
        for (i in startIndex + 1 until endIndex) {
            val item1 = adapter.data[i]
            // An empty day text marks a blank cell or a header, and those are skipped. A disabled
            // real day stops the scan with a toast naming that date.
            if (!item1.isEnable && !TextUtils.isEmpty(item1.day)) {
                ToastUtils.showShort(item1.date.long2Date("yyyy-MM-dd") + " 无库存，请重新选择")
                return false
            }
            // Real days that pass are marked SELECTED as the scan goes, which is why a failed
            // check must be undone with clearState.
            if (!TextUtils.isEmpty(item1.day)) {
                item1.itemState = DateBean.ITEM_STATE_SELECTED
            }
        }
        return true
    }

    /**
     * 清除某个区间的日期状态
     */
    private fun clearState() {
        // Clears the SELECTED marks between the current ends. The ends themselves are reset by the
        // callers.
        if (endDate == null || startDate == null) {
            return
        }
        val startIndex = adapter.data.indexOf(startDate)
        val endIndex = adapter.data.indexOf(endDate)
        for (i in startIndex + 1 until endIndex) {
            val item1 = adapter.data[i]
            item1.itemState = DateBean.ITEM_STATE_NORMAL
        }
    }


    /**
     * Builds the whole grid: for each month, a header row, blank cells that align day 1 to its
     * weekday column (Sunday first), one cell per day, and trailing blanks that complete the last
     * week. If any step throws, the rows built so far are returned.
     */
    private fun days(): List<DateBean> {
        val dateBeans: MutableList<DateBean> = ArrayList()
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val c = Calendar.getInstance()
            // Truncating to midnight makes startTime the first millisecond of today. Every day
            // cell is also at midnight, so the later >= startTime and == tomorrow checks compare
            // whole days.
            c[Calendar.HOUR_OF_DAY] = 0
            c[Calendar.MINUTE] = 0
            c[Calendar.SECOND] = 0
            c[Calendar.MILLISECOND] = 0
            // 今天的时间
            val startTime = c.timeInMillis
            // 明天的时间
            val tommorrow = startTime + 24 * 60 * 60 * 1000
            ALog.d("当前时间:  $tommorrow")
            val monthFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            // The end is now plus 5 months. Formatting it to yyyy-MM-dd and parsing it back moves
            // it to midnight of that day.
            val startD = Date()
            c.time = startD
            c.add(Calendar.MONTH, 5)
            val endD = Date(c.timeInMillis)
            Log.d(TAG, "startDate:" + sdf.format(startD) + "----------endDate:" + sdf.format(endD))
            val endDateStr = sdf.format(endD)
            val endDate = sdf.parse(endDateStr)!!
            val start = sdf.format(startD)
            val startDate = sdf.parse(start)!!
            c.time = startDate
            Log.d(TAG, "startDateStr:$start---------endDate:" + sdf.format(endDate))
            Log.d(TAG, "endDateStr:$endDateStr---------endDate:" + sdf.format(endDate))

            // Moving c to the 1st of the current month means the loop below walks whole months,
            // starting from the first of this month.
            c[Calendar.DAY_OF_MONTH] = 1 //取月份的第一天
            val dayCalendar = Calendar.getInstance()
            // Runs while the 1st of a month is not after the end date. That covers the current
            // month and the five after it, six month blocks in total, because the 1st of the fifth
            // month ahead is never later than today plus 5 months.
            while (c.timeInMillis <= endDate.time) {
                //先添加月
                val monthBean = DateBean()
                monthBean.date = c.time
                monthBean.monthStr = monthFormat.format(monthBean.date)
                monthBean.itemType = DateBean.item_type_month
                dateBeans.add(monthBean)

                // Adding a month and subtracting a day gives the last day of the month in
                // endDayOfMonth. Setting day 1 again puts dayCalendar back at the month's start
                // for the day loop.
                dayCalendar.time = c.time
                dayCalendar[Calendar.DAY_OF_MONTH] = 1 //取月份的第一天
                val startDayOfMonth = c.time
                dayCalendar.add(Calendar.MONTH, 1)
                dayCalendar.add(Calendar.DATE, -1) //取月份的最后一天
                val endDayOfMonth = dayCalendar.time
                dayCalendar[Calendar.DAY_OF_MONTH] = 1 //取月份的第一天
                Log.d(TAG, "月份的开始日期:" + sdf.format(startDayOfMonth)
                        + "---------结束日期:" + sdf.format(endDayOfMonth))
                while (dayCalendar.timeInMillis <= endDayOfMonth.time) {
                    //每个月的第一个日期,需要计算空缺格子
                    if (dayCalendar[Calendar.DAY_OF_MONTH] == 1) {
                        // Rows begin on Sunday, so day 1 needs one blank cell for each weekday
                        // before it. For example, a month that starts on Wednesday gets 3 blanks
                        // (Sunday to Tuesday), and one that starts on Sunday gets none.
                        when (dayCalendar[Calendar.DAY_OF_WEEK]) {
                            Calendar.MONDAY -> {
                                addDatePlaceholder(dateBeans, 1, monthBean.monthStr)
                            }
                            Calendar.TUESDAY -> {
                                addDatePlaceholder(dateBeans, 2, monthBean.monthStr)
                            }
                            Calendar.WEDNESDAY -> {
                                addDatePlaceholder(dateBeans, 3, monthBean.monthStr)
                            }
                            Calendar.THURSDAY -> {
                                addDatePlaceholder(dateBeans, 4, monthBean.monthStr)
                            }
                            Calendar.FRIDAY -> {
                                addDatePlaceholder(dateBeans, 5, monthBean.monthStr)
                            }
                            Calendar.SATURDAY -> {
                                addDatePlaceholder(dateBeans, 6, monthBean.monthStr)
                            }
                            Calendar.SUNDAY -> {
                            }
                        }
                    }

                    //开始填充日期
                    val item = DateBean()
                    item.date = dayCalendar.time
                    item.monthStr = monthBean.monthStr
                    // Passes Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, as text so
                    // that getWeekStr can turn it into the weekday label.
                    item.week = getWeekStr(dayCalendar[Calendar.DAY_OF_WEEK].toString() + "")
                    // Each entry is checked in list order. A matching specific-date entry breaks
                    // the loop, and a weekly entry only sets values that a later match can
                    // overwrite. So a day-specific price wins in either order, and among several
                    // weekly entries the last one applies.
                    if (priceDateBeans != null) {
                        priceDateBeans?.let {
                            if (it.isNotEmpty()) {
                                for (it1 in it) {
                                    val specValue = it1.specValue
                                    val dateType = it1.dateType
                                    val isDistinguish = it1.isDistinguish
                                    val defaultPrice = it1.defaultPrice
                                    val sellPrice = it1.sellPrice

                                    val stock = it1.stockQuantity

                                    when (dateType) {
                                        // dateType 0 is a single-date entry: specValue must equal
                                        // this day as yyyy-MM-dd, built from the month string and
                                        // the two-digit day number.
                                        0 -> {
                                            val dateStr =
                                                String.format(
                                                    "%s-%02d", monthBean.monthStr, dayCalendar[Calendar.DAY_OF_MONTH]
                                                )

                                            if (dateStr == specValue) {
                                                item.price = formatZero(sellPrice.toString())
                                                item.storeCount = stock
                                                item.specValue = dateStr
                                                break
                                            }
                                        }

                                        // dateType 1 applies to every day. It takes a weekday
                                        // price from defaultWeekPrice when isDistinguish is set,
                                        // and otherwise the single defaultPrice.
                                        1 -> {
                                            item.specValue = specValue
                                            //区分周几
                                            if (isDistinguish != 0) {
                                                // The labels map to array indices Monday 0 through
                                                // Sunday 6, so Sunday reads index 6, not 0.
                                                when (item.week) {
                                                    "周日" -> {
                                                        item.price = formatZero(defaultWeekPrice[6])
                                                    }
                                                    "周一" -> {
                                                        item.price = formatZero(defaultWeekPrice[0])
                                                    }
                                                    "周二" -> {
                                                        item.price = formatZero(defaultWeekPrice[1])
                                                    }
                                                    "周三" -> {
                                                        item.price = formatZero(defaultWeekPrice[2])
                                                    }
                                                    "周四" -> {
                                                        item.price = formatZero(defaultWeekPrice[3])
                                                    }
                                                    "周五" -> {
                                                        item.price = formatZero(defaultWeekPrice[4])
                                                    }
                                                    "周六" -> {
                                                        item.price = formatZero(defaultWeekPrice[5])
                                                    }
                                                }
                                            } else {
                                                item.price = formatZero(defaultPrice!!)
                                            }
                                            item.storeCount = stock
                                        }
                                    }
                                }
                                // Exchange-coupon days need only a date from today on and stock
                                // above 0. Other goods also need a non-null price above 0, so an
                                // unpriced day stays disabled.
                                if (isExchangeCouponGoods) {
                                    item.isEnable = dayCalendar.timeInMillis >= startTime && item.storeCount > 0
                                } else {
                                    item.isEnable =
                                        dayCalendar.timeInMillis >= startTime && item.price != null && item.price!!.toDouble() > 0 && item.storeCount > 0
                                }
                            } else {
                                // With an empty price list, days from today on are enabled and
                                // earlier days are disabled.
                                item.isEnable = dayCalendar.timeInMillis >= startTime
                            }
                        }
                    } else {
                        item.isEnable =
                            dayCalendar.timeInMillis >= startTime
                    }

                    // Today and tomorrow show the labels "今天" and "明天" instead of a number. The
                    // comparison is by exact millisecond, against midnight values.
                    if (dayCalendar.timeInMillis == startTime) {
                        item.day = "今天"
                    } else if (dayCalendar.timeInMillis == tommorrow) {
                        item.day = "明天"
                    } else {
                        item.day = dayCalendar[Calendar.DAY_OF_MONTH].toString() + ""
                    }
                    dateBeans.add(item)

                    //每个月的最后一个日期,需要计算空缺格子
                    if (dayCalendar.timeInMillis == endDayOfMonth.time) {
                        // Fills the last week out to Saturday. For example, a month ending on
                        // Thursday gets 2 blanks (Friday and Saturday), and one ending on Saturday
                        // gets none.
                        when (dayCalendar[Calendar.DAY_OF_WEEK]) {
                            Calendar.SUNDAY -> {
                                addDatePlaceholder(dateBeans, 6, monthBean.monthStr)
                            }
                            Calendar.MONDAY -> {
                                addDatePlaceholder(dateBeans, 5, monthBean.monthStr)
                            }
                            Calendar.TUESDAY -> {
                                addDatePlaceholder(dateBeans, 4, monthBean.monthStr)
                            }
                            Calendar.WEDNESDAY -> {
                                addDatePlaceholder(dateBeans, 3, monthBean.monthStr)
                            }
                            Calendar.THURSDAY -> {
                                addDatePlaceholder(dateBeans, 2, monthBean.monthStr)
                            }
                            Calendar.FRIDAY -> {
                                addDatePlaceholder(dateBeans, 1, monthBean.monthStr)
                            }
                            Calendar.SATURDAY -> {
                            }
                        }
                    }
                    // Stepping one calendar day at a time keeps dayCalendar at midnight, so its
                    // millis stay comparable with startTime and endDayOfMonth.
                    dayCalendar.add(Calendar.DATE, 1)
                }
                Log.d(
                    TAG,
                    "日期" + sdf.format(c.time) + "----周几" + getWeekStr(c[Calendar.DAY_OF_WEEK].toString() + "")
                )
                // c moves to the 1st of the next month, and the outer loop condition then decides
                // whether that month is still in range.
                c.add(Calendar.MONTH, 1)
            }
        } catch (e: Exception) {
            // An exception is only printed, and the rows already added are still returned and
            // displayed.
            e.printStackTrace()
        }
        return dateBeans
    }

    /**
     * Appends count blank cells that carry only the month string. No date is set, so onClick
     * ignores them when their date is null.
     */
    private fun addDatePlaceholder(
        dateBeans: MutableList<DateBean>,
        count: Int,
        monthStr: String
    ) {
        for (i in 0 until count) {
            val item = DateBean()
            item.monthStr = monthStr
            dateBeans.add(item)
        }
    }

    /**
     * Turns the DAY_OF_WEEK digit into its weekday label. Any other input comes back unchanged.
     */
    private fun getWeekStr(mWay: String): String {
        return when (mWay) {
            "1" -> "周日"
            "2" -> "周一"
            "3" -> "周二"
            "4" -> "周三"
            "5" -> "周四"
            "6" -> "周五"
            "7" -> "周六"
            else -> mWay
        }
    }

    /**
     * 用于显示的 日历的adapter
     */
    class CalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Shared with CalendarList, which fills it, looks up positions in it and changes item
         * states on it directly. The adapter only reads it when binding.
         */
        var data: ArrayList<DateBean> = arrayListOf()
        var onRecyclerviewItemClick: OnRecyclerviewItemClick? = null
        /**
         * When set, price text is never shown and days without stock never get the out-of-stock
         * label.
         */
        private var isNormal = false
        private var isExchangeCouponGoods = false
        private var isFreeGoods = false

        fun setNormalCalendar(isNormal: Boolean) {
            this.isNormal = isNormal
        }

        fun setExchangeCouponGoods(isExchangeCouponGoods: Boolean = false, isFreeGoods: Boolean = false) {
            this.isExchangeCouponGoods = isExchangeCouponGoods
            this.isFreeGoods = isFreeGoods
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * The view type comes from DateBean.itemType through getItemViewType. Any type other than
         * a day gets the month layout.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            if (i == DateBean.item_type_day) {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_day, viewGroup, false)
                val viewHolder = DayViewHolder(view)
                // The listener reads layoutPosition at click time instead of capturing it here, so
                // recycled holders report their current position.
                viewHolder.itemView.clickNoRepeat {
                    onRecyclerviewItemClick?.onItemClick(it, viewHolder.layoutPosition)
                }
                return viewHolder
            }
            val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_month, viewGroup, false)
            val viewHolder = MonthViewHolder(view)
            viewHolder.itemView.clickNoRepeat {
                onRecyclerviewItemClick?.onItemClick(it, viewHolder.layoutPosition)
            }
            return viewHolder
        }

        override fun onBindViewHolder(
            viewHolder: RecyclerView.ViewHolder,
            i: Int,
            payloads: MutableList<Any
            >
        ) {
            //这里是参考RecyclerView的提供的局部刷新机制
            //payloads的数组为空，则说明是普通的刷新
            if (payloads.isEmpty())
                // An empty payload means a full rebind. A non-empty payload goes straight to
                // setItemBindView, which casts to DayViewHolder, so partial updates must target
                // day rows only.
                onBindViewHolder(viewHolder, i)
            else
                setItemBindView(viewHolder, i)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
            if (viewHolder is MonthViewHolder) {
                val format = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                // Parses the stored yyyy-MM text back into a date to show it as "yyyy年MM月". If
                // parsing gives null, the holder keeps its old text.
                val date = format.parse(data[i].monthStr) ?: return
                val instance = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
                viewHolder.tvMonth.text = instance.format(date)
            } else {
                setItemBindView(viewHolder, i)
            }

        }

        private fun setItemBindView(viewHolder: RecyclerView.ViewHolder, i: Int) {
            // The cast assumes the position holds a day row; onBindViewHolder sends month holders
            // elsewhere.
            val holder: DayViewHolder = viewHolder as DayViewHolder
            holder.tvDay.text = data[i].day
            // Visibility, alpha and fonts are reset on every bind because holders are recycled,
            // and a cell previously dimmed or relabelled would otherwise keep that look.
            holder.tvDay.visibility = View.VISIBLE
            //字体控制
            holder.tvDay.alpha = 1f
            holder.tvDay.setFont(Font.D_DIN_EXP_BOLD)
            holder.tvPrice.setFont(Font.D_DIN_EXP)

            val item = data[i]
            // Gives every day cell the same height, one seventh of the screen width, so the grid
            // cells come out square.
            holder.llItem.layoutParams.height =
                itemDayHeight
            // Stores the current adapter position on the item each time it is bound.
            item.pos = i

            /**
             * 如果不是普通日历 并且 有设置日期价格
             */
            if (!isNormal && item.price != null) {
                // A price is shown only for a non-plain calendar on a day that has one. Free goods
                // still go through this branch but hide the price text.
                holder.tvPrice.visibility = if (isFreeGoods) {
                    View.GONE
                } else View.VISIBLE
                holder.tvPrice.setTextColor(
                    ContextCompat.getColor(
                        holder.tvDay.context,
                        R.color.textThirdColor
                    )
                )
                holder.tvPrice.text = "¥${item.price}"
            } else {
                holder.tvPrice.visibility = View.GONE
            }

            // Saturday and Sunday get the accent text color and other days the primary color. The
            // begin/end branch below can override this.
            item.week?.apply {
                when (this) {
                    "周日", "周六" -> {
                        holder.tvDay.setTextColor(R.color.colorAccent.color())
                    }
                    else -> holder.tvDay.setTextColor(R.color.textPrimaryColor.color())
                }
            }

            if (item.itemState == DateBean.ITEM_STATE_BEGIN_DATE || item.itemState == DateBean.ITEM_STATE_END_DATE) {//开始日期  结束日期
                holder.tvDay.visibility = View.VISIBLE
                // -0x1 is -1, opaque white in ARGB, and it stands out on the accent-colored
                // background.
                holder.tvDay.setTextColor(-0x1)

                // The start cell shows "入住" with its left corners rounded, so together with the
                // end cell's right corners the range looks like one bar.
                if (item.itemState == DateBean.ITEM_STATE_BEGIN_DATE) { //开始日期
                    holder.tvDay.text = "入住"
                    ShapeCreator.create()
                        .setCornerRadiusLB(8F)
                        .setCornerRadiusLT(8F)
                        .setSolidColor(R.color.colorAccent.color())
                        .into(holder.itemView)
                    holder.tvPrice.setTextColor(-0x1)
                } else { //结束日期
                    // The end cell shows "离店" and hides its price, because only the days from the
                    // start up to the day before the end are charged.
                    holder.tvDay.text = "离店"
                    holder.tvPrice.visibility = View.GONE
                    ShapeCreator.create()
                        .setCornerRadiusRB(8F)
                        .setCornerRadiusRT(8F)
                        .setSolidColor(R.color.colorAccent.color())
                        .into(holder.itemView)
                }
            } else {//正常状态

                if (item.itemState == DateBean.ITEM_STATE_SELECTED) {
                    //下列是选中的逻辑
                    if (item.week == "周六") {
                        // Rows run Sunday to Saturday, so a selected Saturday rounds its right
                        // corners and a selected Sunday its left ones. The tinted band then closes
                        // at each row edge.
                        ShapeCreator.create()
                            .setCornerRadiusRB(8F)
                            .setCornerRadiusRT(8F)
                            .setSolidColor(R.color.colorAccentAlpha.color())
                            .into(holder.itemView)
                    }
                    else if (item.week == "周日") {
                        ShapeCreator.create()
                            .setCornerRadiusLB(8F)
                            .setCornerRadiusLT(8F)
                            .setSolidColor(R.color.colorAccentAlpha.color())
                            .into(holder.itemView)
                    }
                    else {
                        ShapeCreator.create()
                            .setSolidColor(R.color.colorAccentAlpha.color())
                            .into(holder.itemView)
                    }
                } else {
                    //下列是不选中的 下的逻辑
                    holder.itemView.setBackgroundColor(-0x1)
                    // The background was just reset to white because recycled cells may carry a
                    // shape from an earlier state. Disabled days are handled next.
                    if (!item.isEnable) {  //不可选中的状态
                        if (!isNormal) {
                            // Only real day cells with stock of 0 or less show "无房" on a grey
                            // rounded background. Days disabled for other reasons, such as past
                            // dates, just hide the price.
                            if ((item.day != null && item.day?.isNotEmpty() == true)
                                && data[i].storeCount <= 0
                            ) {
                                holder.tvPrice.visibility = View.VISIBLE
                                holder.tvPrice.text = "无房"
                                ShapeCreator.create()
                                    .setCornerRadius(6F)
                                    .setSolidColor(Color.parseColor("#33999999"))
                                    .into(holder.itemView)
                            } else {
                                holder.tvPrice.visibility = View.GONE
                            }
                        } else {
                            holder.tvPrice.visibility = View.GONE
                        }
                        // Disabled days are drawn at half opacity, and the reset at the top of
                        // this method restores full opacity when the view is reused.
                        holder.tvDay.alpha = 0.5f
                    }
                }
            }
        }


        /**
         * The row's itemType is the view type, which both decides the holder in onCreateViewHolder
         * and the span size in CalendarList.
         */
        override fun getItemViewType(position: Int): Int {
            return data[position].itemType
        }


        /**
         * Inner class so that holders can be created only through an adapter instance; the views
         * are looked up once per holder.
         */
        internal inner class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvDay: TextView = itemView.findViewById<View>(R.id.tv_day) as TextView
            val llItem: LinearLayout = itemView.findViewById<View>(R.id.item_day) as LinearLayout
            val tvPrice: TextView = itemView.findViewById<View>(R.id.tv_price) as TextView
        }

        internal inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvMonth: TextView = itemView.findViewById<View>(R.id.tv_month) as TextView
        }

        interface OnRecyclerviewItemClick {
            fun onItemClick(v: View, position: Int)
        }

    }


    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnDateSelected(onDateSelected: OnDateSelected) {
        this.onDateSelected = onDateSelected
    }

    /**
     * Called with real millis and the full adapter list when a range passes checkDate, and with
     * (0, 0, null) whenever a selection is cleared or rejected.
     */
    interface OnDateSelected {
        /**
         * @param startDate 单位毫秒
         * @param endDate   单位毫秒
         * @param data      选中的日期内 CalendarList数据
         */
        fun selected(startDate: Long, endDate: Long, data: ArrayList<DateBean>?)
    }
}
