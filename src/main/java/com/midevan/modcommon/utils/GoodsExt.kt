/*
 * Sets a TextView to a goods name, preceded by a promotion tag when the item has one.
 */
package com.midevan.modcommon.utils

import android.widget.TextView

import com.midevan.modcommon.R
import com.midevan.modcommon.entry.goods.BaseGoodsPromBean
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.drawable

fun TextView.setGoodsPromLabel(goodsName: String?, item: BaseGoodsPromBean, enable: Boolean = true) {
    val helper = SpannableHelper.bind(this)
    // The tag is added only for a non-null, non-zero promType with a non-empty label; enable=false
    // swaps in the disabled background.
    if (item.promType != null && item.promType != 0 && item.getPromLabel().isNotEmpty()) {
        helper.add(item.getPromLabel())
            .setImageTagSpan(
                color(R.color.white),
                11,
                drawable(if (enable) R.drawable.bg_goods_prom_tag else R.drawable.bg_goods_prom_tag_unable),
                4,
                2
            )
    }
    // The name is always appended, with null as "", and show renders everything added to the
    // helper.
    helper.add(goodsName ?: "")
        .show()
}
