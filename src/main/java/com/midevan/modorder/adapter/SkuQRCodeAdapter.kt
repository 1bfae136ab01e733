/*
 * Shows each SKU of a QR code with its used and waiting-to-use counts, and a dot-prefixed name
 * styled by whether the SKU is used.
 */
package com.midevan.modorder.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modorder.R

class SkuQRCodeAdapter : BaseQuickAdapter<SkuQRCodeData, BaseViewHolder>(R.layout.item_qrcode_sku_info) {
    companion object{
        const val countShow = 2
    }
    private var isShowAll = false
    override fun convert(holder: BaseViewHolder, item: SkuQRCodeData) {
        holder.setText(R.id.tv_used_count, item.usedCount.toString())
            .setText(R.id.tv_wait_used_count, item.waitUsedCount.toString())

        // The name span is rebuilt on every bind and applied by show(), so the color is set in
        // both branches to cover recycled holders.
        val skuNameBuilder = SpannableHelper.bind(holder.getView<TextView>(R.id.tv_sku_name))
            .add("· ${item.skuName}")
        // Used SKUs get a strike-through line and the third text color; others use the primary
        // text color.
        if(item.isUsed) {
            skuNameBuilder.enabledDeleteLine()
            skuNameBuilder.setTextColor(ContextCompat.getColor(context, R.color.textThirdColor))
        }else{
            skuNameBuilder.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
        }
        skuNameBuilder.show()
    }
}
