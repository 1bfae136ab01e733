/*
 * Converts between millisecond timestamps, Dates and date strings, and produces Chinese display
 * text such as weekdays, relative times and day-hour durations. Every call makes a new
 * SimpleDateFormat, which uses the default time zone unless one is passed. Calendar arithmetic
 * starts from the current time. The JvmName wrappers at the end forward to the extensions so
 * callers can write f(value).
 */
package com.midevan.modcommon.utils.ext

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * @description ：日期相关的扩展函数
 */

/**
 * 返回当前时间
 *
 * 输入
 * * 日期格式：默认 "yyyy-MM-dd"
 * 返回
 * * 当前时间的字符串
 */
fun getCurrentDta(pattern: String = "yyyy-MM-dd"): String {
    //获取当前时间
    val date = Date()
    //设置要获取到什么样的时间
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    //获取String类型的时间
    return sdf.format(date)
}

/**
 * 参数类型的时间戳转换为String类型
 *
 * 输入
 * * 毫秒时间戳，如 1540550400000
 * * 日期格式，默认 "yyyy年MM月dd日"
 * * 时区，默认为系统时区
 * 返回
 * * 日期字符串
 */
fun Long?.long2Date(pattern: String = "yyyy年MM月dd日", timeZone: TimeZone? = null): String {
    // Zero and negative timestamps count as missing and give "". The time zone replaces the device
    // zone only when one is passed.
    return if (this == null || this <= 0L) {
        ""
    } else {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        if (timeZone != null) sdf.timeZone = timeZone
        sdf.format(this)
    }
}

/**
 * 将Date类型的时间转换为String类型
 *
 * 输入
 * * Date类型时间
 * * 日期格式
 * 返回
 * * 日期字符串
 */
fun Date?.long2Date(pattern: String = "yyyy年MM月dd日", timeZone: TimeZone? = null): String {
    return if (this == null) ""
    else {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        if (timeZone != null) {
            sdf.timeZone = timeZone
        }
        sdf.format(this)
    }
}

/**
 * 将 yyyy-MM-dd 字符串日期转换为毫秒时间戳
 */
