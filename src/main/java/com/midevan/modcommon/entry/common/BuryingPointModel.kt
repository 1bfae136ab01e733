/*
 * Describes one tracking event and builds the JSON content strings that go with it. The primary
 * constructor holds page, module, position, content, event type, dwell time, trace strategy and
 * API version. The secondary constructors accept many alternative argument names and keep the
 * first non-null one in each field. The extension functions map a jump type, a URL or an id to a
 * TypeAndValue object. parseToContent then serializes that object with Gson, with HTML escaping
 * turned off. The top-level @JvmName functions expose the same helpers under distinct JVM names.
 */
package com.midevan.modcommon.entry.common

import android.content.Context
import com.google.gson.GsonBuilder
import com.midevan.modcommon.entry.home.BaseOperateModel

/**
 * page is the only required text field. The alias constructors substitute "" when no page alias is
 * given, and they pass 0 for onPageTime unless a duration alias is supplied.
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
    // The callers name the fields in several ways; these constructors take each set.
    constructor(
        page: String? = null, module: String? = null, position: String? = null, content: String? = null,
        pageCode: String? = null, spmPage: String? = null, spm_page: String? = null, pagePosition: String? = null,
        spmPageCode: String? = null, spm0: String? = null, eventId: String? = null,
        moduleCode: String? = null, spmModule: String? = null, spm_module: String? = null, containPosition: String? = null,
        spmModuleCode: String? = null, pageId: String? = null, spmEvent: String? = null,
        positionCode: String? = null, spmPosition: String? = null, spm_position: String? = null, itemPosition: String? = null,
        keyId: String? = null,
        params: String? = null, type: String? = null, spmContent: String? = null, behaviorDetailsJson: String? = null,
        contentId: String? = null, spmValue: String? = null, spmBlock: String? = null, args: String? = null,
        goodsType: String? = null, pageName: String? = null, page_content: String? = null,
        eventType: EventType = EventType.BROWSE_CONTENT, pageEventType: EventType? = null,
        duration: Long? = null, goodsTime: Long? = null, dwellTime: Long? = null,
        traceUUIDStrategy: TraceUUIDStrategy = TraceUUIDStrategy.NONE
    ) : this(
        page ?: pageCode ?: spmPage ?: spm_page ?: pagePosition ?: spmPageCode ?: spm0 ?: eventId ?: "",
        module ?: moduleCode ?: spmModule ?: spm_module ?: containPosition ?: spmModuleCode ?: pageId ?: spmEvent,
        position ?: positionCode ?: spmPosition ?: spm_position ?: itemPosition ?: keyId,
        content ?: params ?: type ?: spmContent ?: behaviorDetailsJson ?: contentId ?: spmValue ?: spmBlock ?: args
            ?: goodsType ?: pageName ?: page_content,
        pageEventType ?: eventType, duration ?: goodsTime ?: dwellTime ?: 0, traceUUIDStrategy
    )

    // eventType given as its code
    constructor(
        eventType: Int, page: String? = null, module: String? = null, position: String? = null, content: String? = null,
        pageCode: String? = null, moduleCode: String? = null, params: String? = null, contents: String? = null,
        traceUUIDStrategy: TraceUUIDStrategy = TraceUUIDStrategy.NONE, mTraceUUIDStrategy: TraceUUIDStrategy? = null
    ) : this(
        page ?: pageCode ?: "", module ?: moduleCode, position, content ?: params ?: contents,
        EventType.values().first { it.code == eventType }, 0, mTraceUUIDStrategy ?: traceUUIDStrategy
    )

    /**
     * The Int type is matched against EventType codes with first, which throws
     * NoSuchElementException when no code matches. The earlier Int constructor does the same.
     */
    constructor(
        type: Int, spmPage: String, spmModule: String? = null, spmPosition: String? = null, spmContent: String? = null,
        uuid: TraceUUIDStrategy = TraceUUIDStrategy.NONE
    ) : this(spmPage, spmModule, spmPosition, spmContent, EventType.values().first { it.code == type }, 0, uuid)

    // page code given as eventType, module as ha, position as spmB, content as spmC
    constructor(
        ha: String?, spmB: String?, spmC: String?, traceUUIDStrategy: TraceUUIDStrategy, eventType: String
    ) : this(eventType, ha, spmB, spmC, EventType.BROWSE_CONTENT, 0, traceUUIDStrategy)

    /**
     * Every field is nullable. Gson skips null fields by default, so the serialized content holds
     * only the fields a caller actually set.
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
        val contentType: String? = null,//内容类型
        val jump_type: String? = null,//运营位跳转类型
        val couponType: String? = null
    ) {
        // Other names callers give the same fields
        constructor(
            type: String? = null, source: String? = null, value: String? = null, contentType: String? = null,
            objType: Int? = null, params: String? = null, typeUri: String? = null, sourceId: String? = null,
            code: String? = null, spm: String? = null, sourceSubId: String? = null, listId: String? = null,
            itemId: String? = null, liveId: String? = null, keyWords: String? = null, s7: String? = null,
            listType: String? = null, account: String? = null, objId: String? = null, refId: String? = null
        ) : this(
            type = type ?: typeUri ?: sourceId ?: code ?: spm, source = source ?: sourceSubId,
            value = value ?: listId ?: itemId ?: liveId ?: keyWords ?: s7, subType = listType, mobile = account,
            params = params, objContent = objId, objType = objType, contentId = refId, contentType = contentType
        )
    }
}

/**
 * 根据运营位跳转类型生成埋点内容，不支持的跳转类型返回 null
 */
