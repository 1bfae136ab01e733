/*
 * Shows an H5 recommendation (view type 9) as a single cover image taken from h5InfoVo. A click
 * posts a feed burying-point event built from the jump value and the recommendType, then opens a
 * web page at that jump value.
 */
package com.midevan.modhome.adapter.guess_like

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeH5
import com.midevan.modcommon.entry.home.RecommendSearchResult
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modhome.R

class H5Provider : BaseItemProvider<RecommendSearchResult>() {
    override val itemViewType: Int = 9
    override val layoutId: Int = R.layout.item_guess_like_h5

    override fun convert(helper: BaseViewHolder, item: RecommendSearchResult) {
        // When h5InfoVo or its image URL is null, null is passed to the image loader.
        helper.getView<ImageView>(R.id.h5_cover_iv).loadOriginal(item.h5InfoVo?.h5ImageUrl)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: RecommendSearchResult,
        position: Int
    ) {
        super.onClick(helper, view, data, position)

        // The position code is 105501001 + adapter position. A missing jump value is reported as
        // an empty string here, but the web route below still receives the raw nullable value.
        EventBusUtils.post(
            BuryingPointModel(
                SpmPage.SPM_PAGE_HOME.code,
                SpmModule.SPM_MODULE_FEED.code,
                "${105501001 + position}",
                context.typeH5(data.h5InfoVo?.h5JumpValue?:"",data.recommendType.toString())
            )
        )

        RouteHelper.toWebActivity(data.h5InfoVo?.h5JumpValue)
    }
}
