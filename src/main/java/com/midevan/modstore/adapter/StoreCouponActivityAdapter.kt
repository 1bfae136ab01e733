/*
 * Lists a store's coupons in a collapsible block that shows at most firstPageSize rows until
 * openMore expands it to the whole list. Each row shows the discount value, a name built from the
 * spending condition, the use range, the validity time and a claim button. Taps on tv_get reach
 * the child click listener because init registers that view.
 */
package com.midevan.modstore.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modstore.R

class StoreCouponActivityAdapter(private val firstPageSize : Int): BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_store_coupon_activity){

    /**
     * Once set by openMore it is never cleared, so the block stays expanded for the life of this
     * adapter.
     */
    private var isOpen = false

    init {
        addChildClickViewIds(R.id.tv_get)
    }

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.getView<TextView>(R.id.tv_price).setPriceStyle(item.discountsValue,28f)
        // Built from discountsCondition, e.g. 100 gives "满100立减券".
        holder.setText(R.id.tv_coupon_name,"满${item.discountsCondition}立减券")
            .setText(R.id.tv_coupon_range,item.useRange)
            .setText(R.id.tv_get, if (item.isCanReceive == 0){
                "领取"
            }else{
                "已领取"
            })
            .setEnabled(R.id.tv_get,item.isCanReceive == 0)
            .setText(R.id.tv_coupon_time,item.getCouponValidTime())
    }

    // Only the first page is shown until openMore() is called
    override fun getItemCount(): Int {
        // With firstPageSize 3, five coupons show 3 rows until opened; two coupons show both,
        // because the list is already shorter than the limit.
        if (data.size <firstPageSize || isOpen){
            return data.size
        }
        return firstPageSize
    }

    fun openMore(){
        isOpen = true
        // A full refresh is needed because the count changes without any item insert events.
        notifyDataSetChanged()
    }
}
