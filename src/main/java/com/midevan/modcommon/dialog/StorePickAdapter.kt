/*
 * Binds store rows that show a name, an address and business hours. The call button dials the
 * store's contact number, and tapping the address opens map navigation to the store's coordinates.
 * The type value is read on every bind, so changing it affects rows drawn afterwards.
 */
package com.midevan.modcommon.dialog

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.goods.TradeTemplateSelfDtos
import com.midevan.modcommon.utils.ext.call
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.mapNavigation

class StorePickAdapter(var type:Int):BaseQuickAdapter<TradeTemplateSelfDtos, BaseViewHolder>(R.layout.item_store_pick) {

    override fun convert(holder: BaseViewHolder, item: TradeTemplateSelfDtos) {
        // SELF_PICK (self pickup) shows selfName; any other type shows name.
        holder.setText(R.id.tv_store_name, if(type==StorePickDialog.SELF_PICK) item.selfName else item.name)
            .setText(R.id.tv_address, item.address)
        setBusinessTime(holder.getView<TextView>(R.id.tv_time), item.getWorkTime())
        holder.getView<View>(R.id.tv_call).clickNoRepeat {
            call(context, item.getContactMobile())
        }
        holder.getView<View>(R.id.tv_address).clickNoRepeat {
            mapNavigation(context, item.address, item.latitude, item.longitude)
        }
    }

    /**
     * A null list clears the text, so a recycled row does not keep the previous store's
     * hours.
     */
    private fun setBusinessTime(tv: TextView, labs: List<String>?) {
        tv.text = ""
        labs?.apply {
            StringBuilder().let {
                // Entries are joined with a newline before each one except the first, so
                // ["9:00-12:00", "14:00-18:00"] shows as two lines. An empty list leaves the text
                // blank.
                this.forEachIndexed { index, s ->
                    if (index != 0){
                        it.append("\n")
                    }
                    it.append(s)
                }
                tv.text = it.toString()
            }
        }
    }
}
