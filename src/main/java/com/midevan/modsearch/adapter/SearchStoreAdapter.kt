/*
 * Binds a store search result card. Rounded backgrounds are drawn on the card, the enter button
 * and the rating bar, and the store's avatar, name and star score are shown. A nested three-column
 * grid lists up to three of the store's goods. Each bind builds a new inner GoodsInfoAdapter whose
 * item clicks open the goods page and post a tracking event over EventBus.
 */
package com.midevan.modsearch.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.color
import com.midevan.modsearch.R
import com.willy.ratingbar.ScaleRatingBar

class SearchStoreAdapter :
    BaseQuickAdapter<SearchStoresInfo, BaseViewHolder>(R.layout.item_search_store) {
    init {
        // Taps on the enter-store button reach the host through the child-click listener.
        addChildClickViewIds(R.id.enterStoreTv)
    }

    override fun convert(holder: BaseViewHolder, item: SearchStoresInfo) {
        ShapeCreator.create()
            .setCornerRadius(12f)
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .into(holder.getView<View>(R.id.rootFrame))
        ShapeCreator.create()
            .setCornerRadius(12f)
            .setStrokeWidth(1)
            .setStrokeColor(color(R.color.text_price_red))
            .into(holder.getView<View>(R.id.enterStoreTv))

        ShapeCreator.create()
            .setCornerRadius(6f)
            .setSolidColor(Color.parseColor("#FFF6F6F6"))
            .into(holder.getView<ScaleRatingBar>(R.id.rating_bar))

        holder.getView<ImageView>(R.id.storeIv).loadDefault(item.storeInfo.headPic)

        holder.setText(R.id.storeNameTv, item.storeInfo.storeName)
        // The star score feeds both the numeric label and the rating bar, so the two always match.
        holder.setText(R.id.rating_tv, item.storeInfo.storeStar.toString())

        holder.getView<ScaleRatingBar>(R.id.rating_bar).rating =
            item.storeInfo.storeStar

        val rv = holder.getView<RecyclerView>(R.id.storeGoodsRv)
        rv.layoutManager = GridLayoutManager(context, 3)
        val goodsInfoAdapter = GoodsInfoAdapter()
        // The listener reads the goods item from the inner adapter's own data and reads the outer
        // holder's layoutPosition at tap time, so the store at position 2 gives the position code
        // 105509001 + 2 = 105509003.
        goodsInfoAdapter.setOnItemClickListener { adapter, _, position ->
            val info = (adapter as GoodsInfoAdapter).data[position]
            goodsInfoAdapter.context.goodsInfoRoute(
                info.id,
                promId = info.promId,
                promType = info.promType
            )
            EventBusUtils.post(
                BuryingPointModel(
                    SpmPage.SPM_PAGE_SEARCH.code,
                    SpmModule.SPM_MODULE_STORE_LIST.code,
                    "${105509001 + holder.layoutPosition}",
                    typeGoods(goodsInfoAdapter.context, info.id)
                )
            )
        }
        rv.adapter=goodsInfoAdapter
        // Lists longer than three are cut to their first three goods, and toMutableList copies the
        // sublist so the inner adapter does not hold a view onto the store's goodsDOList.
        goodsInfoAdapter.setNewInstance(
            (if (item.goodsDOList.size <= 3) item.goodsDOList else item.goodsDOList.subList(
                0, 3
            )).toMutableList()
        )
    }
}
