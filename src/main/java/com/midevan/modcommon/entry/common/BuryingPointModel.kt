package com.midevan.modcommon.entry.common

/**
 * Only page is required. Others default to browse-content events, onPageTime 0, no trace UUID
 * strategy and apiVersion 1.
 */
data class BuryingPointModel(
    var page: String,
    var module: String? = null,
    var position: String? = null,
    var content: String? = null,
    var eventType: EventType = EventType.BROWSE_CONTENT,
    var onPageTime: Long? = 0,
    var traceUUIDStrategy: TraceUUIDStrategy = TraceUUIDStrategy.NONE,
    var apiVersion: Int = 1
) {
    /**
     * Every field defaults to null, so callers set only what applies; just the first four stay
     * mutable.
     */
    data class TypeAndValue(
        var type: String? = null,
        var source: String? = null,
        var value: String? = null,
        var content: String? = null,
        val subType: String? = null,
        val mobile: String? = null,
        val couponId: String? = null,//优惠券id
        val couponPackageId: String? = null,//券包id
        val params: String? = null,
        val objContent: String? = null,
        val objType: Int? = null,
        val jumpType: Int? = null,
        val jumpValue: String? = null,//跳转值
        val contentId: String? = null,//内容id
        val contentType: String? = null//内容类型
    )
}