fun String?.yyyyMMdd2Long(): Long {
    if (this.isNullOrEmpty()) {
        return 0L
    }
    val calendar = Calendar.getInstance()
    // If parsing throws ParseException, the calendar still holds the moment of the call, and that
    // time in milliseconds is returned.
    try {
        val curTime = SimpleDateFormat("yyyy-MM-dd").parse(this)
        calendar.time = curTime!!
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return calendar.timeInMillis
}

/**
 * 毫秒时间戳解析 转换为 mm.ss 格式的文字 （常用于v视频或音频的时长）
 */
fun Long.formatTimeByMS(): String {
    val text: String
    // Values of 1000 ms or less show as "00:01". Minutes are not capped at 60: 3725000 ms is 3725
    // s, which is 62 minutes and 5 seconds, giving "62:05".
    if (this > 1000) {
        val second = this / 1000 % 60
        val minute = this / 1000 / 60
        val mSrcMniute = if (minute < 10) "0$minute" else minute.toString()
        val mSrcSecond = if (second < 10) "0$second" else second.toString()
        text = "$mSrcMniute:$mSrcSecond"
    } else {
        text = "00:01"
    }
    return text
}

/**
 * 毫秒时间戳解析 转换为 h:mm:ss 格式的文字
 */
fun Long.formatTimeByHMS(): String {
    var text = "00:00:01"
    // Hours are not capped at 24: 90061000 ms is 90061 s, which gives "25:01:01".
    if (this > 1000) {
        val totalSeconds = this / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 3600 % 60
        val mSrcHours = if (hours < 10) "0$hours" else hours.toString()
        val mSrcMinutes = if (minutes < 10) "0$minutes" else minutes.toString()
        val mSrcSeconds = if (seconds < 10) "0$seconds" else seconds.toString()
        text = "$mSrcHours:$mSrcMinutes:$mSrcSeconds"
    }
    return text
}

/**
 * 毫秒时间戳解析 转换为 天 h:mm:ss 格式的文字
 */
fun Long.formatTimeByDHMS(): String {
    var text = "00:00:01"
    if (this > 1000) {
        //转换成秒
        val totalSeconds = this / 1000
        //天
        val day = totalSeconds / (60 * 60 * 24)
        //小时
        val hours = (totalSeconds - day * (60 * 60 * 24)) / 3600
        //分
        val minutes = (totalSeconds - day * (60 * 60 * 24) - 3600 * hours) / 60
        //秒
        val seconds = (totalSeconds - day * (60 * 60 * 24) - 3600 * hours) - 60 * minutes
        // The day is prefixed with no separator, so 90061000 ms gives "1天01:01:01". Under one day,
        // only the hh:mm:ss part remains.
        text = if (day == 0L) "" else "${day}天"
        val mSrcHours = if (hours < 10) "0$hours" else hours.toString()
        val mSrcMinutes = if (minutes < 10) "0$minutes" else minutes.toString()
        val mSrcSeconds = if (seconds < 10) "0$seconds" else seconds.toString()
        text += "$mSrcHours:$mSrcMinutes:$mSrcSeconds"
    }
    return text
}

//获取date+ days（日期减一天就是-1）
fun Int.getDateAfter(): Date {
    val now = Calendar.getInstance()
    now.time = Date()
    // This relies on Calendar's lenient roll-over. For example, adding 3 on the 30th of a 31-day
    // month lands on the 2nd of the next month, with the time of day kept.
    now[Calendar.DAY_OF_MONTH] = now[Calendar.DAY_OF_MONTH] + this
    return now.time
}

/**
 * The JvmName stops this wrapper clashing with the Int extension, since both would compile to
 * getDateAfter(int).
 */
@JvmName("getDateAfterDays")
fun getDateAfter(day: Int): Date = day.getDateAfter()


/**
 * 天小时数格式的时间
 */
fun Long?.getDayHour(): String {
    if (this == null) {
        return "0小时"
    }
    //多少天
    val day = this / 60 / 24
    //多少小时
    val hour = this / 60 - 24 * day
    // The receiver is a count of minutes. 1500 gives day 1 and hour 25 - 24 = 1, so "1天1小时".
    // Leftover minutes are dropped.
    return if (day == 0L) {
        "${hour}小时"
    } else if (hour == 0L) {
        "${day}天"
    } else {
        "${day}天${hour}小时"
    }
}

/**
 * 天小时数格式的时间  参数毫秒
 */
fun Long?.getDayHour4MS(): String {
    if (this == null) {
        return "0小时"
    }
    // Milliseconds are cut to whole minutes first, so 5400000 ms becomes 90 minutes and gives
    // "1小时".
    return (this / 1000 / 60).getDayHour()
}

/**
 * Takes a yyyy-MM-dd string and returns "今天" for today's date, otherwise MM月dd日. If parsing fails,
 * the input is returned unchanged.
 */
fun String?.getDateTime(): String {
    if (null == this || this.isEmpty()) {
        return ""
    }
    var result: String = this
    try {
        val pdate = SimpleDateFormat("yyyy-MM-dd")
        val parse = pdate.parse(this)
        val calendar = Calendar.getInstance()
        calendar.time = parse
        val day = calendar[Calendar.DAY_OF_YEAR]
        val now = Calendar.getInstance()
        result = if (day == now[Calendar.DAY_OF_YEAR] && calendar[Calendar.YEAR] == now[Calendar.YEAR]) {
            "今天"
        } else {
            SimpleDateFormat("MM月dd日").format(parse)
        }
    } catch (e: Exception) {
    }
    return result
}

/**
 * 参数类型的时间戳转换为星期
 */
fun Long?.long2Week(): String {
    return if (this == null || this <= 0) {
        ""
    } else {
        val date = Date(this)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so index 0 is never read. In time2Week below,
        // subtracting one maps the same range onto a Sunday-first array.
        val weekNames = arrayOf("error", "周日", "周一", "周二", "周三", "周四", "周五", "周六")
        weekNames[calendar[Calendar.DAY_OF_WEEK]]
    }
}

fun String?.time2Week(format: String = "yyyy-MM-dd"): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        val date = SimpleDateFormat(format).parse(this)
        val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date!!
        var index: Int = calendar[Calendar.DAY_OF_WEEK] - 1
        if (index < 0) {
            index = 0
        }
        weekNames[index]
    }
}

