/*
 * Renders a platform coupon group: an optional title and a nested vertical list of coupons. Unlike
 * the business provider, it shows no store details and does not copy any store name into the
 * coupons.
 */
package com.midevan.modmine.adapter.mine_coupon

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.CouponGroupInfoModel
import com.midevan.modmine.R

class PlatformCouponProvider : BaseItemProvider<CouponGroupInfoModel>() {
    override val layoutId: Int
        get() = R.layout.item_mine_platform_coupon
    override val itemViewType: Int
        get() = CouponGroupInfoModel.PLATFORM

    override fun convert(helper: BaseViewHolder, item: CouponGroupInfoModel) {
        helper.setGone(R.id.titleTv, !item.showHeader)
        // A new child adapter and layout manager are built on each bind, replacing whatever the
        // recycled row held.
        val couponChildAdapter = CouponChildAdapter()
        val couponRv = helper.getView<RecyclerView>(R.id.couponRv)
        couponRv.layoutManager = LinearLayoutManager(context)
        couponRv.adapter = couponChildAdapter
        couponChildAdapter.setNewInstance(item.couponList)
    }
}
