/*
 * Binds a new-goods item (view type 3) as a single image. It loads newGoodsDTO.imageUrl, and a
 * click opens goods info for that goods id. Beans without newGoodsDTO return before any view is
 * touched.
 */
package com.midevan.modstore.adapter.dynamic

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.store.StoreDynamicBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modstore.R

class DynamicNewGoodsProvider : BaseItemProvider<StoreDynamicBean>() {

    override val itemViewType = 3
    override val layoutId = R.layout.item_dynamic_new_goods

    override fun convert(helper: BaseViewHolder, item: StoreDynamicBean) {
        val data = item.newGoodsDTO ?: return
        val imageView = helper.getView<ImageView>(R.id.image_view)
        imageView.loadDefault(data.imageUrl)
        imageView.clickNoRepeat{
            // The promotion type and id are forwarded by name together with the goods id, using
            // the image view's context.
            goodsInfoRoute(imageView.context,data.id,promType = data.promType,promId = data.promId)
        }
    }

}
