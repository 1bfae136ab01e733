/*
 * Carries one goods attribute, such as a colour, with its list of values, and is Parcelable so it
 * can pass between Android components.
 */
package com.midevan.modcommon.entry.goods

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * attributeName and attributeValue have no defaults, so every construction must supply both.
 */
@Keep
@Parcelize
data class GoodsAttributeData(
    //数据属性类型
    var attributeType: Int? = 0,
    //属性名 例如颜色
    var attributeName: String?,
    //属性值
    var attributeValue: MutableList<String>,
    //属性名排序
    var sort: String? = null,
    //属性值单位
    var unit: String? = null
) : Parcelable
