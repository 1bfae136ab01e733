/*
 * Binds feed rows of view type 11 to a route card showing cover, title and district. A tap opens a
 * line-detail web page built from the row's ids and city codes.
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

class HomePathProvider : BaseItemProvider<AgraMEFeedModel.ChildData>() {
    override val itemViewType: Int
        get() = 11
    override val layoutId: Int
        get() = R.layout.item_home_path

    override fun convert(helper: BaseViewHolder, item: AgraMEFeedModel.ChildData) {
        // Only the first image URL is used; a null or empty imageUrls passes null to loadOriginal.
        helper.getView<ImageView>(R.id.cover_iv).loadOriginal(item.imageUrls?.firstOrNull())
        helper.setText(R.id.title_tv, item.title)
        // With no cityInfo the text shows the prefix alone.
        helper.setText(R.id.location_tv, "线路·" + item.cityInfo?.districtName.orEmpty())
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: AgraMEFeedModel.ChildData, position: Int) {
        super.onClick(helper, view, data, position)
        // Without cityInfo the tap does nothing, since the province, city and district codes the
        // URL needs are absent.
        val city = data.cityInfo ?: return
        // Values are joined by plain concatenation. For example, contentId 7 with codes 1, 2 and 3
        // gives routeId=7&routeProvinceCode=1&routeCityCode=2&routeDistrictCode=3.
        RouteHelper.toWebActivity(
            url = "/platform/ZLNJLLineDetail?source=ZLNJL&routeId=" +
                data.contentId + "&routeProvinceCode=" + city.provinceCode +
                "&routeCityCode=" + city.cityCode + "&routeDistrictCode=" + city.districtCode
        )
    }
}
