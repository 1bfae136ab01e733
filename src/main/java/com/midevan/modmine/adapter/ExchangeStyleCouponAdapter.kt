/*
 * Item provider for view type 1 in ExchangeCouponAdapter. It paints a rounded, bordered background
 * on root_frame, fills the title and scope, and then chooses one validity line from validTimeType.
 */
package com.midevan.modmine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.ExchangeCouponBean
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.getDayHour
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modmine.R

class ExchangeStyleCouponAdapter :
    BaseItemProvider<ExchangeCouponBean.CouponPackageCouponAppDetailDto>() {
    /**
     * This must equal the value that ExchangeCouponAdapter.getItemType returns for these rows, or
     * the rows are never routed here.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_exchange_coupon_style_exchange

    override fun convert(
        helper: BaseViewHolder,
        item: ExchangeCouponBean.CouponPackageCouponAppDetailDto
    ) {
        // The background drawable is rebuilt on every bind, with a 12f corner radius, a stroke
        // width of 1 and fixed ARGB fill and stroke colours.
        ShapeCreator.create()
            .setCornerRadius(12f)
            .setSolidColor(Color.parseColor("#FFFFF4F7"))
            .setStrokeColor(Color.parseColor("#FFFFD3DE"))
            .setStrokeWidth(1)
            .into(helper.getView(R.id.root_frame))
        helper.setText(R.id.title_tv, item.couponName)
        helper.setText(R.id.desc_tv,item.useScop)

        // Type 2 shows a relative period formatted from minuteAfterValid by getDayHour; type 3
        // shows a fixed same-day text; any other value shows the absolute start and end, both
        // formatted as yyyy-MM-dd HH:mm.
        when (item.validTimeType) {
            2 -> helper.setText(
                R.id.time_tv,
                "领取后${item.minuteAfterValid.getDayHour()}有效"
            )

            3 -> helper.setText(
                R.id.time_tv,
                "领取后当天有效"
            )

            else -> helper.setText(
                R.id.time_tv,
                "${
                    item.validStartTime.long2Date("yyyy-MM-dd HH:mm")
                }至${
                    item.validEndTime.long2Date("yyyy-MM-dd HH:mm")
                }"
            )
        }

    }


}
