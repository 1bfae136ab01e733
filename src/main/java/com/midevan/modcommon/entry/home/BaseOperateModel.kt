/*
 * Holds a jump type and jump value, and parses the jump value as JSON into
 * HomeKingKongModel.Params, giving null instead of throwing when parsing fails.
 */
package com.midevan.modcommon.entry.home

import com.midevan.modcommon.utils.GsonUtils

open class BaseOperateModel(
        val jumpType: Int = 0,
        val jumpValue: String? = "",
        val ancestryCategoryId: Int? = null
) {

    fun getParamsModel(): HomeKingKongModel.Params? {
        return try {
            GsonUtils.fromJson(jumpValue, HomeKingKongModel.Params::class.java)
        } catch (e: Exception) {
            null
        }
    }

}
