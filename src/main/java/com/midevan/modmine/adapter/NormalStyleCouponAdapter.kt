/*
 * An item provider for view type 0 that renders one coupon from an exchange package. It shows a
 * type label, a price-styled discount, the name, the usage scope and a validity line, and
 * validTimeType chooses which form the validity line takes.
 */
package com.midevan.modmine.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.ExchangeCouponBean
import com.midevan.modcommon.utils.ext.getDayHour
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modmine.R
import android.widget.TextView

class NormalStyleCouponAdapter : BaseItemProvider<ExchangeCouponBean.CouponPackageCouponAppDetailDto>() {
    override val layoutId: Int
        get() = R.layout.item_exchange_coupon
    override val itemViewType: Int = 0

    override fun convert(helper: BaseViewHolder, item: ExchangeCouponBean.CouponPackageCouponAppDetailDto) {
        // couponType 1 gets the platform label. Any other value, including null-like defaults,
        // gets the store label.
        helper.setText(
            R.id.tv_coupon_type, if (item.couponType == 1) {
                "平台券"
            } else {
                "店铺券"
            }
        )
        helper.getView<TextView>(R.id.coupon_money).setPriceStyle(
            item.discountsValue,
            28f
        )
        helper.setText(R.id.title_tv, item.couponName)
        helper.setText(R.id.desc_tv, item.useScop)
        // Type 3 shows fixed same-day text. Type 2 shows a relative period formatted from
        // minuteAfterValid by getDayHour. Every other value, including 1, shows the start and end
        // timestamps as yyyy-MM-dd HH:mm joined by a separator.
        when (item.validTimeType) {
            3 -> helper.setText(R.id.time_tv, "领取后当天有效")
            2 -> helper.setText(R.id.time_tv, "领取后${getDayHour(item.minuteAfterValid)}有效")
            else -> helper.setText(
                R.id.time_tv,
                "${item.validStartTime.long2Date("yyyy-MM-dd HH:mm")}至" +
                        item.validEndTime.long2Date("yyyy-MM-dd HH:mm")
            )
        }
    }
}
