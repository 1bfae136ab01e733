/*
 * Binds second-level category tabs: selected items show the indicator view, the selected text
 * state and medium weight, and the others use normal weight.
 */
package com.midevan.modgoods.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modcommon.utils.ext.setNormalStyle
import com.midevan.modgoods.R

class CategorySecondAdapter : BaseQuickAdapter<GoodsCategory, BaseViewHolder>(R.layout.item_category_second) {

    override fun convert(holder: BaseViewHolder, item: GoodsCategory) {

        // Names longer than 5 characters are cut to their first 5 plus "...", so a 7-character
        // name becomes 5 characters and an ellipsis, while a 5-character name stays whole.
        holder.setText(R.id.tv_category, if (item.name.length > 5) item.name.subSequence(0, 5).toString() + "..." else item.name)
            .setVisible(R.id.v_select, item.selected)
        val tv = holder.getView<TextView>(R.id.tv_category)
        tv.isSelected = item.selected
        if (item.selected){
            tv.setMediumStyle()
        }else{
            tv.setNormalStyle()
        }
    }

}
