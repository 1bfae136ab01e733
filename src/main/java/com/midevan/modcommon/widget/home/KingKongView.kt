package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.entry.home.HomeKingKongModel
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadRadius

/**
 * King-kong grid of [HomeKingKongModel] entries: an icon over a title each. An entry with
 * isRadius set gets its icon rounded by that radius; with showSelected, the selected entry's
 * title is drawn in the accent colour.
 */
class KingKongView : BaseKingKongView<HomeKingKongModel> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun convert(holder: BaseViewHolder, item: HomeKingKongModel, showSelected: Boolean) {
        val icon = holder.getView<ImageView>(R.id.iv_icon)
        if (item.isRadius > 0f) {
            icon.loadRadius(item.imageUrl, item.isRadius)
        } else {
            icon.load(item.imageUrl)
        }
        holder.setText(R.id.tv_label, item.title)
        if (showSelected) {
            holder.setTextColor(
                R.id.tv_label,
                (if (item.selected) R.color.colorAccent else R.color.textPrimaryColor).color(context)
            )
        }
    }
}
