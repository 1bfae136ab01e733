/*
 * Popup that asks for an SMS code before a withdrawal. On creation it masks the phone, formats the
 * price, subscribes to the view model's countdown and requests a code at once. Confirming with a
 * non-empty code passes phone and code to a hosting WithdrawalActivity and closes the popup.
 * dismiss cancels the countdown and removes the observers.
 */
package com.midevan.modbalance.dialog

import com.midevan.modbalance.R
import com.midevan.modbalance.activity.WithdrawalActivity
import com.midevan.modbalance.databinding.TixianSmsCodeBinding
import com.midevan.modbalance.vm.BalanceViewModel
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.FontTypeFactory
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.lxj.xpopup.core.CenterPopupView

class TiXianDialog(
    context: BaseActivity, private val vm: BalanceViewModel,
    private val price: String, private val phone: String
) :
    CenterPopupView(context) {

    private lateinit var bind: TixianSmsCodeBinding


    override fun getImplLayoutId(): Int {
        return R.layout.tixian_sms_code
    }

    var context: BaseActivity = context
    private val lifecycleOwner = context

    override fun onCreate() {
        super.onCreate()
        bind = TixianSmsCodeBinding.bind(contentView)
        bind.flClose.setOnClickListener {
            dismiss()
        }

        // Characters at indices 3 to 6 become "****", so "12345678901" shows as "123****8901".
        // phone needs at least 7 characters, or replaceRange throws.
        bind.phone.text = phone.replaceRange(3, 7, "****")
        bind.price.text = FontTypeFactory.getPriceText(price, color(R.color.textPrimaryColor), 22f, 36f)

        bind.btnConfirm.clickNoRepeat {
            if(bind.edtvSmsCode.text.isNullOrEmpty()){
                ToastUtils.showShort("请输入验证码")
            }else{
                // Only a WithdrawalActivity host receives the code. With any other BaseActivity
                // the dialog still dismisses without submitting anything.
                if(context is WithdrawalActivity){
                    (context as WithdrawalActivity).balance(phone, bind.edtvSmsCode.text.toString())
                }
                dismiss()
            }
        }
        bind.tvSendCode.clickNoRepeat {
            vm.sendSMS(phone, "USER_WITHDRAW")
        }

        // A counter value of 0 enables the send button and shows the retry label. Any other value
        // disables the button and shows the seconds, so 42 shows " 42s ".
        vm.timeCounter.observe(lifecycleOwner) {
            bind.tvSendCode.isEnabled = it == 0
            bind.tvSendCode.text = if (it == 0) "重新获取" else " ${it}s "
        }
        vm.sendSMS(phone, "USER_WITHDRAW")
    }

    override fun dismiss() {
        vm.canceledTimeCounter()
        // removeObservers(lifecycleOwner) removes every timeCounter observer tied to the activity,
        // not only the one added by this dialog.
        vm.timeCounter.removeObservers(lifecycleOwner)
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        ALog.d("TiXianDialog:  onDestroy")
    }

}
