/*
 * Shows a store's comment summary and address inside a FrameLayout, and opens the comment web page
 * or map navigation when tapped. The layout binding is inflated into the view in onFinishInflate,
 * so both setters must be called after that. setEvaluateData stores the goods and comment ids that
 * the comment click puts into its path. setMapData stores the address and coordinates that the map
 * click passes on. The click handlers read these fields at tap time, so the latest setter call
 * decides what a tap opens.
 */
package com.midevan.modgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.modcommon.entry.evaluation.EvaluationBean
import com.midevan.modcommon.entry.goods.GoodsData
import com.midevan.modcommon.entry.goods.GoodsStoreInfoBean
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.mapNavigation
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modgoods.databinding.LayoutStoreMapBinding

/**
 * <p> 地址地图信息 ，评价模块
 */
class HomestayStoreAddressMapView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private lateinit var bind: LayoutStoreMapBinding
    private var goodsId: String? = null
    private var commentId: String? = null
    private var address: String? = null
    private var longitude: Double? = null
    private var latitude: Double? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutStoreMapBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    private fun init() {
        bind.layoutComment.clickNoRepeat {
            AgentWebActivity.openPath(
                context,
                "/goods/comment/page?goods_id=$goodsId&comment_id=$commentId"
            )
        }
        // 导航
        bind.ivMap.clickNoRepeat {
            context.mapNavigation(address, latitude, longitude)
        }

    }

    /**
     * 评论设置
     */
    fun setEvaluateData(data: EvaluationBean?, goodsId: String) {
        this.goodsId = goodsId
        // Null data or a zero comment count shows the no-comment text, hides the comment group and
        // clears commentId.
        if (data != null && data.totalCommentNum != 0) {
            //星级
            bind.tvScore.text = data.getHomestayGoodsStar()
            if (data.isShowApplauseRate) {
                //好评率
                bind.tvGoodRate.text = "${data.applauseRate?.replace(".00", "")}好评"
            } else {
                bind.tvGoodRate.text = data.comment
            }
            bind.tvNoComment.visibility = View.GONE
            bind.groupComment.visibility = View.VISIBLE
            commentId = data.id
        } else {
            bind.tvNoComment.visibility = View.VISIBLE
            bind.groupComment.visibility = View.GONE
            commentId = null
        }
    }

    /**
     * 地图设置
     */
    fun setMapData(goodsData: GoodsData, storeInfo: GoodsStoreInfoBean?) {
        goodsData.tradeShopGoodsRelationDtos.apply {
            // With no shop relations, the goods detail supplies the address and coordinates, and
            // the store name is used as the label.
            if (isNullOrEmpty()) {
                bind.tvArea.text = goodsData.tradeCommonGoodsDetailDto.address
                bind.tvAddress.text = storeInfo?.storeName
                address = goodsData.tradeCommonGoodsDetailDto.address
                latitude = goodsData.tradeCommonGoodsDetailDto.latitude
                longitude = goodsData.tradeCommonGoodsDetailDto.longitude
            } else {
                // Only the first relation is used; inside this apply, bare address, latitude and
                // longitude refer to that element, so the view's fields need the qualified this.
                this[0].apply {
                    bind.tvArea.text = address
                    bind.tvAddress.text = name
                    this@HomestayStoreAddressMapView.address = address
                    this@HomestayStoreAddressMapView.latitude = latitude
                    this@HomestayStoreAddressMapView.longitude = longitude
                }
            }
        }
    }

}
