/*
 * Builds a store header that shows the logo, name, room count, certification and a horizontal list
 * of the store's goods. onFinishInflate inflates the binding and then sets up backgrounds, the
 * list and the click handlers. setData stores the store info and fills the views. The more and
 * chat handlers read storeInfo at tap time, and storeInfo is lateinit, so a tap before setData
 * throws UninitializedPropertyAccessException. Tapping a list item opens goods detail using only
 * the tapped item, not storeInfo.
 */
package com.midevan.modgoods.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.goods.GoodsListItemBean
import com.midevan.modcommon.entry.goods.GoodsStoreInfoBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.call
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.HomestayStoreGoodsRecAdapter
import com.midevan.modgoods.databinding.LayoutHomestayStoreInfoBinding

/**
 * <p> 头部店铺相关
 */
class HomestayStoreView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private lateinit var bind: LayoutHomestayStoreInfoBinding
    /**
     * Created on first use, which happens in init when the list is set up.
     */
    private val adapter: HomestayStoreGoodsRecAdapter by lazy { HomestayStoreGoodsRecAdapter() }
    /**
     * Assigned only by setData.
     */
    private lateinit var storeInfo: GoodsStoreInfoBean

    lateinit var goStore: () -> Unit

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutHomestayStoreInfoBinding.inflate(LayoutInflater.from(context), this, true)

        init()
    }

    private fun init() {
        // The room-count and certification tags get a light grey background with radius 12, and
        // the chat button gets an accent-colored background with radius 3.
        ShapeCreator.create()
            .setCornerRadius(12f)
            .setSolidColor(Color.parseColor("#F2F4F3"))
            .into(bind.tvRoomCount)

        ShapeCreator.create()
            .setCornerRadius(12f)
            .setSolidColor(Color.parseColor("#F2F4F3"))
            .into(bind.tvAuth)

        ShapeCreator.create()
            .setCornerRadius(3f)
            .setSolidColor(ContextCompat.getColor(context, R.color.colorAccent))
            .into(bind.btnChat)

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        bind.rvGoods.init(manager, adapter)
        // The lambda's adapter parameter shadows the field; the item at the tapped position is
        // cast to GoodsListItemBean and its id and promotion fields drive the goods detail route.
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean: GoodsListItemBean = adapter.getItem(position) as GoodsListItemBean
            context.goodsInfoRoute(
                bean.id,
                promType = bean.promType,
                promId = bean.promId
            )
        }
        bind.tvMore.clickNoRepeat {
            // 全部宝贝
            storeInfo.storeId?.let {
                RouteHelper.toStoreMainActivity(it)
            } ?: ToastUtils.showShort("数据有误")
        }

        bind.btnChat.clickNoRepeat {
            // Uses the store's mobile number from the last setData call.
            context.call(storeInfo.mobile)
        }

    }

    /**
     * Each call replaces the stored info and redraws every field, including the goods list.
     */
    fun setData(storeInf: GoodsStoreInfoBean) {
        storeInfo = storeInf
        setView()
    }

    private fun setView() {
        // 设置店铺信息
        bind.imgShopLogo.loadHeadPic(storeInfo.headPic)

        bind.txtShopName.text = storeInfo.storeName

        // A null or empty house count hides the room-count tag, so no empty background shows.
        if (storeInfo.houseNum.isNullOrEmpty()) {
            bind.tvRoomCount.visibility = GONE
        } else {
            bind.tvRoomCount.visibility = VISIBLE
            bind.tvRoomCount.text = storeInfo.houseNum
        }

        // Shown as given, with no visibility check like the room count.
        bind.tvAuth.text = storeInfo.authentication

        //商品列表
        adapter.setNewInstance(storeInfo.tradeGoods)

    }
}
