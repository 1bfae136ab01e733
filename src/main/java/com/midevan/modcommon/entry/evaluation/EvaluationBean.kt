/*
 * Holds one review with reviewer, images, shop reply and star scores, and turns the goods and
 * supplier stars into one-decimal text, rounding down.
 */
package com.midevan.modcommon.entry.evaluation

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * description:评论对象
 */
data class EvaluationBean(
    val id: String?,
    val comment: String?,
    val goodCommentNum: Int = 0,
    val goodsStar: Float = 5f,
    val headPic: String?,
    val imageUrl: List<String>?,//评论图片
    val nickname: String?,
    val totalCommentNum: Int,
    val supplierStar: Float = 5f,
    val applauseRate: String?,
    val isShowApplauseRate: Boolean,
    val replyStatus: Int?,
    val replyTime: Long?,
    val reply: String?,
    val replyImageUrl: List<String>?,//回复图片
    val keeperHeadPic: String?//店长头像
) {

    /**
     * 商品评分
     * @return 一位小数
     */
    fun getGoodsStarText(): String {
        // The pattern "0.0" always shows one decimal, so 5f gives "5.0".
        val decimalFormat = DecimalFormat("0.0")
        // FLOOR cuts instead of rounding, so 4.79 becomes "4.7".
        decimalFormat.roundingMode = RoundingMode.FLOOR
        // Going through the Float's string keeps 4.7f as 4.7; formatting the Float directly would
        // see 4.69999… and floor it to 4.6.
        return decimalFormat.format(goodsStar.toString().toBigDecimal())
    }

    /**
     * 商家评分
     * @return 一位小数
     */
    fun getHomestayGoodsStar(): String {
        val decimalFormat = DecimalFormat("0.0")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        // Same string route keeps the supplier score exact before flooring.
        return decimalFormat.format(supplierStar.toString().toBigDecimal())
    }
}