fun Context.typeAndValue(model: BaseOperateModel): String? {
    // The jump type decides which type the entry gets. For example, jumpType 2 with jumpValue "42"
    // produces a goods entry with value "42" and jump_type "2". Any unlisted jump type returns
    // null rather than a string.
    return when (model.jumpType) {
        // A missing jumpValue is replaced by "", so typeH5 does not take its null early return. It
        // builds an H5 entry with an empty value instead.
        1, 5, 6 -> typeH5(model.jumpValue ?: "", model.jumpType.toString())
        2 -> BuryingPointModel.TypeAndValue(
            type = ParamContentType.TYPE_GOODS.type,
            value = model.jumpValue,
            jump_type = model.jumpType.toString()
        ).parseToContent()
        3 -> BuryingPointModel.TypeAndValue(
            type = ParamContentType.TYPE_LIVE_DETAIL.type,
            value = model.jumpValue,
            jump_type = model.jumpType.toString()
        ).parseToContent()
        // The live-home entry carries no value field, only the type and jump_type.
        7 -> BuryingPointModel.TypeAndValue(
            type = ParamContentType.TYPE_LIVE_HOME.type,
            jump_type = model.jumpType.toString()
        ).parseToContent()
        // This branch takes its type from the SpmPage code rather than from a ParamContentType.
        8 -> BuryingPointModel.TypeAndValue(
            type = SpmPage.SPM_PAGE_LIMIT_BUY.code,
            jump_type = model.jumpType.toString()
        ).parseToContent()
        else -> null
    }
}

/**
 * Returns null when the context is null, and otherwise returns the same result as the extension.
 */
@JvmName("typeAndValueOf")
fun typeAndValue(context: Context?, model: BaseOperateModel) = context?.typeAndValue(model)

@JvmName("typeSearchOf")
fun typeSearch(context: Context, value: String? = null) = context.typeSearch(value)

@JvmName("typeH5Of")
fun typeH5(context: Context, value: String?, subType: String? = null) = context.typeH5(value, subType)

/**
 * With a null value the JSON carries only the search type.
 */
fun Context.typeSearch(value: String? = null): String {
    return BuryingPointModel.TypeAndValue(
        type = ParamContentType.TYPE_SEARCH.type,
        value = value
    ).parseToContent()
}

/**
 * The result depends only on goodsId. Unlike the jumpType 2 branch, it sets no jump_type.
 */
fun typeGoods(context: Context? = null, goodsId: String?): String {
    return BuryingPointModel.TypeAndValue(
        type = ParamContentType.TYPE_GOODS.type,
        value = goodsId
    ).parseToContent()
}

/**
 * H5 页面埋点，专题页（subject/actual、subjectsearch）归为平台 H5
 */
fun Context.typeH5(value: String?, subType: String? = null): String {
    // A null value yields an empty string rather than a JSON object, so callers get "" instead of
    // content.
    if (value == null) {
        return ""
    }
    // A match on either substring picks the platform H5 page. For example, ".../subject/actual/9"
    // maps to SPM_PAGE_H5_PLATFORM, while ".../news/9" maps to SPM_PAGE_H5.
    val page = if (!value.contains("subject/actual") && !value.contains("subjectsearch")) {
        SpmPage.SPM_PAGE_H5
    } else {
        SpmPage.SPM_PAGE_H5_PLATFORM
    }
    // subType becomes jump_type. From typeAndValue it is the jump type as text, such as "5".
    return BuryingPointModel.TypeAndValue(
        type = page.code,
        value = value,
        jump_type = subType
    ).parseToContent()
}

fun BuryingPointModel.TypeAndValue.parseToContent(): String {
    return GsonBuilder().disableHtmlEscaping().create()
        .toJson(this, BuryingPointModel.TypeAndValue::class.java)
}

/**
 * Gives Java callers a static form that takes the model as an argument.
 */
@JvmName("parseModelToContent")
fun parseToContent(model: BuryingPointModel.TypeAndValue) = model.parseToContent()
