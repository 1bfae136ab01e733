/*
 * Holds a goods item's marketing fields, all nullable with defaults, and derives the label to show
 * for the promotion; the class and getPromLabel are open, so subclasses may replace the rule.
 */
package com.midevan.modcommon.entry.goods

/**
 * 营销信息
 */
open class BaseGoodsPromBean(
    val type: Int? = 0,
    /**
     *开始时间
     */
    val startTime: Long? = null,
    /**
     *结束时间
     */
    val endTime: Long? = null,

    /**
     *活动结束时间
     */
    var promSubTime: Long? = null,
    /**
     * 商品预热图片
     */
    var preheatImage: String? = null,
    /**
     *营销类型 1秒杀 2超值购 3超值拼团
     */
    val promType: Int? = null,
    /***营销标签*/
    val label: String? = "",
    /**
     *营销Id
     */
    val promId: String? = null,

    /**
     * 活动状态： 0正常1结束
     */
    val isEndProm: Int? = null,
    /**
     * 团购类型 团购分团id
     */
    val groupingId: String? = null,
    /**
     *拼团分组id
     */
    val promGroupingId: String? = null,

    /**秒杀状态
     *1未进行
     *2进行中
     *3已抢光
     */
    val secKillStatus: Int? = null,

    /***营销最小价格*/
    val lowPromPrice: String? = null,

    val promGoodsId: String? = null,

    /**
     * 是否为分销构造数据时使用
     */
    var isDistribution: Boolean? = false,

    ) {

    /** 获取最终营销标签 */
    open fun getPromLabel(): String {
        // A non-empty label wins. A null or empty label falls back to a fixed text chosen by
        // promType, e.g. promType 3 with label "" yields 超值拼团, while a null or unknown type yields
        // an empty string.
        return if (label.isNullOrEmpty()) {
            when (this.promType) {
                1 -> "限时秒杀"
                2 -> "超值抢购"
                3 -> "超值拼团"
                4 -> "限时抢购"
                5 -> "新人专享"
                else -> ""
            }
        } else label
    }


}
