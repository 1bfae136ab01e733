/*
 * Turns a product's detail entries into labelled buy-note rows. Each handled detailType is found
 * with firstOrNull, so only the first entry of that type is used and later duplicates are ignored.
 * Rows are appended in a fixed order, 2, 3, 6, 16, 8, 9, 10, 5, which is not numeric order, and a
 * type that is absent adds no row. Most rows take value, falling back to detailValue and then to
 * an empty string. The two extension members at the end pass their receiver to getBuyNotes.
 */
package com.midevan.modcommon.entry.goods

/**
 * 从商品 detailType 解析文本
 *
 * detailType
 *  2:入住规则
 *  3:退改须知
 *  5:使用说明
 *  6:费用须知
 *  8:使用期限
 *  9:预约规则
 *  10:售后政策
 *  16:卡名
 */
fun getBuyNotes(tradeGoodsDetailDtos: List<GoodsDetailDtos>?): List<GoodsAttributeData> {
    val result = ArrayList<GoodsAttributeData>()
    // Null or empty input gives an empty list, never null.
    if (tradeGoodsDetailDtos.isNullOrEmpty()) {
        return result
    }

    //入住规则
    tradeGoodsDetailDtos.firstOrNull { it.detailType == 2 }?.let {
        result.add(
            GoodsAttributeData(
                attributeName = "入住规则",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }
    //退改须知
    tradeGoodsDetailDtos.firstOrNull { it.detailType == 3 }?.let {
        result.add(
            GoodsAttributeData(
                attributeName = "退改须知",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }
    //费用须知
    tradeGoodsDetailDtos.firstOrNull { it.detailType == 6 }?.let {
        result.add(
            GoodsAttributeData(
                attributeName = "费用须知",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }
    //卡名
    tradeGoodsDetailDtos.firstOrNull { it.detailType == 16 }?.let {
        result.add(
            GoodsAttributeData(
                attributeName = "卡名",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }

    //使用期限
    tradeGoodsDetailDtos.firstOrNull { it.detailType == 8 }?.let {
        result.add(
            GoodsAttributeData(
                attributeName = "使用期限",
                attributeValue = arrayListOf(
                    when {
                        // An optionalType other than "1" or "2" still adds the row, with an empty
                        // string as its text.
                        it.optionalType == "1" -> "永久有效"
                        // Every comma is replaced with 至; for example, a value of "A,B" becomes
                        // "A至B可用".
                        it.optionalType == "2" -> "${(it.value ?: it.detailValue ?: "")
                            .replace(",", "至")}可用"
                        else -> ""
                    }
                )
            )
        )
        // A non-empty optionalValue adds a separate 不可用 row right after the 使用期限 row. A null or
        // empty optionalValue adds nothing.
        it.optionalValue?.takeIf { t -> t.isNotEmpty() }?.let { optionalValue ->
            result.add(
                GoodsAttributeData(
                    attributeName = "不可用",
                    attributeValue = arrayListOf(optionalValue)
                )
            )
        }
    }

    //预约规则
    tradeGoodsDetailDtos.firstOrNull { it.detailType == 9 }?.let {
        result.add(
            GoodsAttributeData(
                attributeName = "预约规则",
                attributeValue = arrayListOf(
                    when {
                        // Unlike the other rows, the fallback for any other optionalType uses
                        // detailValue only and ignores value.
                        it.optionalType == "4" -> "无需预约"
                        // With both value and detailValue null the number inside the sentence is
                        // left empty.
                        it.optionalType == "5" ->
                            "需提前至少${it.value ?: it.detailValue ?: ""}天预约"
                        else -> it.detailValue ?: ""
                    }
                )
            )
        )
    }
    //售后政策
    tradeGoodsDetailDtos.firstOrNull { it.detailType == 10 }?.let {
        result.add(
            GoodsAttributeData(
                attributeName = "售后政策",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }
    //使用说明
    tradeGoodsDetailDtos.firstOrNull { it.detailType == 5 }?.let {
        result.add(
            GoodsAttributeData(
                attributeName = "使用说明",
                attributeValue = arrayListOf(it.value ?: it.detailValue ?: "")
            )
        )
    }

    return result
}

@JvmName("buyNotesOf")
fun List<GoodsDetailDtos>?.getBuyNotes(): List<GoodsAttributeData> = getBuyNotes(this)

/**
 * The list is recomputed on every property access.
 */
@get:JvmName("buyNotesList")
val List<GoodsDetailDtos>?.buyNotes: List<GoodsAttributeData> get() = getBuyNotes(this)
