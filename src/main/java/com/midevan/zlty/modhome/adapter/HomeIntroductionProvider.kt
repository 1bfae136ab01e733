/*
 * Binds feed rows of view type 10 to a cover and title; a tap opens the row's jumpUrl in a web
 * page.
 */
package com.midevan.zlty.modhome.adapter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.zlty.modhome.R
import com.midevan.zlty.modhome.widget.HomeFeedImageView

class HomeIntroductionProvider : BaseItemProvider<AgraMEFeedModel.ChildData>() {
    override val itemViewType: Int
        get() = 10
    override val layoutId: Int
        get() = R.layout.item_home_introduction

    override fun convert(helper: BaseViewHolder, item: AgraMEFeedModel.ChildData) {
        // Only the first entry of imageUrls is shown; a null or empty list passes null to
        // loadFeedUrl.
        helper.getView<HomeFeedImageView>(R.id.cover_iv).loadFeedUrl(item.imageUrls?.firstOrNull())
        helper.setText(R.id.title_tv, item.title)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: AgraMEFeedModel.ChildData, position: Int) {
        super.onClick(helper, view, data, position)
        // jumpUrl is used as given, with no null or empty check here.
        RouteHelper.toWebActivity(data.jumpUrl)
    }
}
