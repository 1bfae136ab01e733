/*
 * Shared binder for both certificate providers. It sets title and logo, and shows the preview icon
 * and the web-link button only when their data is present. It colors the card and button from the
 * item's color strings. A type of 1 also fills and tints green_food_flag; other types never touch
 * that view.
 */
package com.midevan.modgoods.adapter.provider

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.goods.GoodsCertificates
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.previewImage
import com.midevan.modgoods.R

fun setGoodsAuthAdapterView(
    holder: BaseViewHolder,
    item: GoodsCertificates,
    context: Context,
    type: Int
) {
    holder.setText(R.id.green_food_title_tv,item.certificateName)
    holder.getView<ImageView>(R.id.green_food_logo).load(item.logoUrl)
    if (type == 1) {
        holder.setText(R.id.green_food_flag, item.certificateCode)
    }
    holder.getView<ImageView>(R.id.iv_green_auth_right).apply {
        // The icon is hidden when there is no icon URL or no certificate images, because tapping
        // it previews that image list.
        visibility = if (item.iconUrl.isNullOrEmpty() || item.getCertImageList().isEmpty()) View.GONE else View.VISIBLE
        loadDefault(item.iconUrl)

        clickNoRepeat {
            context.previewImage(imageList = ArrayList(item.getCertImageList()))
        }
    }
    holder.getView<View>(R.id.btn_area).apply {
        // The button is hidden without a channel URL; its click opens a web page at that URL.
        visibility = if ( item.channelUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        clickNoRepeat { RouteHelper.toWebActivity(item.channelUrl) }
    }
    // Color.parseColor throws IllegalArgumentException on a malformed string, so any non-empty
    // textColor or backgroundColor must be a valid color.
    item.textColor?.takeIf { it.isNotEmpty() }?.let {
        holder.setTextColor(R.id.green_food_title_tv, Color.parseColor(it))
        if (type == 1) {
            holder.setTextColor(R.id.green_food_flag, Color.parseColor(it))
        }
    }
    ShapeCreator.create()
        .setCornerRadius(8f)
        .setSolidColor(
            Color.parseColor(
                if (item.backgroundColor.isNullOrEmpty()
                ) "#e7f6ef" else item.backgroundColor
            )
        )
        .into(holder.getView(R.id.root))
    ShapeCreator.create()
        .setCornerRadius(12f)
        .setSolidColor(Color.parseColor(if (item.textColor.isNullOrEmpty()) "#1fb166" else item.textColor))
        .into(holder.getView(R.id.btn_area))
}
