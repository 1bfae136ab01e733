/*
 * Shows a bottom popup that lists coupons ordered by couponType and handles the taps on each row.
 * The companion show wraps the dialog in an XPopup builder. onCreate then builds the ordered list,
 * binds it to the recycler and installs one child-click handler. A claim tap shows a loading
 * popup, asks the view model to claim the coupon, posts a tracking event and sends a helper event.
 * A use or scope tap goes through couponJump or the live provider, depending on the jump type.
 * Taps are throttled by an interval that starts at 300 ms and can be replaced by a value the view
 * model delivers later.
 */
package com.midevan.modcommon.dialog

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.databinding.DialogBottomRecyclerBinding
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.EventType
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.coupon.CouponReceiveResultBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.routerBridge.LiveProvider
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ZenbeDexHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.modcommon.widget.itemdecoration.CouponTypeItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * Holds the coupons and the view model used for claiming. type decides the ordering, the tracking
 * page and where a use tap leads, and liveId is read only on the LIVE branch.
 */
class CouponReceiveDialog(
    context: Context,
    private var coupons: List<CouponBean>,
    var vm: BaseCommonDataViewModel,
    var type: CouponJumpType,
    private var liveId: String?
) : BaseBottomPopupDialog(context) {

    companion object {
        /**
         * Entry point for callers; liveId defaults to null and is only passed on for the LIVE jump
         * type.
         */
        fun show(
            context: Context,
            coupons: List<CouponBean>,
            vm: BaseCommonDataViewModel,
            type: CouponJumpType,
            liveId: String? = null
        ) {
            XPopup.Builder(context)
                .asCustom(CouponReceiveDialog(context, coupons, vm, type, liveId))
                .show()
        }
    }
    var receiveCoupon: CouponBean? = null
    /**
     * Time of the last accepted child tap; 0 means there has been none yet, so the first tap is
     * never throttled.
     */
    private var lastClickTime = 0L
    /**
     * Minimum gap in milliseconds between accepted taps; it is overwritten when vm.couponInterval
     * supplies a non-null value.
     */
    private var couponInterval = 300
    /**
     * Assigned in onCreate, so it must not be touched before the popup is created.
     */
    lateinit var loadingDialog: LoadingPopupView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_recycler
    }

    /**
     * Bound on first use in onCreate, after the base popup has inflated getImplLayoutId into
     * bottomPopupContainer.
     */
    private val bind by lazy {
        DialogBottomRecyclerBinding.bind(bottomPopupContainer)
    }

    private val adapter by lazy { CouponAdapter(type) }

    override fun onCreate() {
        super.onCreate()
        loadingDialog =
            XPopup.Builder(context).dismissOnTouchOutside(false).autoFocusEditText(false)
                .asLoading()

        // Splits the coupons into three buckets by couponType; a coupon of any other couponType
        // lands in none of them and is not shown.
        val type6 = ArrayList<CouponBean>()
        coupons?.forEach {
            if (it.couponType == 6) {
                type6.add(it)
            }
        }
        val type2 = ArrayList<CouponBean>()
        coupons?.forEach {
            if (it.couponType == 2) {
                type2.add(it)
            }
        }
        val type1 = ArrayList<CouponBean>()
        coupons?.forEach {
            if (it.couponType == 1) {
                type1.add(it)
            }
        }

        // The order is type 6, then 2, then 1, and for STORE the type 6 bucket is dropped. For
        // example, types [1, 6, 2] show as 6, 2, 1 outside a store and as 2, 1 in a store. Within
        // a bucket the input order is kept.
        val allCoupons = ArrayList<CouponBean>()
        if (type != CouponJumpType.STORE) {
            allCoupons.addAll(type6)
            allCoupons.addAll(type2)
            allCoupons.addAll(type1)
        } else {
            allCoupons.addAll(type2)
            allCoupons.addAll(type1)
        }

        bind.imaCancel.clickNoRepeat { dismiss() }

        bind.recycler.init(LinearLayoutManager(context), adapter)
        // The decoration gets the same list as the adapter, so both see the same order.
        bind.recycler.addItemDecoration(CouponTypeItemDecoration(context, allCoupons, 14))
        adapter.setNewInstance(allCoupons)

        adapter.setOnItemChildClickNoRepeat { adapter, view, position ->
            //防抖
            val currTime = System.currentTimeMillis()
            // With the default 300, taps at 1000 and 1200 ms keep only the first. A tap at 1350
            // passes, since 350 is not below 300.
            if (lastClickTime != 0L && currTime - lastClickTime < couponInterval) {
                return@setOnItemChildClickNoRepeat
            }
            lastClickTime = currTime

            val item = adapter.getItem(position) as CouponBean
            receiveCoupon = item
            when (view.id) {
                R.id.btn_get -> {
                    // The loading popup is dismissed in the callback whether or not a result
                    // arrives.
                    loadingDialog.show()
                    vm.apiGetCoupon(
                        item.couponId,
                        item.couponPackageId
                    ) { success: Boolean, resultBean: CouponReceiveResultBean? ->
                        loadingDialog.dismiss()
                        // The callback updates the captured item, so a tap on another coupon
                        // before the response arrives does not move this result onto that later
                        // coupon; success is ignored and only a non-null result counts as
                        // received.
                        if (resultBean != null) {
                            ToastUtils.showShort("领取成功")
                            item.isReceive = 1
                            item.couponCount = item.couponCount - 1
                            item.isCanReceive = resultBean.isCanReceive
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // Tracking and the helper event are sent right after the request starts,
                    // before its result is known. They fire on every accepted claim tap,
                    // successful or not.
                    EventBusUtils.post(
                        BuryingPointModel(
                            when (type) {
                                CouponJumpType.GOODS -> SpmPage.SPM_PAGE_GOODS_DETAIL.code
                                CouponJumpType.STORE -> SpmPage.SPM_PAGE_STORE.code
                                CouponJumpType.LIVE -> SpmPage.SPM_PAGE_LIVE.code
                            },
                            SpmModule.SPM_MODULE_GET_COUPON.code,
                            content = if (item.couponPackageId.isNullOrEmpty()) {
                                BuryingPointModel.TypeAndValue(
                                    couponType = item.couponType.toString(),
                                    couponId = item.couponId
                                ).parseToContent()
                            } else {
                                BuryingPointModel.TypeAndValue(
                                    couponType = item.couponType.toString(),
                                    couponPackageId = item.couponPackageId
                                ).parseToContent()
                            },
                            eventType = EventType.GET_COUPON
                        )
                    )

                    ZenbeDexHelper.sendEvent(2) {
                        params("couponId", item.couponId)
                        params("couponAmount", item.discountsValue)
                    }
                }

                R.id.btn_to_use -> {
                    if (type == CouponJumpType.LIVE) {
                        // On LIVE, a coupon whose isUsed is exactly 1 does nothing and the dialog
                        // stays open. A null or any other value opens the live goods dialog for
                        // this coupon and then closes this one.
                        if (item.isUsed == null || item.isUsed!! != 1) {
                            ARouter.getInstance().navigation(LiveProvider::class.java)
                                .showLiveGoodsRecommendDialog(context, liveId, item.couponId)
                            dismiss()
                        }
                    } else {
                        // Outside LIVE, the use tap always closes the dialog after couponJump has
                        // started navigation.
                        couponJump(item)
                        dismiss()
                    }
                }

                // Opens the search results for this coupon, passing its condition3 as rule and its
                // promId, and leaves the dialog open.
                R.id.tv_onSaleAddOnItem -> {
                    //去换购可用商品
                    ARouter.getInstance().build("/modSearch/SearchOnSaleResultsActivity")
                        .withString("rule", item.condition3)
                        .withString("promId", item.promId).navigation()
                }

                R.id.tv_coupon_scope -> {
                    // The scope tap navigates only in a store and, unlike the use tap, leaves the
                    // dialog open.
                    if (type == CouponJumpType.STORE) {
                        couponJump(item)
                    }
                }
            }
        }
        // The new interval applies only to taps after the callback runs; a null value keeps the
        // current interval.
        vm.couponInterval {
            it?.let {
                couponInterval = it
            }
        }
    }

    /**
     * 优惠券跳转
     */
    private fun couponJump(item: CouponBean) {
        // Sub types 103, 200 and 202 open the store page for itemId, and 104 and 201 open the
        // goods page for itemId. Any other sub type, or a null or empty itemId, falls back to the
        // coupon's goods list by couponId.
        if (item.couponSubType == 103 || item.couponSubType == 200 || item.couponSubType == 202) {
            if (item.itemId != null && item.itemId.isNotEmpty()) {
                RouteHelper.toStoreMainActivity(item.itemId)
            } else {
                RouteHelper.toGoodsCouponListActivity(item.couponId)
            }
        } else if (item.couponSubType == 104 || item.couponSubType == 201) {
            //商品详情 专用券
            if (item.itemId != null && item.itemId.isNotEmpty()) {
                context.goodsInfoRoute(
                    item.itemId ?: "",
                    promId = item.promId,
                    promType = item.promType
                )
            } else {
                RouteHelper.toGoodsCouponListActivity(item.couponId)
            }
        } else {
            RouteHelper.toGoodsCouponListActivity(item.couponId)
        }
    }

    override fun getPopupHeight(): Int {
        // The height comes from the shared bottomDialogFixHeight extension rather than from the
        // size of the list.
        return context.bottomDialogFixHeight()
    }
}
