/*
 * Describes one freight-charging rule of a goods template and renders it as display text.
 * getChargeName chooses its wording from billType and freightType, adds a free-shipping threshold
 * when isShip is 1, and always ends with getExtendText, which adds the delivery time and the
 * closing punctuation.
 */
package com.midevan.modcommon.entry.goods

import com.midevan.modcommon.utils.ext.setPointFormat

data class TemplateChargingType(
    var areaFullPath: String? = "",//名称path
    var billType: Int? = 0,//0 包邮
    var firstFee: String? = null,
    var firstNum: String? = null,
    val id: String? = "",
    var isDelete: Int? = 0,
    var isFee: Int? = 1,//1 满金额包邮，否则满件数包邮
    var isShip: Int? = null,//1 设置了包邮条件
    var name: String? = "",
    var renewFee: String? = null,
    var renewNum: String? = null,
    var shipCondition: String? = null,//包邮条件
    var costCondition: String? = null,
    var countCondition: String? = null,
    val templateId: String? = null,
    var area: String? = "{\"3100\":[],\"3200\":[],\"3300\":[]}",
    var areaList: List<AreaBean>? = arrayListOf()
) {

    /**
     * 获取运费名称
     */
    fun getChargeName(freightType: String, dto: ExtendDTO?): String {
        // billType 0 ignores all fee fields.
        return if (billType == 0) {
            "包邮${getExtendText(dto)}"
        } else if (freightType == "1") {
            // E.g. firstNum 2, firstFee 10, renewFee 5, renewNum 1 gives 首件费(2件以内): ¥10，续件费:
            // ¥5/1件; null fields print as null.
            val total = firstNum
            val firstPrice = firstFee
            val renewPrice = renewFee
            val perNum = renewNum
            var suffix = ""
            if (isShip == 1) {
                // isFee 1 reads shipCondition as money, otherwise as a piece count.
                suffix += "，" + (if (isFee == 1) {
                    "满¥${shipCondition}"
                } else {
                    "满${shipCondition?.setPointFormat()}件"
                }) + "包邮"
            }
            "首件费(${total}件以内): ¥$firstPrice，续件费: ¥$renewPrice/${perNum}件${suffix}${getExtendText(dto)}"
        } else {
            // Other freightType values show firstFee as a flat fee.
            val firstPrice = firstFee
            var suffix = ""
            if (isShip == 1) {
                suffix += "，" + (if (isFee == 1) {
                    "满¥${shipCondition}"
                } else {
                    "满${shipCondition?.setPointFormat()}件"
                }) + "包邮"
            }
            "运费：¥${firstPrice}${suffix}${getExtendText(dto)}"
        }
    }

    private fun getExtendText(dto: ExtendDTO?): String {
        // A null dto or an unknown type yields only the full stop.
        return when (dto?.deliveryTimeType) {
            0 -> "，24小时内发货。"
            1 -> "，48小时内发货。"
            2 -> "，${dto?.deliveryDays}天内发货。"
            else -> "。"
        }
    }

    data class AreaBean(
        val regionName: String,
        val regionCode: String,
        val fullName: String
    )
}
