/*
 * Shows a centred coupon popup with a claim button and a five-second countdown that closes the
 * popup when it expires. The popup's lifecycle observer starts the countdown coroutine on create
 * and cancels it on destroy. The claim callback stores its result in isGetCoupon. On every tick,
 * getTvSubmitTxt reads that flag to pick the button text and colour.
 */
package com.midevan.modlive.dialog

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.midevan.modcommon.databinding.DialogSendCouponBinding
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modlive.R
import com.midevan.modlive.mvvm.LiveRoomViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendCouponDialog(context: Context, private val couponBean: CouponBean) :
    CenterPopupView(context) {

    /**
     * A new LiveRoomViewModel is built directly from the application, so this popup has its own
     * instance.
     */
    private val vm: LiveRoomViewModel by lazy {
        LiveRoomViewModel(ApplicationUtils.app)
    }

    private val bind: DialogSendCouponBinding by lazy {
        DialogSendCouponBinding.bind(contentView)
    }

    companion object {
        fun show(context: Context, couponBean: CouponBean, popupAnimator: PopupAnimator) {
            val dialog = SendCouponDialog(context, couponBean)
            // The 2000 ms duration applies to the supplied animator; back press dismisses, outside
            // touches do not.
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .customAnimator(popupAnimator)
                .animationDuration(2000)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }
    }

    /**
     * Stays false until the claim callback reports true, and changes which text and colour
     * getTvSubmitTxt produces.
     */
    private var isGetCoupon: Boolean = false
    private var countDownJob: Job? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            startCountDown()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            stopCountDown()
        }
    }

    /**
     * Shared by the countdown loop, which decrements it each second, and the claim callback, which
     * redraws with the remaining seconds.
     */
    private var countDown = 5

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_send_coupon
    }

    override fun onCreate() {
        super.onCreate()
        // The observer starts the countdown on the create event and cancels it on the destroy
        // event.
        lifecycle.addObserver(lifecycleObserver)

        // These writes change the caller's CouponBean object, not a copy.
        couponBean.discountsConditionType = 1
        couponBean.discountsType = 1

        bind.tvCouponAmount.setPriceStyle(couponBean.discountValues, 50f)

        // A couponType of 1 picks the first label and any other value picks the second.
        bind.tvCouponType.text =
            if (couponBean.couponType == 1) "平台优惠券" else "店铺优惠券"

        bind.tvCouponCondition.text = couponBean.condition2
        bind.tvCouponDesc.text = couponBean.couponTypeDesc

        bind.ivClose.clickNoRepeat {

            dismiss()
        }

        bind.btnSubmit.clickNoRepeat {
            vm.apiGetCoupon(couponBean.couponId) { couponGet, _ ->
                isGetCoupon = couponGet
                // Redraws at once instead of waiting for the next tick.
                bind.tvSubmit.text = getTvSubmitTxt(countDown)

            }


        }
    }

    private fun startCountDown() {

        countDownJob = lifecycleScope.launch {
            // Trace: the label shows 5, 4, 3, 2, 1 a second apart. The final decrement reaches 0,
            // the popup is dismissed unless already closed, and the loop exits without ever
            // showing 0.
            while (countDown > 0) {
                bind.tvSubmit.text = getTvSubmitTxt(countDown)
                delay(1000)
                countDown -= 1
                if (countDown == 0 && !isDismiss) {
                    //倒计时完成执行
                    dismiss()
                }
            }
        }
    }

    private fun stopCountDown() {
        if (countDownJob != null && countDownJob?.isActive == true) {
            countDownJob?.cancel()
        }
    }

    /**
     * Also sets the button text colour as a side effect, so every call both styles and labels
     * tvSubmit.
     */
    private fun getTvSubmitTxt(countDown: Int): String {
        return if (isGetCoupon) {
            bind.tvSubmit.setTextColor(Color.parseColor("#4DBD4700"))
            "已领取${countDown}s"
        } else {
            bind.tvSubmit.setTextColor(Color.parseColor("#FFBD4700"))
            "立即领取${countDown}s"
        }
    }

}
