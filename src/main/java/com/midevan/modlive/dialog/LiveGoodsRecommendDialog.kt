/*
 * Shows a bottom popup listing a live room's goods: every goods item when no coupon id is given,
 * otherwise only the goods that the coupon can be used on. onCreate picks the mode, registers
 * observers on the view model's two list results and asks for page 1. Refresh and load-more change
 * the shared page counter and call apiData again. The observers then replace or append adapter
 * data based on that same counter. Tapping an item either opens goods detail or, after a login
 * check, opens a spec chooser. The host context must be a LifecycleOwner, because it is cast to
 * one for the observers and the spec dialog.
 */
package com.midevan.modlive.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.adapter.BaseQuickAdapterHelper
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogLiveGoodsRecommendBinding
import com.midevan.modcommon.dialog.GoodsSpecChooseDialog
import com.midevan.modcommon.dialog.SpecChooseEnum
import com.midevan.modcommon.entry.mine.CouponGoodsInfoModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modlive.R
import com.midevan.modlive.adapter.LiveGoodsRecommendAdapter
import com.midevan.modlive.mvvm.LiveRoomViewModel
import com.lxj.xpopup.XPopup

class LiveGoodsRecommendDialog(
    context: Context,
    private var liveId: String?,
    private var couponId: String?,
    private val distributeUserId: String?
) : BaseBottomPopupDialog(context) {
    private lateinit var bind: DialogLiveGoodsRecommendBinding
    private lateinit var helper: BaseQuickAdapterHelper
    /**
     * Built directly from the application context, not through a ViewModelProvider, so it exists
     * only as long as this dialog object.
     */
    internal val vm: LiveRoomViewModel by lazy {
        LiveRoomViewModel(ApplicationUtils.getApp())
    }
    private val adapter: LiveGoodsRecommendAdapter by lazy {
        val adapter = LiveGoodsRecommendAdapter()
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CouponGoodsInfoModel
            // Reported on every child click, before the branch on which view was tapped.
            vm.liveBuryingPoint(2, item.id)
            when (view.id) {
                R.id.tv_buy -> {
                    // Items with ancestryCategoryId "2" skip the login check and spec choice and
                    // go straight to detail, and the dialog stays open.
                    if ("2" == item.ancestryCategoryId) {
                        goToGoods(item)
                    } else {
                        LoginHelper.checkLogin {
                            val storeId = item.storeId
                            // With no storeId the spec chooser cannot open, so the run branch
                            // falls back to the detail page and closes the popup.
                            storeId?.let {
                                // Only promType 1 limits the chooser to direct purchase; any other
                                // value, including null, allows add-to-cart as well.
                                val specChooseType = if (item.promType == 1) {
                                    SpecChooseEnum.BUY
                                } else {
                                    SpecChooseEnum.ADD_CART_AND_BUY
                                }
                                // The context is cast to LifecycleOwner here, so a non-owner
                                // context throws ClassCastException when buy is tapped.
                                GoodsSpecChooseDialog.show(
                                    context = context,
                                    type = specChooseType,
                                    goodsId = item.id,
                                    storeId = storeId,
                                    lifecycleOwner = context as LifecycleOwner,
                                    viewModel = vm,
                                    liveId = liveId,
                                    /***
                                     * 分销id
                                     */
                                    distributeUserId = distributeUserId,
                                    promId = item.promId,
                                    promType = item.promType,
                                    ancestryCategoryId = item.ancestryCategoryId,
                                    groupingId = item.promGroupingId,
                                    isDistribution = item.isDistributionGoods
                                )
                            } ?: run {
                                goToGoods(item)
                                dismiss()
                            }
                        }

                    }

                }
                R.id.fl_container -> {
                    goToGoods(item)
                    dismiss()
                }
            }
        }
        adapter
    }
    private var page = 1
    private var isRecommend = true
    override fun getImplLayoutId() = R.layout.dialog_live_goods_recommend
    override fun onCreate() {
        super.onCreate()
        // Binds the last child view, which assumes the base popup added the implementation layout
        // last.
        bind = DialogLiveGoodsRecommendBinding.bind(getChildAt(childCount - 1))
        helper = BaseQuickAdapterHelper.wrap(context, adapter)
        helper.setEmptyImageText(R.drawable.status_search_empty, "")
        helper.showLoading()
        // Set before the first request so the view model knows the room.
        vm.liveId = liveId.orEmpty()
        registerObserver()
        // An empty or null couponId selects the all-goods mode, so couponId "" behaves like no
        // coupon.
        isRecommend = couponId.isNullOrEmpty()
        // true= 返回直播间所有商品
        bind.tvTitle.text = if (isRecommend) "直播商品" else "可使用商品"
        bind.ivCart.clickNoRepeat {
            RouteHelper.toCartActivity()
        }
        adapter.setType(isRecommend)
        bind.rvGoods.init(adapter = adapter)
        // Refresh resets page to 1 so the observer replaces the data, and load-more increments it
        // so the observer appends.
        bind.refreshLayout.init(onRefreshListener = {
            page = 1
            apiData()
        }, onLoadMore = {
            page++
            apiData()
        })
        apiData()
    }

    /**
     * Picks the endpoint by mode: the live room list in recommend mode, otherwise the
     * coupon-usable list. Null ids are sent as empty strings.
     */
    private fun apiData() {
        if (isRecommend) {
            // true= 返回直播间所有商品
            vm.getLiveGoodsList(liveId.orEmpty(), page)
        } else {
            vm.getLiveGoodsListCouponUse(couponId.orEmpty(), page)
        }
    }

    /**
     * Both observers end the refresh and load-more states before checking data, so a null result
     * still stops the spinners. Null records leave the adapter unchanged. When pages is less than
     * or equal to current, for example pages 3 with current 3, load-more is closed. An empty
     * adapter then shows the empty state.
     */
    private fun registerObserver() {
        vm.goodsListResult.observe(context as LifecycleOwner) {
            bind.refreshLayout.finishLoadMore()
            bind.refreshLayout.finishRefresh()
            it?.let { data ->
                data.records?.let {
                    if (page == 1) adapter.setNewInstance(it) else adapter.addData(it)
                }
                if (data.pages <= data.current) {
                    bind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            if (adapter.data.isEmpty()) {
                helper.showEmpty()
            }
        }
        vm.goodsCouponListResult.observe(context as LifecycleOwner) {
            bind.refreshLayout.finishLoadMore()
            bind.refreshLayout.finishRefresh()
            it?.let { data ->
                data.records?.let {
                    if (page == 1) adapter.setNewInstance(it) else adapter.addData(it)
                }
                if (data.pages <= data.current) {
                    bind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            if (adapter.data.isEmpty()) {
                helper.showEmpty()
            }
        }
    }
    companion object {
        /**
         * Builds the dialog and shows it as a draggable XPopup that does not auto-focus edit
         * texts.
         */
        fun show(context: Context, liveId: String? = null, couponId: String? = null, distributeUserId: String? = null) {
            val dialog = LiveGoodsRecommendDialog(context, liveId = liveId, couponId = couponId, distributeUserId = distributeUserId)
            XPopup.Builder(context).autoFocusEditText(false).enableDrag(true).asCustom(dialog).show()
        }
    }

    internal fun goToGoods(item: CouponGoodsInfoModel) {
        context.goodsInfoRoute(
            goodsId = item.id,
            distributeId = distributeUserId,
            proId = item.promId,
            proType = item.promType,
            promGroupingId = item.promGroupingId,
            liveId = liveId,
            isDistributionGoods = item.isDistributionGoods
        )
    }

    override fun onShow() {
        super.onShow()
        // Only goodsListResult is checked, but registerObserver attaches observers to both results
        // again.
        if (!vm.goodsListResult.hasObservers()) registerObserver()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Removes every observer tied to the host owner on each result, so onShow can register
        // them again without duplicates.
        vm.goodsListResult.removeObservers(context as LifecycleOwner)
        vm.goodsCouponListResult.removeObservers(context as LifecycleOwner)
    }

    /**
     * Caps the popup at the fixed bottom-dialog height derived from the context.
     */
    override fun getMaxHeight() = context.bottomDialogFixHeight()
}
