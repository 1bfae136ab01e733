/*
 * Holds the current page-tracking levels and joins them into one dotted code; setting a level
 * resets every deeper level to "0000".
 */
package com.midevan.modcommon.utils

object AnalysisUtil {
    private val routePageArray = arrayOfNulls<String>(4)

    /**
     * 设置Level3页面埋点参数
     */
    @JvmStatic
    fun setLevel3Analysis(code: String) {
        routePageArray[2] = code
        routePageArray[3] = "0000"
    }

    /**
     * 设置Level2页面埋点参数
     */
    @JvmStatic
    fun setLevel2Analysis(code: String) {
        routePageArray[1] = code
        routePageArray[2] = "0000"
        routePageArray[3] = "0000"
    }


    /**
     * 设置Level4页面埋点参数
     */
    @JvmStatic
    fun setLevel4Analysis(code: String) {
        routePageArray[3] = code
    }

    /**
     * 返回当前埋点Code
     */
    @JvmStatic
    fun getAnalysisCode(): String {
        val level3 = routePageArray[2].ifNullOrEmpty { "0000" }
        val level4 = routePageArray[3].ifNullOrEmpty { "0000" }
        return "13." + routePageArray[1] + "." + level3 + "." + level4
    }

}
