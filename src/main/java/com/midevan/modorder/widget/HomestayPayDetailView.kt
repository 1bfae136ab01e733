/*
 * Shows an order's per-goods price breakdown in a vertical RecyclerView. Both constructors run
 * init, which inflates the binding once and wires up the list. setData then copies each of the
 * order's goods into a GoodsInfoBean and hands the resulting list to the adapter.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.midevan.modcommon.databinding.LayoutHomestayPayDetailBinding
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.order.CheckGoodsInfo
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.utils.ext.init
import com.midevan.modorder.adapter.HomestayPayDetailAdapter

class HomestayPayDetailView : FrameLayout {

    /**
     * Created on first use in setView, so it exists before any setData call.
     */
    private val payDetailAdapter by lazy { HomestayPayDetailAdapter() }

    private lateinit var bind: LayoutHomestayPayDetailBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        // The guard keeps a repeated init call from inflating and adding the layout a second time.
        if (!this::bind.isInitialized) {
            // Inflated without a parent and added afterwards, so the root is laid out with the
            // params that addView supplies.
            bind = LayoutHomestayPayDetailBinding.inflate(LayoutInflater.from(context))
            addView(bind.root)
        }
        setView(context)
    }

    private fun setView(context: Context) {
        bind.rvPayDetail.init(LinearLayoutManager(context), payDetailAdapter)
    }

    fun setData(order: OrderDetailBean) {
        val list = mutableListOf<ShoppingCarListBean.GoodsInfoBean>()
        // A null goods list leaves the adapter with an empty list. Each entry must carry a
        // goodsId, because the !! throws on null.
        order.tradeOrderGoodsVoList?.forEach {
            list.add(
                ShoppingCarListBean.GoodsInfoBean(
                    goodsId = it.goodsId!!,
                    sellCount = it.sellCount,
                    sellPrice = it.sellPrice,
                    skuName = it.skuName
                )
            )
        }
        // Replaces whatever the adapter showed before.
        payDetailAdapter.setNewInstance(list)
    }

    fun setData(list: List<CheckGoodsInfo>) {

    }
}
