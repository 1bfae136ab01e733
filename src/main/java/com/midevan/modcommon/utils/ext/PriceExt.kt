/*
 * Formats prices with exactly two decimals using DecimalFormat("0.00"), with or without a ¥ sign.
 * It also computes differences between two prices given as strings or doubles, counting null
 * strings as 0.0.
 */
package com.midevan.modcommon.utils.ext

import java.text.DecimalFormat
import kotlin.math.abs

/**
 * 格式化价格 保留两位小数
 */
fun Double.stringPrice(): String {
    return DecimalFormat("0.00").format(this)
}

/**
 * 格式化价格
 */
fun Double.stringPriceWithSign(): String {
    return "¥${stringPrice()}"
}

/**
 * 价格差（参数是字符串）
 * @EndPrice 后一个价格
 */
fun String?.diffPrice(EndPrice: String?): String {
    // The result has no sign, for example "10".diffPrice("7.5") gives "2.50".
    val FirstPrice = this?.toDouble() ?: 0.0
    val EndDoublePrice = EndPrice?.toDouble() ?: 0.0
    return DecimalFormat("0.00").format(abs(EndDoublePrice - FirstPrice))
}

/**
 * 价格插值（double 转 string 带有+- 的）
 * @EndPrice 后一个价格
 */
fun String?.diffPriceWithSign(EndPrice: String?): String {
    var result = "0.00"
    val FirstPrice = this?.toDouble() ?: 0.0
    val EndDoublePrice = EndPrice?.toDouble() ?: 0.0
    val formatPrice = DecimalFormat("0.00").format(abs(EndDoublePrice - FirstPrice))
    // The sign follows the end price minus the start price, so 5.0 to 7.25 gives "+ ¥2.25". Equal
    // prices keep "0.00", with neither a sign nor ¥.
    if (EndDoublePrice > FirstPrice) {
        result = "+ ¥$formatPrice"
    } else if (EndDoublePrice < FirstPrice) {
        result = "- ¥$formatPrice"
    }
    return result
}

/**
 * 价格插值（double 转 string 带有+- 的）
 */
fun Double.diffPriceWithSign(EndPrice: Double): String {
    var result = "0.00"
    val formatPrice = DecimalFormat("0.00").format(abs(EndPrice - this))
    if (EndPrice > this) {
        result = "+ ¥$formatPrice"
    } else if (EndPrice < this) {
        result = "- ¥$formatPrice"
    }
    return result
}

/**
 * 字符串转 double
 */
fun String?.priceToDouble(): Double {
    return this?.toDoubleOrNull() ?: 0.0
}

/**
 * The separate JvmName stops this wrapper clashing on the JVM with the extension, which also
 * compiles to priceToDouble(String).
 */
@JvmName("priceToDoubleOf")
fun priceToDouble(price: String?) = price.priceToDouble()
