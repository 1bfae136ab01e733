/*
 * Maps a day number from "1" to "7" to its Chinese weekday name, starting with Sunday; any other
 * string gives "".
 */
package com.midevan.modcommon.utils

fun getWeekStr(mWay: String): String {
    var weekDes = ""
    when (mWay) {
        "1" -> weekDes = "周日"
        "2" -> weekDes = "周一"
        "3" -> weekDes = "周二"
        "4" -> weekDes = "周三"
        "5" -> weekDes = "周四"
        "6" -> weekDes = "周五"
        "7" -> weekDes = "周六"
    }
    return weekDes
}
