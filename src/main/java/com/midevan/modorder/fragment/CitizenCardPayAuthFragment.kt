/*
 * Runs the SMS verification step of a citizen card payment inside a dialog. It tells the user
 * which mobile number the code went to and starts the resend countdown in the activity-scoped
 * PayChooseViewModel. Submitting sends the order commit id, pay type and phone token from
 * vm.citizenData, plus the typed code, to apiCitizenPay. The reply then either closes the dialog,
 * shows a toast, or swaps in an error page. The countdown LiveData redraws the resend label on
 * every tick, and the countdown is cancelled on close and on destroy.
 */
package com.midevan.modorder.fragment

import android.annotation.SuppressLint
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modorder.R
import com.midevan.modorder.databinding.FragmentCitizencardPayAuthBinding
import com.midevan.modorder.mvvm.PayChooseViewModel

class CitizenCardPayAuthFragment : BaseFragment() {

    private lateinit var bind: FragmentCitizencardPayAuthBinding
    /**
     * Scoped to the host activity, so citizenData and the countdown are the same instance that
     * other fragments of that activity see.
     */
    private val vm by activityViewModels<PayChooseViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_citizencard_pay_auth
    }

    override fun initView() {
        bind = FragmentCitizencardPayAuthBinding.bind(contentView)
        bind.tvDesc.text =
            "已向您${StringUtils.formatMobile(UserInfoManager.getUserInfo()?.userInfo?.mobile)}的手机号发送短信"
        bind.btnNext.clickNoRepeat {
            // An empty code field stops here with a toast, and no request is sent.
            if (bind.etCode.text.isNullOrEmpty()) {
                showToast("请输入验证码")
            } else {
                showLoading()
                vm.apiCitizenPay(
                    vm.citizenData.orderCommitId, vm.citizenData.payType,
                    vm.citizenData.phoneToken, bind.etCode.text.toString()
                ) {
                    // Loading is dismissed before the result is checked, so a null result just
                    // ends the spinner and shows nothing.
                    dismissLoading()
                    if (it != null) {
                        when (it.code) {
                            "1" -> {
                                // Code "1" means success. The cast requires this fragment to live
                                // in a DialogFragment's childFragmentManager.
                                EventBusUtils.post("pay_success_eventbus")
                                (parentFragment as DialogFragment).dismiss()
                            }
                            "4002" -> {
                                ToastUtils.showShort(it.msg)
                            }
                            else -> {
                                // Any other code replaces this step with the error page.
                                // addToBackStack lets back navigation return here.
                                parentFragmentManager.beginTransaction()
                                    .replace(
                                        R.id.fl_container,
                                        CitizenCardErrorFragment.newInstance(it.msg)
                                    )
                                    .addToBackStack(null)
                                    .commit()
                            }
                        }
                    }
                }
            }
        }
        bind.ivClose.clickNoRepeat {
            // The countdown is stopped before the dialog closes, so it does not keep ticking in
            // the shared view model.
            vm.cancelTimeCountdown()
            (parentFragment as DialogFragment).dismiss()
        }
        //开启重新发送时间倒计时
        vm.startTimeCountdown()
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun registerObserver() {
        vm.timeCountdown.observe(viewLifecycleOwner) {
            // The label is rebuilt from scratch on every emitted value.
            val span = SpannableHelper.bind(bind.tvSend)
            // For example, 12 renders a dimmed "12s后" followed by a green "重发". At 0 only "重发" is
            // shown.
            if (it > 0) {
                span.add("${it}s后")
                    .setTextColor(color(R.color.textPrimaryColorAlpha30))
            }
            val resendSpan = span.add("重发")
                .setTextColor(color(R.color.color_00DDA0))
            if (it == 0) {
                // The click handler is attached only when the count is 0, so tapping earlier does
                // nothing.
                resendSpan.setClick {
                    //重发
                    showLoading()
                    vm.apiCitizenOrder(vm.citizenData.orderCommitId) { orderData ->
                        dismissLoading()
                        orderData?.let {
                            // The commit id is copied onto the new response before it replaces
                            // citizenData, so the next pay call still uses the same order commit
                            // id.
                            it.orderCommitId = vm.citizenData.orderCommitId
                            vm.citizenData = it
                            if (it.code == "1") {
                                vm.startTimeCountdown()
                            } else {
                                parentFragmentManager.beginTransaction()
                                    .replace(
                                        R.id.fl_container,
                                        CitizenCardErrorFragment.newInstance(it.msg)
                                    )
                                    .addToBackStack(null)
                                    .commit()
                            }
                        }
                    }
                }
            }
            resendSpan.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this fragment, so its countdown is cancelled here as well.
        vm.cancelTimeCountdown()
    }
}
