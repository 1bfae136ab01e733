/*
 * Shows a store card: avatar, name, rating bar, score text and a horizontal strip of goods, all
 * filled by setData after the view is inflated from XML. Tapping a goods row opens its detail page
 * with that row's promotion id and type. Tapping the go view opens the store's main page with the
 * storeId saved by setData, or shows a short toast when none was saved.
 */
package com.midevan.modgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.goods.GoodsListItemBean
import com.midevan.modcommon.entry.goods.GoodsStoreInfoBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.StoreGoodsRecAdapter
import com.midevan.modgoods.databinding.LayoutStoreGoodsRecommendBinding

class FarmStoreView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /**
     * Assigned only in onFinishInflate, so calling setData on a view that was never inflated
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bind: LayoutStoreGoodsRecommendBinding
    private val adapter by lazy { StoreGoodsRecAdapter() }
    /**
     * Null until setData runs, and also null if the bean's storeId is null; the go click checks it
     * before routing.
     */
    private var storeId: String? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutStoreGoodsRecommendBinding.inflate(LayoutInflater.from(context), this, true)

        ShapeCreator.create()
            .setCornerRadius(12f)
            .setSolidColor(R.color.color_gray_f6f6f6.color(context))
            .into(bind.ratingBar)

        bind.rvGoods.init(LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }, adapter)

        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as GoodsListItemBean
            context.goodsInfoRoute(data.id, promId = data.promId, promType = data.promType)
        }

        bind.vGo.clickNoRepeat {
            if (storeId != null) {
                RouteHelper.toStoreMainActivity(storeId!!)
            } else {
                ToastUtils.showShort("数据有误")
            }
        }
    }


    fun setData(data: GoodsStoreInfoBean) {
        storeId = data.storeId
        bind.ivStoreAvatar.loadRadius(data.headPic, radius = 4f)
        bind.tvStoreName.text = data.storeName
        bind.ratingBar.rating = data.score
        bind.tvScore.text = data.getScoreText()
        // Replaces the whole goods strip; the click listener above reads each item back as
        // GoodsListItemBean.
        adapter.setNewInstance(data.tradeGoods)
    }
}
