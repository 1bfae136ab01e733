/*
 * Binds single coupon cards in the coupon lists. Each card shows a label, amount, threshold, name,
 * validity, scope and a state badge, plus an action button whose tap navigates according to
 * jumpType and itemType. A card is enabled only when it has not expired and isUsed is 0, and this
 * decides whether the button and the inactive overlay show. The time is read once per bind, so the
 * state reflects bind time, not tap time.
 */
package com.midevan.modmine.adapter.mine_coupon

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modmine.R

class CouponChildAdapter :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_mine_coupon) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // Exchange coupons (type 2, subtype 204) hide the amount and threshold, and pass isExchange
        // into navigation.
        val isExchange = item.couponType == 2 && item.couponSubType == 204
        holder.setGone(R.id.tv_coupon_amount, isExchange)
            .setGone(R.id.tv_condition, isExchange)
        // Type 1 gets the platform label. For other types, subtype 204 gets the exchange label and
        // anything else the store label. So type 3 with subtype 204 shows the exchange label while
        // isExchange stays false and its amount stays visible.
        holder.setText(
            R.id.tv_coupon_type, if (item.couponType == 1) {
                "平台券"
            } else {
                if (item.couponSubType == 204) {
                    "兑换券"
                } else {
                    "店铺券"
                }
            }
        )
        holder.getView<TextView>(R.id.tv_coupon_amount).setPriceStyle(
            item.discountsValue,
            30f
        )
        // Backgrounds are built in code on every bind, both with the red fill. The button is fully
        // rounded at 20f, and the type label is rounded only on its bottom corners.
        ShapeCreator.create()
            .setSolidColor(R.color.text_price_red.color())
            .setCornerRadius(20f)
            .into(holder.getView(R.id.btn_get))
        ShapeCreator.create()
            .setSolidColor(R.color.text_price_red.color())
            .setCornerRadiusLB(4f)
            .setCornerRadiusRB(4f)
            .into(holder.getView(R.id.tv_coupon_type))
        val currentTimeMillis = System.currentTimeMillis()
        // For example, a card whose validEndTime is already past, or whose isUsed is 1, gets
        // isEnable false. Its button becomes invisible and the overlay shows.
        val isEnable = currentTimeMillis < item.validEndTime && item.isUsed == 0
        holder.setText(R.id.tv_condition, item.condition2)
            .setText(R.id.tv_coupon_name, item.couponName)
            .setVisible(R.id.btn_get, isEnable)
            .setText(R.id.tv_coupon_use_date, item.getCouponValidTime())
        val ivHasGet = holder.getView<ImageView>(R.id.iv_has_get)
        // The badge is reset first because the view is recycled. "Used" wins over "expired", so a
        // used card that has also expired shows the used icon. A card that is unexpired but has
        // isUsed neither 0 nor 1 is disabled with no badge.
        ivHasGet.isVisible = false
        if (item.isUsed == 1) {
            ivHasGet.setImageResource(R.drawable.ic_mine_coupon_used)
            ivHasGet.isVisible = true
        } else if (currentTimeMillis >= item.validEndTime) {
            ivHasGet.setImageResource(R.drawable.ic_mine_coupon_invalid)
            ivHasGet.isVisible = true
        } else {
            ivHasGet.isVisible = false
        }
        // The scope line prefers useRange when it is non-empty, and otherwise falls back to
        // couponTypeDesc.
        holder.setText(
            R.id.tv_coupon_scope,
            if (item.useRange.isNullOrEmpty().not()) item.useRange else item.couponTypeDesc
        )
        //点击事件
        holder.getView<View>(R.id.btn_get).clickNoRepeat {
            // jumpType 1 or 2 always opens the coupon's goods list, passing couponId and
            // isExchange. Any other jumpType branches on itemType.
            when (item.jumpType) {
                //去领券
                1, 2 -> {
                    RouteHelper.toGoodsCouponListActivity(item.couponId, isExchange)
                }
                else -> {
                    when (item.itemType) {
                        //指定商品
                        1 -> {
                            // Item type 1 opens the goods detail page with itemId, an empty id when null.
                            context.goodsInfoRoute(
                                item.itemId ?: "",
                                promId = item.promId,
                                promType = item.promType,
                                isExchange = isExchange
                            )
                        }
                        //指定分类
                        2 -> {
                            // Opens the same goods detail as type 1 with itemId. When jumpValue is
                            // null the tap does nothing.
                            if (item.jumpValue != null) {
                                context.goodsInfoRoute(
                                    item.itemId ?: "",
                                    promId = item.promId,
                                    promType = item.promType,
                                    isExchange = isExchange
                                )
                            }
                        }
                        //指定店铺
                        5 -> {
                            // Opens the store page with itemId, or with an empty id when itemId is
                            // null.
                            RouteHelper.toStoreMainActivity(item.itemId ?: "")
                        }
                        else -> {
                            // Any other itemType falls back to the coupon's goods list.
                            RouteHelper.toGoodsCouponListActivity(item.couponId, isExchange)
                        }
                    }
                }
            }
        }
        // The overlay is gone for enabled cards and shown for used or expired ones.
        holder.setGone(R.id.un_active_view, isEnable)
    }
}
