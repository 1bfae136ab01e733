/*
 * Shows a centered dialog for a coupon package taken from the activity-scoped SearchViewModel, and
 * switches its button between claiming the coupons and routing to their use target. initView binds
 * the views and hides the root. It also reads a snapshot of couponData, and initData then relies
 * on that snapshot: it dismisses when the snapshot is null, and otherwise loads the background,
 * builds the route model and reveals the dialog. resizeRecyclerView measures the remote background
 * on a worker thread and posts proportional list and button sizes back to the main thread.
 * registerObserver keeps the list and button mode in step with couponData, and sends claims
 * through a separate fragment-scoped SearchViewModel.
 */
package com.midevan.modsearch.fragment

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.base.BaseDialogFragment
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.EventType
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.home.BaseOperateModel
import com.midevan.modcommon.entry.search.SearchCommandModel
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.getDayHour
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.widget.home.getNetworkImageSize
import com.midevan.modsearch.R
import com.midevan.modsearch.databinding.FragmentCommandCouponBinding
import com.midevan.modsearch.mvvm.SearchViewModel
import java.net.URL
import kotlin.concurrent.thread
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *   desc    : 指令-优惠券弹窗
 */
class CommandCouponDialog : BaseDialogFragment(R.layout.fragment_command_coupon) {

    /**
     * Shared with the host activity, this model only supplies couponData.
     */
    private val activitySearchViewModel: SearchViewModel by activityViewModels()
    /**
     * Scoped to this fragment and used only for the claim request.
     */
    private val searchViewModel: SearchViewModel by viewModels()
    private lateinit var binding: FragmentCommandCouponBinding
    /**
     * Stays null until initData builds it, and the use-mode click handlers skip routing while it
     * is null.
     */
    private var operateModel: BaseOperateModel? = null

    private val couponAdapter: CommandCouponAdapter by lazy {
        CommandCouponAdapter()
    }

    /**
     * Snapshot read in initView; initData dismisses the dialog when it is null.
     */
    private var couponData: SearchCommandModel? = null

    override fun initView(view: View) {
        super.initView(view)
        binding = FragmentCommandCouponBinding.bind(view)

        ShapeCreator.create().
            setCornerRadius(6f).into(binding.couponRv)
        binding.couponRv.layoutManager = LinearLayoutManager(requireContext())
        binding.couponRv.adapter = couponAdapter

        binding.closeIv.clickNoRepeat { dismiss() }

        // The root stays invisible until the delayed coroutine in initData sets alpha to 1, so a
        // dialog with no coupon data is dismissed without ever being shown.
        binding.rootFrame.alpha = 0f

        // Only the current value is read here, so the background, the sizing and operateModel keep
        // this snapshot even when couponData changes later.
        couponData = activitySearchViewModel.couponData.value
    }

