/*
 * Shows a list of goods in a dialog fragment whose height is fixed at three quarters of the
 * screen. newInstance stores the list in the arguments bundle under "goods", and the goods
 * delegate reads it back from the same key. initView binds the view, sets the height and passes
 * the list to a RecyclerView adapter. Tapping an item opens the goods page and posts a tracking
 * event over EventBusUtils.
 */
package com.midevan.modcommon.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseDialogFragment
import com.midevan.modcommon.databinding.FragmentPlatformVideoGoodsBinding
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.entry.home.RecommendVideoModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modcommon.utils.loadRadius

/**
 * 平台商品弹窗
 */
class PlatformVideoGoodsDialog : BaseDialogFragment(R.layout.fragment_platform_video_goods) {

    /**
     * Assigned in initView. Any read before that throws because the property is lateinit.
     */
    private lateinit var bind: FragmentPlatformVideoGoodsBinding

    private val adapter by lazy {
        VideoGoodsAdapter().apply {
            // Each tap routes to the tapped item's goods page and posts a BuryingPointModel whose
            // position code is 105507000 plus the 1-based position, so the first item gives
            // "105507001".
            setOnItemClickListener { adapter, view, position ->
                var data = (adapter as VideoGoodsAdapter).data.get(position)
                context.goodsInfoRoute(data.goodsId, promType = data.promType, promId = data.promId)
                EventBusUtils.post(BuryingPointModel(SpmPage.SPM_PAGE_VIDEO_LIST.code, SpmModule.SPM_MODULE_VIDEO_LIST.code,105507000.plus(position.plus(1)).toString(),typeGoods(this@apply.context,data.goodsId)))
            }
        }
    }

    companion object {
        /**
         * The key "goods" must match the one read by the goods delegate.
         */
        fun newInstance(goods:ArrayList<RecommendVideoModel.GoodsInfo>): PlatformVideoGoodsDialog {
            val fragment = PlatformVideoGoodsDialog()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList("goods",goods)
            }
            return fragment
        }
    }

    private val goods:ArrayList<RecommendVideoModel.GoodsInfo> by arguments("goods")

    override fun initView(view: View) {
        super.initView(view)
        bind = FragmentPlatformVideoGoodsBinding.bind(view)
        // Setting minHeight and maxHeight to the same value fixes the height. On a 2000 px screen
        // both become 1500.
        bind.rootFrame.minHeight=(DisplayUtils.getScreenHeight(requireContext()) * 0.75f).toInt()
        bind.rootFrame.maxHeight=(DisplayUtils.getScreenHeight(requireContext()) * 0.75f).toInt()
        bind.closeIv.clickNoRepeat { dismiss() }
        with(bind){
            goodsRv.layoutManager = LinearLayoutManager(context)
            goodsRv.adapter = adapter
            // The lazy adapter is first created here, which also registers the item click
            // listener.
            adapter.setNewInstance(goods)
        }
    }

    private inner class VideoGoodsAdapter :
        BaseQuickAdapter<RecommendVideoModel.GoodsInfo, BaseViewHolder>(R.layout.itme_platform_video_goods) {
        /**
         * Loads the cover with a corner radius of 12, sets the name, and passes sell price,
         * after-coupon price and ancestryCategoryId to setAfterCouponPrice to fill the price view.
         */
        override fun convert(holder: BaseViewHolder, item: RecommendVideoModel.GoodsInfo) {
            holder.getView<ImageView>(R.id.coverIv).loadRadius(item.getImageUrl(), 12f)
            holder.setText(R.id.goodsNameTv, item.goodsName)
            holder.getView<TextView>(R.id.priceTv).setAfterCouponPrice(item.sellPrice,item.afterCouponPrice,item.ancestryCategoryId)
        }
    }
}
