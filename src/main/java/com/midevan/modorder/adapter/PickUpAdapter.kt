/*
 * Lists pickup places with their name, address and opening times, a selection marker, and tap
 * actions to call the place or start map navigation to its address. Both the plain and the payload
 * bind paths go through showItem.
 */
package com.midevan.modorder.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.goods.PickUpBean
import com.midevan.modcommon.utils.ext.call
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.mapNavigation
import com.midevan.modorder.R

class PickUpAdapter : BaseQuickAdapter<PickUpBean, BaseViewHolder>(R.layout.item_pick_up) {

    override fun convert(holder: BaseViewHolder, item: PickUpBean) {
        showItem(holder, item)
    }

    private fun showItem(holder: BaseViewHolder, item: PickUpBean){
        // Selection is shown through the image view's selected state instead of a checkable
        // widget.
        holder.getView<ImageView>(R.id.checkBox).isSelected = item.isSelected
        holder.setText(R.id.tv_placeName, item.name)
            .setText(R.id.tv_place, item.address)
            .setText(R.id.tv_placeTime, item.times)
        holder.getView<View>(R.id.tv_call).clickNoRepeat {
            context.call(item.mobile)
        }
        holder.getView<View>(R.id.tv_place).clickNoRepeat {
            // With a null address the tap does nothing.
            item.address?.let {
                context.mapNavigation(it)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PickUpBean, payloads: List<Any>) {
        // Empty and non-empty payloads both lead to showItem, so a partial update still resets
        // every field and click listener of the row.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            showItem(holder, item)
        }
    }

}