    override fun initData() {
        super.initData()
        if (couponData != null) {
            binding.couponBg.load(couponData?.imageUrl)
            // A null imageUrl becomes an empty string, and any failure to parse or fetch it is
            // caught inside resizeRecyclerView, leaving the layout's own sizes in place.
            resizeRecyclerView(couponData?.imageUrl ?: "")
            // jumpType falls back to 0 when there is no coupon data.
            operateModel = BaseOperateModel(
                couponData?.jumpType ?: 0,
                couponData?.jumpValue,
                couponData?.ancestryCategoryId
            )

            // The reveal waits 100 ms on the fragment's lifecycleScope before setting alpha to 1.
            lifecycleScope.launch {
                delay(100)
                binding.rootFrame.alpha = 1f
            }
        } else {
            dismiss()
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each delivery
        // resets both the list and the button mode.
        activitySearchViewModel.couponData.observe(viewLifecycleOwner) {
            couponAdapter.setList(it.couponList)
            // Claim mode is used when isCanReceive is 1 or isReceive is anything other than 1; for
            // example isCanReceive = 0 with isReceive = 1 gives use mode.
            if (it.isCanReceive == 1 || it.isReceive != 1) {
                showGetCouponBtn(true)

                binding.getIv.clickNoRepeat { _ ->
                    LoginHelper.checkLogin {
                        // The tracking event is posted after the login check but before the
                        // request, so it is sent whether or not the claim succeeds.
                        EventBusUtils.post(
                            BuryingPointModel(
                                SpmPage.SPM_PAGE_SEARCH.code,
                                SpmModule.SPM_MODULE_GET_COUPON.code,
                                null,
                                parseToContent(
                                    BuryingPointModel.TypeAndValue(
                                        null, null, null, null, "1", null, null, it.couponPackageId
                                    )
                                ),
                                EventType.GET_COUPON
                            )
                        )
                        // A null package id is sent as an empty string. Only a successful result
                        // changes the UI, so after a failure the button stays in claim mode.
                        searchViewModel.apiGetCoupon(couponPackageId = it.couponPackageId.orEmpty()) { success, _ ->
                            if (success) {
                                ToastUtils.showShort("领取成功")
                                showGetCouponBtn(false)
                                // After a successful claim the same button becomes a use button
                                // that routes with operateModel.
                                binding.getIv.clickNoRepeat {
                                    operateModel?.let { model -> context?.operateRoute(model) }
                                }
                            }
                        }
                    }
                }
            } else {
                showGetCouponBtn(false)
                binding.getIv.clickNoRepeat {
                    operateModel?.let { model -> context?.operateRoute(model) }
                }
            }
        }
    }

    private fun resizeRecyclerView(resUrl: String) {
        // The image size is fetched on a plain thread to keep network work off the main thread.
        // Layout changes are posted back to the main looper.
        thread {
            // Any exception yields a null size, and in that case no layout parameters are changed.
            val size = try {
                getNetworkImageSize(URL(resUrl))
            } catch (e: Exception) {
                null
            }
            if (size != null) {
                Handler(Looper.getMainLooper()).post {
                    val imageWidth = size.width
                    val imageHeight = size.height
                    // This width is read when the posted block runs, and every size below is
                    // proportional to it.
                    val viewWidth = binding.couponBg.measuredWidth
                    // The background is assumed to fill couponBg's measured width, so its height
                    // scales by the same factor: a 600x800 image in a 900px-wide view gives scale =
                    // 1.5 and scaledHeight = 1200.
                    val scale = viewWidth.toFloat() / imageWidth.toFloat()
                    val scaledHeight = scale * imageHeight.toFloat()
                    //重新布局recyclerView策略:
                    //1.宽度按照比例74%设置
                    //2.高度按照比例45%设置
                    //3.上边距按照18%设置
                    val listParams = binding.couponRv.layoutParams as ViewGroup.MarginLayoutParams
                    with(listParams) {
                        // The list is placed inside the coupon artwork by fractions of the scaled
                        // image: with viewWidth = 900 and scaledHeight = 1200 it is 666 wide, 540
                        // high and sits 216 from the top.
                        width = (viewWidth * 0.74).toInt()
                        height = (scaledHeight * 0.45).toInt()
                        // Horizontal margins are cleared, so only the width and the top margin
                        // place the list.
                        marginStart = 0
                        marginEnd = 0
                        topMargin = (scaledHeight * 0.18).toInt()
                    }
                    binding.couponRv.layoutParams = listParams

                    val buttonParams = binding.getIv.layoutParams as ViewGroup.MarginLayoutParams
                    with(buttonParams) {
                        // The button height is 14% of the scaled image and its width keeps a 0.36
                        // height-to-width ratio: scaledHeight = 1200 gives height 168, width 466
                        // and bottom margin 36.
                        height = (scaledHeight * 0.14).toInt()
                        width = (height.toFloat() / 0.36f).toInt()
                        bottomMargin = (scaledHeight * 0.03).toInt()
                    }
                    binding.getIv.layoutParams = buttonParams
                }
            }
        }
    }

    /**
     * Only the button image changes here; each caller sets the click behaviour separately.
     */
    private fun showGetCouponBtn(showGet: Boolean = true) {
        if (showGet) {
            binding.getIv.setImageResource(R.drawable.ic_get_coupon)
        } else {
            binding.getIv.setImageResource(R.drawable.ic_use_coupon)
        }
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * Binds each CouponBean to item_command_coupon, with the price, the minimum-spend text and the
     * validity text.
     */
    private inner class CommandCouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(
        R.layout.item_command_coupon
    ) {
        override fun convert(
            holder: BaseViewHolder,
            item: CouponBean
        ) {
            // The currency sign is drawn at size 16 and the amount at size 26, so a discountsValue
            // of 10 reads as ¥10 with a larger number.
            SpannableHelper.bind(holder.getView<TextView>(R.id.priceTv))
                .add("¥").setTextSize(16)
                .add("${item.discountsValue}").setTextSize(26)
                .show()
            // A discountsCondition of 100 gives 满100可用.
            holder.setText(R.id.couponDescTv, "满${item.discountsCondition}可用")

            //使用时间
            when (item.validTimeType) {
                // 2-领取后N分钟有效 3-领取后当天有效 其他-固定时间
                2 -> {
                    holder.setText(R.id.timeTv, "领取后${getDayHour(item.minuteAfterValid)}有效")
                }
                3 -> {
                    holder.setText(R.id.timeTv, "领取后当天有效")
                }
                else -> {
                    holder.setText(
                        R.id.timeTv,
                        "使用时间:${item.validStartTime.long2Date("MM.dd")}-${item.validEndTime.long2Date("MM.dd")}"
                    )
                }
            }
        }

    }
}