/**
 * 获取两个日期的天数
 */
fun Long?.getDayCount(endTime: Long?): Int {
    return if (this == null || endTime == null) {
        0
    } else ((endTime - this) / (1000 * 3600 * 24)).toInt()
}

/**
 * 设置EM文字格式时间戳
 */
fun Long?.getTimeFormatText(): String? {
    if (this == null) {
        return ""
    }
    //获取当前时间戳
    val currentTime = System.currentTimeMillis()
    if (this >= currentTime) {
        return "刚刚"
    }
    val now = Calendar.getInstance()
    /// 当前的天
    val curDay = now[Calendar.DAY_OF_YEAR]
    /// 当前的年
    val curYear = now[Calendar.YEAR]
    /// 待比较的日期
    val c = Calendar.getInstance()
    c.time = Date(this)
    val year = c[Calendar.YEAR]
    val day = c[Calendar.DAY_OF_YEAR]
    val mSrcMinutes = c[Calendar.MINUTE]
    // On the same day, under a minute gives "刚刚", under an hour gives minutes (150000 ms earlier
    // gives "2分钟前"), and older times show H:mm. The previous day, including last year's final day
    // when today is January 1, gives "昨天". Everything else falls through to yyyy-MM-dd.
    if (curYear == year) {
        if (curDay == day) {
            //时间差
            val minuteOffset = currentTime - this
            //分钟数
            val min = minuteOffset / (1000 * 60)
            //一小时内返回xx分钟前
            return if (minuteOffset < 1000 * 60) {
                //刚刚
                "刚刚"
            } else if (minuteOffset < 1000 * 3600) {
                //x分钟前
                "${min}分钟前"
            } else {
                //小于24小时返回x：x的格式
                val hours = c[Calendar.HOUR_OF_DAY]
                return if (mSrcMinutes < 10) "$hours:0$mSrcMinutes" else "$hours:$mSrcMinutes"
            }
        } else if (curDay - day === 1) {
            return "昨天"
        }
    } else if (curYear - year === 1 && curDay == 1 && day == c.getActualMaximum(Calendar.DAY_OF_YEAR)) { //跨年
        return "昨天"
    }
    //其余显示 年-月-日
    val format = "yyyy-MM-dd"
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    return (sdf.format(this))
}

/* The extension functions above in the call form some callers use: f(value, ...). */

@JvmName("long2DateOf")
fun long2Date(time: Long?, pattern: String = "yyyy年MM月dd日", timeZone: TimeZone? = null) = time.long2Date(pattern, timeZone)

@JvmName("getDayHourOf")
fun getDayHour(minutes: Long?) = minutes.getDayHour()

@JvmName("yyyyMMdd2LongOf")
fun yyyyMMdd2Long(date: String?) = date.yyyyMMdd2Long()

@JvmName("getTimeFormatTextOf")
fun getTimeFormatText(time: Long?) = time.getTimeFormatText()

@JvmName("long2WeekOf")
fun long2Week(time: Long?) = time.long2Week()

@JvmName("getDayCountOf")
fun getDayCount(startTime: Long?, endTime: Long?) = startTime.getDayCount(endTime)
