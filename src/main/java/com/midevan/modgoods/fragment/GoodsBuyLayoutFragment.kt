/*
 * Drives the buy bar under the goods detail. The detail held in the activity-scoped GoodsViewModel
 * decides which buttons show and what they say, and the host GoodsDetailActivity supplies the
 * sale-state flags. Buying taps go through specDialog, which after the login check stores the spec
 * sheet in pending and asks the view model for a stock check. The sold-out observer then shows a
 * toast or runs the stored sheet. The arguments from newInstance carry the goods id and the
 * homestay dates shown on the bar.
 */
package com.midevan.modgoods.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.dialog.GoodsSpecChooseDialog
import com.midevan.modcommon.dialog.SpecChooseEnum
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modgoods.R
import com.midevan.modgoods.activity.GoodsDetailActivity
import com.midevan.modgoods.databinding.FragmentGoodsBuyBarBinding
import com.midevan.modgoods.viewmodel.GoodsViewModel

/**
 * The buy bar at the foot of the goods detail: store, contact, cart, add to cart and buy now
 * (wholesale and homestay booking in their kinds). A goods off shelf, sold out, stopped or not
 * yet on sale gets a disabled button saying so; buying first checks the stock.
 */
class GoodsBuyLayoutFragment : BaseFragment() {

    companion object {
        /**
         * These keys must match the reads of goodsId, startTime and endTime below; the dates are
         * plain Long values passed later to long2Date.
         */
        fun newInstance(goodsId: String, startTime: Long, endTime: Long) = GoodsBuyLayoutFragment().apply {
            arguments = Bundle().apply {
                putString("goodsId", goodsId)
                putLong("startTime", startTime)
                putLong("endTime", endTime)
            }
        }
    }

    private val bind by lazy { FragmentGoodsBuyBarBinding.bind(contentView) }
    /**
     * Activity scoped, so this is the same GoodsViewModel instance anything else in the activity
     * gets; the detail and the stock results come through it.
     */
    val vm by activityViewModels<GoodsViewModel>()
    /**
     * An empty string rather than null when the argument is absent, so route calls and checkStock
     * always get a value.
     */
    val goodsId by lazy { arguments?.getString("goodsId").orEmpty() }
    /**
     * Cast on every read: a host of another type, or a read while detached, throws.
     */
    private val detailActivity get() = activity as GoodsDetailActivity
    private val detail get() = vm.goodsDetailResult.value?.tradeCommonGoodsDetailDto
    /**
     * promType 3 is the value this bar treats as group buy: it switches both button labels and
     * passes GROUP_BUY to the right button's sheet.
     */
    val isGroupBuy get() = detail?.promType == 3

    /** The spec sheet's action, waiting for the stock check. */
    private var pending: (() -> Unit)? = null

    /**
     * 0 when the activity holds no value.
     */
    fun isWholeSale(): Int = detailActivity.isWholeSale ?: 0

    override fun getLayoutId() = R.layout.fragment_goods_buy_bar

    override fun initView() {
        bind.buyStore.clickNoRepeat { RouteHelper.toStoreMainActivity(detail?.storeId) }
        bind.buyKf.clickNoRepeat { ContactStoreAction(this)() }
        bind.layoutCart.clickNoRepeat(action = ToCartClickListener)
        bind.layoutLeftBtn.clickNoRepeat { SpecDialogAction(this)() }
        bind.layoutRightBtn.clickNoRepeat {
            // In a group buy the right button opens the sheet marked GROUP_BUY; otherwise it opens
            // a plain buy sheet.
            specDialog(SpecChooseEnum.BUY, groupBuy = if (isGroupBuy) SpecChooseEnum.GROUP_BUY else null)
        }
        bind.layoutAloneBtn.clickNoRepeat { specDialog(SpecChooseEnum.BUY) }
        bind.buyWholeSale.clickNoRepeat { RouteHelper.toIntentionOrderCommitActivity(goodsId) }
        bind.tvHomestay.clickNoRepeat { specDialog(SpecChooseEnum.BUY) }
    }

    override fun initData() {
    }

