/*
 * Binds feed rows of view type 12 to a goods card with cover, price and name, and opens the goods
 * page on tap.
 */
package com.midevan.zlty.modhome.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.zlty.modhome.R
import com.midevan.zlty.modhome.widget.HomeFeedImageView

class HomeGoodsProvider : BaseItemProvider<AgraMEFeedModel.ChildData>() {
    /**
     * This value must equal the 12 that HomeFeedAdapter.getItemType returns for every contentCode
     * other than 9, 10, 11 or 15.
     */
    override val itemViewType: Int 
        get() = 12
    override val layoutId: Int
        get() = R.layout.item_home_goods

    override fun convert(helper: BaseViewHolder, item: AgraMEFeedModel.ChildData) {
        helper.getView<HomeFeedImageView>(R.id.goods_iv).loadFeedUrl(item.coverImgUrl)
        helper.getView<TextView>(R.id.goods_price_tv).setPriceStyle(item.price)
        helper.setText(R.id.goods_name_tv, item.title)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: AgraMEFeedModel.ChildData, position: Int) {
        super.onClick(helper, view, data, position)
        // contentId serves as the goods identifier here, whereas the subject and introduction
        // providers navigate by jumpUrl.
        context.goodsInfoRoute(data.contentId)
    }
}
