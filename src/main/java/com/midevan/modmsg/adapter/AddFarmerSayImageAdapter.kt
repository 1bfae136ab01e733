/*
 * Shows the chosen FarmerMedia items as cells, each with a rounded light background, a rounded
 * cover image, a delete button and a play icon that appears only for videos. DraggableModule lets
 * the user reorder the items, and urls reads the file paths back in the current order.
 */
package com.midevan.modmsg.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.blog.FarmerMedia
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modmsg.R

class AddFarmerSayImageAdapter(
    layoutResId: Int = R.layout.home_publish_farmer_say_image_item,
    data: MutableList<FarmerMedia>? = null
) : BaseQuickAdapter<FarmerMedia, BaseViewHolder>(layoutResId, data), DraggableModule {

    init {
        // Taps on the delete button and on the image go to the adapter's child click listener, so
        // the host screen decides whether to remove or preview the item.
        addChildClickViewIds(R.id.imgDelete, R.id.mediaSrcIv)
    }

    override fun convert(holder: BaseViewHolder, item: FarmerMedia) {
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FAF9F9"))
            .setCornerRadius(12f)
            .into(holder.getView(R.id.rlRoot))

        holder.getView<ImageView>(R.id.mediaSrcIv).loadRadius(item.cover, 12f)
        holder.setVisible(R.id.imgDelete, true)
            .setVisible(R.id.imgVideoPlay, item.isVideo)
    }

    /**
     * Rebuilt from data on every read, so it follows drag reordering, with one filePath per item
     * and null paths kept.
     */
    val urls: List<Any?> get() = ArrayList<Any?>().apply { data.forEach { add(it.filePath) } }
}