    override fun registerObserver() {
        // Null results are ignored, so the buttons keep their last state.
        vm.goodsDetailResult.observe(viewLifecycleOwner) { it?.let { setButtons() } }
        vm.goodsSoldoutResult.observe(viewLifecycleOwner) {
            // Only a check started by specDialog leaves a pending action; a result with nothing
            // pending, such as a last value replayed when the observer re-registers, does nothing.
            val action = pending ?: return@observe
            // Cleared before anything runs, so one stock result opens at most one sheet.
            pending = null
            // Only isSoldout 1 blocks; any other value, or a null result, lets the sheet open.
            if (it?.isSoldout == 1) showToast("商品已售罄") else action()
        }
    }

    private fun setButtons() {
        val d = detail ?: return
        val a = detailActivity
        // First match wins: a goods that is both off shelf and sold out shows 商品已下架.
        val refusal = when {
            a.isGoodsOff -> "商品已下架"
            a.isSaleOut -> "已售罄"
            a.isStopSale || a.isTradeStopSale -> "已停售"
            a.isNotStartSale -> "即将开售"
            else -> null
        }
        // Category id "2" is the one that switches the bar to its homestay form.
        val homestay = d.ancestryCategoryId == "2"
        bind.layoutHomestay.visibility = if (homestay && refusal == null) View.VISIBLE else View.GONE
        bind.buyWholeSale.visibility = if (d.isWholesale == 1) View.VISIBLE else View.GONE
        val alone = refusal != null || a.isAddTrade
        // With a refusal the single button always shows; without one, it shows only for an
        // add-trade goods that is not a homestay.
        bind.layoutAloneBtn.visibility = if (alone && !homestay || refusal != null) View.VISIBLE else View.GONE
        // Left and right hide together whenever the single button or the homestay bar takes over;
        // for example, a homestay with no refusal shows only layoutHomestay, plus wholesale if
        // set.
        bind.layoutLeftBtn.visibility = if (alone || homestay) View.GONE else View.VISIBLE
        bind.layoutRightBtn.visibility = if (alone || homestay) View.GONE else View.VISIBLE
        // Disabled on refusal, so the refusal text shows but a tap performs no click.
        bind.layoutAloneBtn.isEnabled = refusal == null
        bind.tvAloneBtnUp.text = refusal ?: "立即购买"
        bind.tvAddCart.text = if (isGroupBuy) "单独购买" else "加入购物车"
        bind.tvRightBtnUp.text = if (isGroupBuy) "发起拼团" else "立即购买"
        if (homestay) {
            // getLong gives 0 for a missing key, and the elvis covers missing arguments, so absent
            // dates are formatted from 0.
            val start = arguments?.getLong("startTime") ?: 0L
            val end = arguments?.getLong("endTime") ?: 0L
            bind.tvInDay.text = start.long2Date("MM月dd日")
            bind.tvLeaveDay.text = end.long2Date("MM月dd日")
        }
    }

    /**
     * Opens the spec sheet for [type] after the login and stock checks. [groupBuy] marks a group
     * purchase, [teamId] the group joined.
     */
    fun specDialog(
        type: SpecChooseEnum,
        promId: String? = detail?.promId,
        teamId: String? = null,
        groupBuy: SpecChooseEnum? = null,
        groupType: Int? = detail?.groupType
    ) {
        // Without a loaded detail nothing happens, not even the login check.
        val d = detail ?: return
        LoginHelper.checkLogin {
            // Only the latest request is kept: a second tap before the stock result replaces the
            // first tap's sheet.
            pending = {
                GoodsSpecChooseDialog.show(
                    requireContext(), type, goodsId, d.storeId, viewLifecycleOwner, vm,
                    ancestryCategoryId = d.ancestryCategoryId,
                    promId = promId,
                    promType = d.promType,
                    isTrade = detailActivity.isAddTrade,
                    exchangeId = detailActivity.exchangeId,
                    contentId = detailActivity.contentId,
                    distributeUserId = detailActivity.distributeUserId,
                    isDistribution = detailActivity.isDistribution,
                    groupingId = teamId,
                    couponList = vm.couponListResult.value?.map { it.couponId },
                    groupBuySpecChooseEnum = groupBuy,
                    limitTime = vm.goodsCheckLimitResult.value,
                    isExchangeCouponGoods = detailActivity.isExchangeCouponGoods
                )
            }
            // The sheet opens only when goodsSoldoutResult next emits, through the observer in
            // registerObserver.
            vm.checkStock(goodsId)
        }
    }
}
