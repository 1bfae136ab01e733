/*
 * Holds one coupon's fields and derives display text from them: type labels, threshold phrases,
 * value strings and a validity line. Every derived value is a computed getter that reads the
 * current fields, so changes to the mutable properties show up on the next read. discountsType
 * chooses the value format, discountsConditionType chooses the threshold unit, and couponSubType
 * chooses the category label and description.
 */
package com.midevan.modcommon.entry.coupon

import com.midevan.modcommon.utils.ext.getDayHour
import com.midevan.modcommon.utils.ext.long2Date
import java.math.RoundingMode
import java.text.DecimalFormat

data class CouponBean(
    var couponPackageId: String?,
    var couponId: String,
    var couponName: String?,
    var couponType: Int,
    var discountsCondition: Double?,
    var discountsConditionType: Int?,
    var discountsType: Int,
    var discountsValue: String,
    var getEndTime: Long,
    var getStartTime: Long,
    var validEndTime: Long,
    var validStartTime: Long,
    var useRange: String?,
    var personGetCount: Int,
    var personLeftCount: Int,
    var projectCode: String?,
    var isChoose: Boolean = false,
    var itemName: String?,
    val itemId: String?,
    var itemType: Int?,
    var jumpType: Int?,
    var isUsed: Int?,
    var userCouponId: String? = "",
    var jumpValue: String? = "",
    var isCanReceive: Int = 1,
    var validTimeType: Int = 1,
    var minuteAfterValid: Long? = 0,
    var storeName: String? = null,
    var couponCount: Int = 0,
    var isReceive: Int = 0,
    var couponSubType: Int = 0,
    val activiteState: Int = 2,
    val promType: Int? = null,
    var promId: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var goodsImages: List<String>? = null,
    var realDiscountValue: String? = null,
) {

    /** The coupon's value (discountsValue) as a number, for ordering coupons. */
    val amount: Double get() = discountsValue.toDoubleOrNull() ?: 0.0

    /**
     * Only discountsType 1 gets the first label; every other value, including unknown codes, gets
     * the second.
     */
    val couponTypeName: String
        get() = if (discountsType == 1) "满减券" else "折扣券"

    /**
     * Type 2 appends the suffix to the raw string, so "8.5" becomes "8.5折"; other types return
     * discountsValue unchanged.
     */
    val discountValues: String
        get() = if (discountsType == 2) "$discountsValue" + "折" else "$discountsValue"

    /**
     * Condition type 1 is an amount threshold and 2 is an item count; couponType 1 picks the first
     * noun and any other type the second. The Double is interpolated as is, so 100.0 prints as
     * "100.0", not "100". A null or other condition type gives an empty string.
     */
    val condition: String get() {
        val condition = when (discountsConditionType) {
            1 -> {
                val c = if (couponType == 1) "优惠券" else "立减券"
                "满${discountsCondition}元$c"
            }
            2 -> {
                val c = if (couponType == 1) "优惠券" else "立减券"
                "满${discountsCondition}件$c"
            }
            else -> ""
        }
        return condition
    }


    /**
     * Uses the same unit choice as condition, with a fixed usable suffix and no coupon-type noun.
     */
    val condition2: String get() {
        return when (discountsConditionType) {
            1 -> "满${discountsCondition}元可用"
            2 -> "满${discountsCondition}件可用"
            else -> ""
        }
    }

    /**
     * The pattern "0.##" with FLOOR keeps at most two decimals, truncating rather than rounding,
     * and drops trailing zeros: condition 100.0 and value "10.456" give "满100减10.45". couponType 6
     * is checked first, so it wins even when the type pair below also matches. Unlike amount,
     * discountsValue must parse as a decimal here, because toBigDecimal throws otherwise.
     */
    val condition3: String get() {
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return when {
            (couponType == 6) -> // 跨店
                "跨店每${decimalFormat.format(discountsCondition)}减${decimalFormat.format(discountsValue.toBigDecimal())}"
            (discountsType == 1 && discountsConditionType == 1) ->
                "满${decimalFormat.format(discountsCondition)}减${decimalFormat.format(discountsValue.toBigDecimal())}"
            else -> ""
        }
    }

    /**
     * True when personLeftCount is at least personGetCount, for example 2 and 2.
     */
    fun isReceive_2(): Boolean {
        return personLeftCount >= personGetCount
    }

    val couponSubTypeName: String
        get() {
            // Codes 102 and 105 share one label, and unlisted codes fall back to the same label as
            // 202.
            return when (couponSubType) {
                //平台相关优惠券
                100 -> "平台通用券"
                101 -> "平台场馆券"
                102 -> "平台活动券"
                103 -> "平台店铺券"
                104 -> "平台商品券"
                //商家优惠券
                201 -> "商品券"
                202 -> "店铺券"
                //平台
                105 -> "平台活动券"
                106 -> "平台类目券"
                //积分商城
                204 -> "兑换券"

                6 -> "跨店满减"
                else -> "店铺券"
            }
        }

    val couponTypeDesc: String
        get() {
            // Codes 201 and 204 share a description; unlisted codes give an empty string.
            return when (couponSubType) {
                //平台相关优惠券
                100 -> "全场通用"
                101 -> "指定场馆可用"
                102 -> "指定活动商品可用"
                103 -> "指定店铺可用"
                104 -> "指定商品可用"
                //商家优惠券
                201 -> "仅指定商品可用"
                202 -> "全店通用"
                //平台
                105 -> "指定活动商品可用"
                106 -> "指定类目可用"
                //积分商城
                204 -> "仅指定商品可用"
                else -> ""
            }
        }

    /**
     * The parameter shadows the couponType property, so the default -1 never selects the
     * end-date-only form; a caller must pass 6 for it. Otherwise validTimeType 2 formats
     * minuteAfterValid through getDayHour, 3 gives a same-day phrase, and any other value shows
     * start and end in one pattern.
     */
    fun getCouponValidTime(couponType: Int = -1): String {
        return if (couponType == 6) {
            "有效期至 " + long2Date(
                validEndTime,
                "yyyy.MM.dd HH:mm",
            )
        } else {
            when (validTimeType) {
                2 -> "领取后${getDayHour(minuteAfterValid)}有效"
                3 -> "领取后当天有效"
                else -> "有效期${
                    long2Date(
                        validStartTime,
                        "yyyy.MM.dd HH:mm",
                    )
                }至${
                    long2Date(
                        validEndTime,
                        "yyyy.MM.dd HH:mm",
                    )
                }"
            }
        }
    }

}
