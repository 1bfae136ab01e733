/*
 * Shows a store's header card: name, logo, rating, fan count, coupons, a follow button and a
 * color-coded status badge whose look depends on the app variant. Data comes from the
 * activity-scoped StoreMainViewModel. registerObserver subscribes to its store info, coupon list
 * and code results, and setStoreView repaints the views and rebinds click handlers each time store
 * info arrives. Follow and unfollow requests go through the view model and, on success, post a
 * FlagEvent over EventBus. The sticky attention subscriber then updates the held StoreInfoBean,
 * the button style and the fan count.
 */
package com.midevan.modstore.fragment

import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.adapter.StoreCouponAdapter
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.dialog.CouponJumpType
import com.midevan.modcommon.dialog.CouponReceiveDialog
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.ParamContentType
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.event.FlagEvent
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.TextViewDrawableDirection
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatWithW
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setDrawable
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modstore.R
import com.midevan.modstore.activity.StoreInfoActivity
import com.midevan.modstore.databinding.FragmentStoreInfoLayoutBinding
import com.midevan.modstore.dialog.ComplainThreeColorDialog
import com.midevan.modstore.mvvm.StoreMainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreInfoLayoutFragment : BaseFragment() {
    /**
     * Built lazily from contentView, so its first use must come after the base class has set
     * contentView from the layout returned by getLayoutId.
     */
    private val bind by lazy {
        FragmentStoreInfoLayoutBinding.bind(contentView)
    }

    /**
     * Scoped to the host activity, so every fragment of that activity shares the same store info,
     * coupon and code results. The attention handler also reads storeInfoResult.value directly
     * instead of waiting for an emission.
     */
    internal val vm: StoreMainViewModel by activityViewModels()
    private val couponAdapter by lazy {
        StoreCouponAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store_info_layout
    }

    override fun initView() {
        // The layout manager refuses horizontal scrolling, so the coupon row is a fixed strip
        // showing only what fits. Tapping vCoupon passes the whole list to a dialog instead.
        bind.rvCoupon.init(object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }, couponAdapter)

        // These two backgrounds do not depend on store data, so they are built once at view setup
        // rather than in setStoreView.
        ShapeCreator.create()
            .setCornerRadius(14F)
            .setSolidColor(Color.parseColor("#FFEAEAEA"))
            .into(bind.llShopScoreBg)
        ShapeCreator.create()
            .setCornerRadius(10F)
            .setSolidColor(Color.parseColor("#FFFF5E00"))
            .setStrokeWidth(1)
            .setStrokeColor(color(R.color.white))
            .into(bind.liveStatusTv)
    }

    override fun initData() {
    }

    override fun registerObserver() {
        super.registerObserver()
        // Null emissions are ignored, so the card keeps showing the last store until a non-null
        // value arrives.
        vm.storeInfoResult.observe(this) {
            if (it != null) {
                setStoreView(it)
            }
        }
        vm.storeCouponResult.observe(this) {
            // A null list and an empty list both hide the whole coupon section.
            if (it == null || it.isEmpty()) {
                bind.layoutCoupon.visibility = View.GONE
            } else {
                bind.layoutCoupon.visibility = View.VISIBLE
                // toMutableList gives the adapter its own list rather than the LiveData value
                // itself.
                couponAdapter.setNewInstance(it.toMutableList())
                // The handler is replaced on each emission and captures that emission's list. The
                // dialog is opened inside the callback given to LoginHelper.checkLogin.
                bind.vCoupon.clickNoRepeat { _ ->
                    LoginHelper.checkLogin {
                        CouponReceiveDialog.show(
                            requireContext(),
                            it,
                            vm,
                            CouponJumpType.STORE
                        )
                    }
                }
            }
        }
        vm.znmCodeResult.observe(this) {
            if (it != null) {
                // The view that opens the complaint dialog depends on the variant. WSNB and ZLTY
                // use the complaint-code text, CFNB uses the status badge, and other variants get
                // no click from here.
                when (Constants.APP_TYPE) {
                    Constants.AppType.WSNB, Constants.AppType.ZLTY -> {
                        bind.tvComplainCode.clickNoRepeat { _ ->
                            ComplainThreeColorDialog.show(requireContext(), it)
                        }
                    }
                    Constants.AppType.CFNB -> {
                        bind.operateStatusTv.clickNoRepeat { _ ->
                            ComplainThreeColorDialog.show(requireContext(), it)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun setStoreView(storeInfoData: StoreInfoBean) {
        // A count of 0 leaves the label blank instead of showing zero. The attention handler
        // formats the count the same way.
        bind.fansTv.text =
            if (storeInfoData.storeLikeCount == 0) "" else "粉丝数 ${formatWithW(storeInfoData.storeLikeCount, true)}"
        bind.txtShopName.text = storeInfoData.storeName
        bind.imgShopLogo.loadRadius(storeInfoData.headPic, 4F)
        // Only isAttente() == 1 gives the followed style. Any other value shows the unfollowed
        // style.
        setAttentionView(storeInfoData.isAttente() == 1)
        bind.ratingBar.rating = storeInfoData.storeStar()
        bind.tvRating.text = storeInfoData.storeStar().toString()

        // For WSNB and ZLTY, qrCodeColor 0, 1 and 3 each pick an icon and text color for the
        // complaint group. Any other value, 2 included, hides the group, and so does every other
        // variant.
        if (Constants.APP_TYPE == Constants.AppType.WSNB || Constants.APP_TYPE == Constants.AppType.ZLTY) {
            bind.groupComplain.visibility = View.VISIBLE
            when (storeInfoData.qrCodeColor) {
                0 -> {
                    bind.ivComplainCode.setImageResource(R.drawable.icon_complain_green_small)
                    bind.tvComplainCode.setTextColor(Color.parseColor("#30BA74"))
                }
                1 -> {
                    bind.ivComplainCode.setImageResource(R.drawable.icon_complain_red_small)
                    bind.tvComplainCode.setTextColor(Color.parseColor("#FF420A"))
                }
                3 -> {
                    bind.ivComplainCode.setImageResource(R.drawable.icon_complain_yellow_small)
                    bind.tvComplainCode.setTextColor(Color.parseColor("#FBC500"))
                }
                else -> {
                    bind.groupComplain.visibility = View.GONE
                }
            }
        } else {
            bind.groupComplain.visibility = View.GONE
        }

        //三色码
        when (Constants.APP_TYPE) {
            // For YMZX the badge shows a title, and tapping it opens a tip dialog with that title
            // and tip. If qrCodeColor is not 0, 1 or 3, title and tip stay empty, so the badge is
            // visible with blank text.
            Constants.AppType.YMZX -> {
                bind.operateStatusTv.visibility = View.VISIBLE
                var title = ""
                var tip = ""
                when (storeInfoData.qrCodeColor) {
                    0 -> {
                        title = "经营健康"
                        tip = "该商家经营正常，请放心购买"
                        bind.operateStatusTv.setTextColor(Color.parseColor("#21AB7C"))
                        bind.operateStatusTv.setDrawable(
                            R.drawable.ic_operate_status_green,
                            TextViewDrawableDirection.LEFT
                        )
                    }
                    1 -> {
                        title = "经营异常"
                        tip = "该商家存在严重违规行为，请谨慎购买"
                        bind.operateStatusTv.setTextColor(Color.parseColor("#F83D36"))
                        bind.operateStatusTv.setDrawable(
                            R.drawable.ic_operate_status_red,
                            TextViewDrawableDirection.LEFT
                        )
                    }
                    3 -> {
                        title = "经营预警"
                        tip = "该商家存在轻度违规行为，请谨慎购买"
                        bind.operateStatusTv.setTextColor(Color.parseColor("#F7D104"))
                        bind.operateStatusTv.setDrawable(
                            R.drawable.ic_operate_status_yellow,
                            TextViewDrawableDirection.LEFT
                        )
                    }
                }
                bind.operateStatusTv.text = title
                bind.operateStatusTv.clickNoRepeat {
                    context?.showTipDialog(
                        title,
                        tip,
                        "我知道了",
                        null,
                        true
                    )
                }
            }
            // For CFNB the same three values pick shorter labels and styles, but no click is set
            // here. This badge's click comes from znmCodeResult in registerObserver.
            Constants.AppType.CFNB -> {
                bind.operateStatusTv.visibility = View.VISIBLE
                var text = ""
                when (storeInfoData.qrCodeColor) {
                    0 -> {
                        text = "健康"
                        bind.operateStatusTv.setTextColor(Color.parseColor("#FF69B261"))
                        bind.operateStatusTv.setDrawable(
                            R.drawable.ic_cf_operate_green,
                            TextViewDrawableDirection.LEFT
                        )
                    }
                    1 -> {
                        text = "异常"
                        bind.operateStatusTv.setTextColor(Color.parseColor("#FFFF4843"))
                        bind.operateStatusTv.setDrawable(
                            R.drawable.ic_cf_operate_red,
                            TextViewDrawableDirection.LEFT
                        )
                    }
                    3 -> {
                        text = "预警"
                        bind.operateStatusTv.setTextColor(Color.parseColor("#FFEBA100"))
                        bind.operateStatusTv.setDrawable(
                            R.drawable.ic_cf_operate_yellow,
                            TextViewDrawableDirection.LEFT
                        )
                    }
                }
                bind.operateStatusTv.text = text
            }
            else -> {
                bind.operateStatusTv.visibility = View.GONE
            }
        }

        // Inside StoreInfoActivity the details button gets no handler here, so that screen never
        // launches itself again.
        if (activity !is StoreInfoActivity) {
            bind.btnGoInfo.clickNoRepeat {
                StoreInfoActivity.go(requireContext(), storeInfoData.storeId)
            }
        }

        // A liveStatus of 1 is the only value that shows the live badge and makes the logo open
        // the live list. A null activityId is passed as an empty string.
        bind.liveStatusTv.visibility = if (storeInfoData.liveStatus == 1) View.VISIBLE else View.GONE

        bind.imgShopLogo.clickNoRepeat {
            if (storeInfoData.liveStatus == 1) {
                RouteHelper.toLiveDetailListActivity(storeInfoData.activityId ?: "")
            }
        }

        // The follow-or-unfollow branch is chosen from the flag at click time, not at bind time.
        // That flag is changed by setAttente after each successful request and by the attention
        // event.
        bind.ivAttention.clickNoRepeat {
            LoginHelper.checkLogin {
                showLoading()
                // Only the follow path posts a tracking BuryingPointModel. Loading is shown before
                // either request and dismissed in its callback, whether or not the request
                // succeeded.
                if (storeInfoData.isAttente() == 0) {
                    // 关注
                    EventBusUtils.post(
                        BuryingPointModel(
                            SpmPage.SPM_PAGE_STORE.code,
                            SpmModule.SPM_MODULE_STORE_ATTENTION.code,
                            content = BuryingPointModel.TypeAndValue(
                                ParamContentType.TYPE_STORE.type,
                                storeInfoData.storeId
                            ).parseToContent()
                        )
                    )
                    vm.attentionStore(storeInfoData.storeId,
                        result = { it ->
                            dismissLoading()
                            if (it) {
                                showToast("关注成功")
                                // The flag is set here, and the posted event sets it again. The
                                // event's handler also redraws the button and changes the fan
                                // count, which this callback leaves alone.
                                storeInfoData.setAttente(1)
                                EventBusUtils.post(FlagEvent("FLAG_STORE_ATTENTION", storeInfoData.storeId to true))
                            }
                        }
                    )
                } else {
                    // 取消关注
                    vm.cancelAttention(storeInfoData.storeId,
                        result = { it ->
                            dismissLoading()
                            if (it) {
                                showToast("取消关注成功")
                                storeInfoData.setAttente(0)
                                EventBusUtils.post(FlagEvent("FLAG_STORE_ATTENTION", storeInfoData.storeId to false))
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * There are two fixed looks. Followed uses accent text on an outlined rounded shape; not
     * followed uses white text on an accent-filled shape. Each call builds a fresh background, so
     * repeated calls can switch between the two.
     */
    private fun setAttentionView(isAttention: Boolean) {
        if (isAttention) {
            bind.ivAttention.text = "已关注"
            bind.ivAttention.setTextColor(color(R.color.colorAccent))
            ShapeCreator.create()
                .setCornerRadius(22F)
                .setStrokeWidth(0.5F)
                .setStrokeColor(color(R.color.colorAccent))
                .into(bind.ivAttention)
        } else {
            bind.ivAttention.text = "+关注"
            bind.ivAttention.setTextColor(color(R.color.white))
            ShapeCreator.create()
                .setCornerRadius(22F)
                .setSolidColor(color(R.color.colorAccent))
                .into(bind.ivAttention)
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun attention(event: FlagEvent) {
        // Sticky and main-thread delivery: a follow or unfollow posted from this fragment, or from
        // another screen, reaches every registered copy, including this one. The event carries the
        // store id and the new state; each copy showing that store then rebuilds the button and
        // adjusts the fan count here, so the request callbacks only post the event and never touch
        // the count themselves.
        if (event.flag == "FLAG_STORE_ATTENTION") {
            // The event may arrive before store info has loaded. It is then dropped, because there
            // is nothing yet to update. An event for another store is dropped too.
            val storeInfoData = vm.storeInfoResult.value ?: return
            // extra is unchecked, so anything that is not a Pair is dropped. The second element is
            // compared with true, so null or any non-Boolean value counts as an unfollow.
            val (storeId, followed) = event.extra as? Pair<*, *> ?: return
            if (storeId != storeInfoData.storeId) return
            storeInfoData.setAttente(if (followed == true) 1 else 0)
            setAttentionView(storeInfoData.isAttente() == 1)
            // Example: storeLikeCount 5 with a follow event gives 6. An unfollow at 0 keeps 0, and
            // the label goes blank.
            var count = storeInfoData.storeLikeCount
            if (followed == true) {
                count += 1
            } else {
                if (count > 0) count -= 1
            }
            // The new count is written back into the shared bean, so a later setStoreView for the
            // same bean shows it.
            storeInfoData.storeLikeCount = count
            bind.fansTv.text = if (count == 0) "" else "粉丝数 ${formatWithW(count, true)}"
        }
    }
}
