/*
 * Lets the user redeem a coupon code. A text watcher keeps the redeem button enabled only while
 * the field has text. The button's debounced click passes the code to
 * MineCouponViewModel.exchangeCoupon, whose callback opens ExchangeCouponResultDialog.
 */
package com.midevan.modmine.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modmine.R
import com.midevan.modmine.databinding.ActivityExchangeCouponBinding
import com.midevan.modmine.dialog.ExchangeCouponResultDialog
import com.midevan.modmine.viewmodel.MineCouponViewModel

class ExchangeCouponActivity : BaseActivity() {

    private val mineCouponViewModel by viewModels<MineCouponViewModel>()

    private val bind by lazy { ActivityExchangeCouponBinding.bind(contentView) }

    override fun getLayoutId() = R.layout.activity_exchange_coupon

    override fun initView() {
        mTitleBar.setTitle("兑换优惠券")
        bind.couponCodeEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, so the button's enabled state follows the field.
                // Deleting the last character disables it, and typing one enables it again.
                bind.btnGetCoupon.isEnabled = bind.couponCodeEt.text.toString().isNotEmpty()
            }

        } )

        bind.btnGetCoupon.clickNoRepeat {
            val couponCode = bind.couponCodeEt.text.toString()
            // The watcher only fires on edits, so before any typing the button's state comes from
            // the layout. This check covers that case.
            if(couponCode.isEmpty()){
                ToastUtils.showShort("请输入兑换码")
                return@clickNoRepeat
            }
            // The result dialog is opened only when the view model invokes this callback.
            mineCouponViewModel.exchangeCoupon(couponCode){
                // 打开兑换结果悬浮页
                ExchangeCouponResultDialog().show(supportFragmentManager,"ExchangeCouponResultDialog")
            }
        }
    }

    override fun initData() {

    }
}
