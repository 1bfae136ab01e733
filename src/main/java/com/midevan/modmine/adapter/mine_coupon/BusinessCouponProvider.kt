/*
 * Renders one store's coupon group: the store's avatar and name, an optional header, and a nested
 * vertical list of its coupons. MineCouponAdapter picks this provider for groups whose storeId is
 * not 0.
 */
package com.midevan.modmine.adapter.mine_coupon

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.CouponGroupInfoModel
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modmine.R

class BusinessCouponProvider : BaseItemProvider<CouponGroupInfoModel>() {
    override val layoutId: Int
        get() = R.layout.item_mine_business_coupon
    override val itemViewType: Int
        get() = CouponGroupInfoModel.BUSINESS

    override fun convert(helper: BaseViewHolder, item: CouponGroupInfoModel) {
        helper.getView<ImageView>(R.id.businessIv).loadHeadPic(
            item.storeHeadPic
        )
        helper.setText(R.id.shopNameTv, item.storeName)
        // The header view is gone whenever showHeader is false.
        helper.setGone(R.id.headerView, !item.showHeader)
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // drops any previous nested list state.
        val couponChildAdapter = CouponChildAdapter()
        //子列表
        val couponRv = helper.getView<RecyclerView>(R.id.couponRv)
        couponRv.layoutManager = LinearLayoutManager(context)
        couponRv.adapter = couponChildAdapter
        // Copies the group's storeName into each coupon before the list is handed over, which
        // changes the model's CouponBean objects themselves.
        item.couponList.forEach { it.storeName = item.storeName }
        couponChildAdapter.setNewInstance(item.couponList)
    }
}
