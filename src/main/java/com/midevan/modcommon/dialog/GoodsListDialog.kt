/*
 * Shows a fixed-height sheet of goods passed in through arguments. newInstance stores the list
 * under goods, the goods delegate reads it back, and initView binds the layout, sets the height
 * and hands the list to GoodsAdapter. Tapping a row routes to that goods' detail page by its
 * goodsId.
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
import com.midevan.modcommon.entry.goods.SimpleGoodsModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.loadRadius

/**
 * Sheet listing the goods linked to a post; tapping one opens its detail page. Uses the same
 * layouts as the platform video goods sheet.
 */
class GoodsListDialog : BaseDialogFragment(R.layout.fragment_platform_video_goods) {

    private lateinit var bind: FragmentPlatformVideoGoodsBinding

    /**
     * The key must match the one newInstance writes.
     */
    private val goods: ArrayList<SimpleGoodsModel> by arguments("goods")

    private val adapter by lazy {
        GoodsAdapter().apply {
            // position indexes the adapter's own data, which is the list set in initView.
            setOnItemClickListener { _, _, position ->
                context.goodsInfoRoute(data[position].goodsId)
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        bind = FragmentPlatformVideoGoodsBinding.bind(view)
        // The sheet is fixed at 75% of the screen height.
        val height = (DisplayUtils.getScreenHeight(requireContext()) * 0.75f).toInt()
        // Min and max get the same value, so the sheet neither shrinks nor grows with the list.
        // For example, a 2400 px screen gives 1800 px.
        bind.rootFrame.minHeight = height
        bind.rootFrame.maxHeight = height
        bind.titleTv.text = "相关商品"
        bind.closeIv.clickNoRepeat { dismiss() }
        bind.goodsRv.layoutManager = LinearLayoutManager(context)
        bind.goodsRv.adapter = adapter
        adapter.setNewInstance(goods)
    }

    private inner class GoodsAdapter :
        BaseQuickAdapter<SimpleGoodsModel, BaseViewHolder>(R.layout.itme_platform_video_goods) {
        override fun convert(holder: BaseViewHolder, item: SimpleGoodsModel) {
            holder.getView<ImageView>(R.id.coverIv).loadRadius(item.coverUrl, 12f)
            holder.setText(R.id.goodsNameTv, item.goodsName)
            holder.getView<TextView>(R.id.priceTv).setPriceStyle(item.price)
        }
    }

    companion object {
        fun newInstance(goods: ArrayList<SimpleGoodsModel>): GoodsListDialog =
            GoodsListDialog().apply {
                // SimpleGoodsModel must be Parcelable for putParcelableArrayList, and this key
                // matches the goods delegate.
                arguments = Bundle().apply { putParcelableArrayList("goods", goods) }
            }
    }
}
