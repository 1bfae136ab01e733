/*
 * Binds feed rows of view type 9, which HomeFeedAdapter assigns to contentCode 9 and 15, to a
 * single cover image that opens jumpUrl in a web page on tap.
 */
package com.midevan.zlty.modhome.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.zlty.modhome.R

class HomeSubjectProvider : BaseItemProvider<AgraMEFeedModel.ChildData>() {
    override val itemViewType: Int
        get() = 9
    override val layoutId: Int
        get() = R.layout.item_home_subject

    override fun convert(helper: BaseViewHolder, item: AgraMEFeedModel.ChildData) {
        // Only the cover is bound; this card sets no title or price, unlike the other feed cards.
        helper.getView<ImageView>(R.id.cover_iv).loadOriginal(item.coverImgUrl)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: AgraMEFeedModel.ChildData, position: Int) {
        super.onClick(helper, view, data, position)
        RouteHelper.toWebActivity(data.jumpUrl)
    }
}
