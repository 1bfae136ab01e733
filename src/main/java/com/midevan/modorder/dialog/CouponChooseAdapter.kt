/*
 * Binds each CouponBean to a row of the coupon-choosing list and picks one of two row layouts from
 * the layout resource the adapter was built with. convert dispatches on layoutResId, so an adapter
 * built with any other layout binds nothing. Both branches show the checkbox, fill the validity
 * time and the optional scope text, and copy item.isChoose into the checkbox. The normal branch
 * also draws the amount, condition, type label and a horizontal strip of goods images, and
 * couponPlatform decides whether the goods group is shown.
 */
package com.midevan.modorder.dialog

import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modorder.R
import com.midevan.modorder.adapter.GoodsImageAdapter

class CouponChooseAdapter(private val couponPlatform: Int, @LayoutRes private val layoutResId: Int = R.layout.item_coupon_receive
) : BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        when (layoutResId) {
            R.layout.item_coupon_receive -> setNormalCouponLayout(holder, item, couponPlatform)
            R.layout.item_coupon_exchange_receive -> setExchangeCouponLayout(holder, item)
        }
    }

    private fun setExchangeCouponLayout(holder: BaseViewHolder, item: CouponBean) {
        holder.setVisible(R.id.checkbox, true)
        holder.setText(R.id.tv_coupon_name, item.couponName.toString())
            .setText(R.id.tv_coupon_type, "兑换券")
            .setText(R.id.tv_coupon_use_date, item.getCouponValidTime())
        // A null useRange hides the scope view, and any other value fills and shows it, so the
        // view's visibility is set on every bind either way.
        item.useRange?.let {
            holder.setText(R.id.tv_coupon_scope, item.useRange).setVisible(R.id.tv_coupon_scope, true)
        } ?: holder.setVisible(R.id.tv_coupon_scope, false)
        holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isChoose
    }

    /**
     * The goods group is gone when couponPlatform is 1 or the coupon is not chosen; for example,
     * platform 0 with isChoose true shows it.
     */
    private fun setNormalCouponLayout(holder: BaseViewHolder, item: CouponBean, couponPlatform: Int) {
        holder.setVisible(R.id.checkbox, true)
            .setVisible(R.id.iv_has_get, false)
            .setVisible(R.id.btn_get, false)

        //使用活动商品

        holder.setGone(R.id.group_use_goods, couponPlatform == 1 || !item.isChoose)

        holder.getView<TextView>(R.id.tv_coupon_amount).setPriceStyle(item.discountsValue, 28f, R.color.text_price_red, isValuablePrice = true)
        holder.setText(R.id.tv_condition, item.condition)
        holder.setText(R.id.tv_coupon_name, item.condition)
            .setText(R.id.tv_coupon_type, if (item.couponType == 1) "平台券" else "商家券")
            .setText(R.id.tv_coupon_use_date, item.getCouponValidTime())

        item.useRange?.let {
            holder.setText(R.id.tv_coupon_scope, item.useRange).setVisible(R.id.tv_coupon_scope, true)
        } ?: holder.setVisible(R.id.tv_coupon_scope, false)
        holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isChoose
        val goodsView = holder.getView<RecyclerView>(R.id.rv_goods)
        // A new GoodsImageAdapter is created on every bind, and it is given a mutable copy of
        // goodsImages.
        goodsView.init(LinearLayoutManager(goodsView.context, LinearLayoutManager.HORIZONTAL, false), GoodsImageAdapter().apply { setNewInstance(item.goodsImages?.toMutableList()) })
    }
}
