/*
 * Bottom popup that lists coupons so the user can pick at most one, and reports the pick through
 * the choose callback on confirm. show builds it through XPopup. onCreate fills the header, sets
 * the discount summary and divider by couponPlatform, preselects the coupon whose userCouponId
 * equals couponId, and wires the clicks. The selection lives in each CouponBean's isChoose flag,
 * which the item click handler toggles while lastPos remembers the row. The confirm button returns
 * the first coupon with isChoose set, or null.
 */
package com.midevan.modorder.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modorder.R
import com.midevan.modorder.databinding.DialogOrderDiscountDetailBinding
import com.lxj.xpopup.XPopup

/**
 * <p>
 *     包含平台券和商家券
 * </p>
 *
 */
class CouponChooseDialog(
    context: Context,
    private val title: String,
    private val desc: String,
    private val mergeDiscountFee: String,
    private var coupons: List<CouponBean>,
    private var couponId: String? = null,
    private val isAtLeastNeed: Boolean = false,  // 是否需要从可用的优惠卷中选一个，为 true 时点击不能移除选中
    private var couponType: CouponTypeEnum,
    private var couponPlatform: Int,
    private var choose: (CouponBean?) -> Unit,
) : BaseBottomPopupDialog(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_order_discount_detail

    private val binding by lazy {
        DialogOrderDiscountDetailBinding.bind(bottomPopupContainer)
    }

    /**
     * Index of the last clicked or preselected row; -1 means none, so the click handler has no
     * earlier flag to clear.
     */
    private var lastPos = -1

    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }

    private var receiveCoupon: CouponBean? = null

    private val adapter: CouponChooseAdapter by lazy {
        // A couponType of EXCHANGE gives the exchange row layout, and any other type gives the
        // normal one.
        CouponChooseAdapter(couponPlatform, if (couponType == CouponTypeEnum.EXCHANGE) R.layout.item_coupon_exchange_receive else R.layout.item_coupon_receive)
    }

    override fun onCreate() {
        super.onCreate()

        binding.header.tvTitle.text = title
        binding.header.imgClose.clickNoRepeat { dismiss() }

        // 显示减免金额说明
        if (couponPlatform == 0) {
            binding.header.tvSecondTitle.visibility = View.VISIBLE
            binding.header.tvSecondTitle.text = "实际减免金额以系统计算结果为准"
        }

        binding.layoutDiscount.root.visibility = if (couponPlatform != 1) View.VISIBLE else View.GONE
        binding.divider.visibility = if (couponPlatform != 1) View.VISIBLE else View.GONE

        binding.layoutDiscount.tvContent.text = desc
        binding.layoutDiscount.tvPrice.setPriceStyle(mergeDiscountFee)
        binding.recyclerView.init(LinearLayoutManager(context), adapter)
        // The labelled run lets return@loop stop at the first coupon whose userCouponId matches,
        // so only that one is marked; isChoose flags already set on other coupons stay as they
        // are.
        run loop@{
            coupons.forEachIndexed { index, it ->
                if (couponId != null && it.userCouponId == couponId) {
                    lastPos = index
                    it.isChoose = true
                    return@loop
                }
            }
        }
        // The adapter gets the same list object, so isChoose changes made through adapter.data are
        // the ones the confirm handler's search of coupons sees.
        adapter.setNewInstance(this.coupons as MutableList<CouponBean>)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            // 子条目按钮点击事件
            receiveCoupon = adapter.getItem(position) as CouponBean
            when (view.id) {
                R.id.btn_get -> {
                }
            }
        }
        // Clicking the selected row again toggles it off unless isAtLeastNeed is true. Clicking
        // another row clears the flag at lastPos and toggles the new row; for example, with
        // lastPos 2, a click on 4 leaves row 2 false, row 4 true and lastPos 4.
        adapter.setOnItemClickListener { _, _, position ->
            // 子条目点击事件
            val coupon = adapter.data[position]
            if (lastPos == position) {
                if (!isAtLeastNeed) {
                    coupon.isChoose = !coupon.isChoose
                }
            } else {
                if (lastPos != -1) {
                    adapter.data[lastPos].isChoose = false
                }
                coupon.isChoose = !coupon.isChoose
            }

            // The price label shows the clicked coupon's realDiscountValue, or "0" when the click
            // left it unselected.
            binding.layoutDiscount.tvPrice.setPriceStyle(if (coupon.isChoose) coupon.realDiscountValue else "0")
            lastPos = position
            // A full refresh redraws the checkboxes of both the cleared row and the newly set row.
            adapter.notifyDataSetChanged()
        }

        binding.btnConfirm.visibility = View.VISIBLE
        binding.btnConfirm.clickNoRepeat {
            // find returns the first chosen coupon, or null when none is chosen, and that result
            // goes to choose unchanged.
            val chooseCoupon = coupons.find { it.isChoose }
            choose.invoke(chooseCoupon)
            dismiss()
        }
    }

    companion object {
        /**
         * By default the coupon type is NORMAL and couponPlatform is 1, which hides the discount
         * summary and the divider.
         */
        fun show(context: Context, title: String, desc: String, mergeDiscountFee: String, platformCoupons: List<CouponBean>,
                 platformCouponId: String?, isAtLeastNeed: Boolean = false, couponType: CouponTypeEnum = CouponTypeEnum.NORMAL,
                 couponPlatform: Int = 1, choose: (CouponBean?) -> Unit) {
            XPopup.Builder(context)
                .asCustom(
                    CouponChooseDialog(
                        context, title, desc, mergeDiscountFee, platformCoupons, platformCouponId,
                        isAtLeastNeed, couponType, couponPlatform, choose
                    )
                )
                .show()
        }
    }
}
