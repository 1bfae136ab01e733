/*
 * Shows each sku of an intention order with an input field for the purchase quantity. Each field's
 * text is collected into one map shared by all rows, and after every edit the whole map goes to
 * the caller's callback. A tag on the field carries that field's current watcher from one bind to
 * the next.
 */
package com.midevan.modorder.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.order.IntentionInfoModel
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modorder.R
import com.noober.background.view.BLEditText

class IntentionSkuAdapter(
    private var inputCallback: (Map<IntentionInfoModel.SkuInfo, String?>) -> Unit
): BaseQuickAdapter<IntentionInfoModel.SkuInfo, BaseViewHolder>(R.layout.item_intention_sku) {

    /**
     * The map holds one entry per sku edited so far, keyed by the SkuInfo. An sku never edited has
     * no entry at all.
     */
    private var skuBuyCountMap: MutableMap<IntentionInfoModel.SkuInfo,String?> = mutableMapOf()

    override fun convert(holder: BaseViewHolder, item: IntentionInfoModel.SkuInfo) {
        holder.setText(R.id.tv_sku_name,item.specValue)
            .setText(R.id.tv_minBuy,"${item.minBuy}件起")
            .setText(R.id.tv_sell_price, "${item.sellPrice}元")
        holder.getView<TextView>(R.id.tv_sell_price).setMediumStyle()

        val edinput = holder.getView<BLEditText>(R.id.et_buy_count)
        // The hint repeats the sku's minBuy, for example "(5件起)" when minBuy is 5.
        edinput.hint = "请输入意向单采购数量(${item.minBuy}件起)"
        // The watcher from an earlier bind is removed before a new one is added, so a recycled
        // field writes only to the item it currently shows.
        (edinput.getTag(R.id.et_buy_count) as? TextWatcher)?.let { edinput.removeTextChangedListener(it) }
        edinput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Null or empty text is stored as "-1", so a cleared field stays in the map and
                // can be told apart from a field never touched.
                if (p0 == null){
                    skuBuyCountMap[item] = "-1"
                }else{
                    skuBuyCountMap[item] = p0.toString().ifEmpty {
                        "-1"
                    }
                }

                // The callback gets the same mutable map instance every time, holding the values
                // of all skus, not just the one edited.
                inputCallback.invoke(skuBuyCountMap)
            }

        }.also { edinput.setTag(R.id.et_buy_count, it) })
    }

}
