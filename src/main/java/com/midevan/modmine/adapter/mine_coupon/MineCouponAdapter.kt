/*
 * A multi-type list of coupon groups that picks a provider per row. A storeId of 0L maps to the
 * platform provider, and any other storeId maps to the business provider. For example, 42L renders
 * as a store group.
 */
package com.midevan.modmine.adapter.mine_coupon

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.modcommon.entry.mine.CouponGroupInfoModel

class MineCouponAdapter : BaseProviderMultiAdapter<CouponGroupInfoModel>() {
    init {
        addItemProvider(PlatformCouponProvider())
        addItemProvider(BusinessCouponProvider())
    }
    override fun getItemType(data: List<CouponGroupInfoModel>, position: Int): Int {
        return if (data[position].storeId == 0L) {
            CouponGroupInfoModel.PLATFORM
        } else {
            CouponGroupInfoModel.BUSINESS
        }
    }
}
