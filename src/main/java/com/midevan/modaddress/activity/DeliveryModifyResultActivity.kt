/*
 * Shows the result of a delivery address change for one order. `initData` asks the view model for
 * the change detail by `orderId`, and the observer fills the status header, the old and new
 * receiver blocks and the apply time when it arrives. The observer also keeps the new receiver
 * info. The reset button copies that info into a `MineAddressBean` and opens
 * `DeliveryModifyActivity` with it and the order id.
 */
package com.midevan.modaddress.activity

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import com.midevan.modaddress.R
import com.midevan.modaddress.databinding.ActivityDeliveryModifyResultBinding
import com.midevan.modaddress.viewmodel.MineAddressViewModel
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.entry.order.ReceiveInfo
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.long2Date

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modAddress/DeliveryModifyResultActivity")
class DeliveryModifyResultActivity : BaseActivity() {

    private val orderId: String by arguments("orderId")

    private val orderStatus: Int by arguments("orderStatus")

    private val bind by lazy {
        ActivityDeliveryModifyResultBinding.bind(contentView)
    }

    private val vm: MineAddressViewModel by viewModels()


    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delivery_modify_result
    }

    override fun initView() {

        bind.ivBack.clickNoRepeat {
            finish()
        }

        bind.btnReset.clickNoRepeat {
            // If tapped before any detail has arrived, `newAddress` is still null and an empty
            // bean is passed on.
            val addressBean = MineAddressBean()
            newAddress?.apply {
                addressBean.provinceName = this.provinceName
                addressBean.cityName = this.cityName
                addressBean.cityCode = this.cityCode
                addressBean.districtName = this.districtName
                addressBean.districtCode = this.districtCode
                addressBean.townName = this.townName
                addressBean.townCode = this.townCode
                addressBean.address = this.address
                addressBean.receiverName = this.receiverName
                addressBean.receiverMobile = this.receiverMobile
            }
            startActivity(
                DeliveryModifyActivity::class.java, true, bundleOf(
                    "orderId" to orderId,
                    "address" to addressBean
                )
            )
        }
    }

    override fun initData() {
        vm.modifyDeliveryDetail(orderId)
    }

    private var newAddress: ReceiveInfo? = null

    override fun registerObserver() {
        super.registerObserver()

        // Each emission overwrites every field, so a repeated load simply redraws the screen.
        vm.modifyDetailLiveData.observe(this) {
            bind.tvResult.text = it.modifyStatus
            // The refuse reason is shown only for `reviewStatus` 2, the same value that picks the
            // close icon and the `textThirdColor` background.
            bind.tvResultDesc.isGone = it.reviewStatus != 2
            bind.tvResultDesc.text = it.refuseReason
            bind.root.setBackgroundColor(
                color(
                    if (it.reviewStatus == 2) R.color.textThirdColor
                    else R.color.colorAccent,
                    this@DeliveryModifyResultActivity
                )
            )
            // Status 1 gets the success icon, 2 the close icon, and any other value, including 0,
            // the waiting icon.
            bind.ivResult.setImageResource(
                when (it.reviewStatus) {
                    1 -> R.drawable.icon_order_success_tip
                    2 -> R.drawable.icon_order_close_tip
                    else -> R.drawable.icon_order_wait_pay_tip
                }
            )

            // The button is visible when `reviewStatus` is 2, or when both `reviewStatus` and
            // `orderStatus` are 1. For example, `reviewStatus` 1 with `orderStatus` 3 hides it,
            // and `reviewStatus` 0 always hides it.
            bind.btnReset.isGone = (it.reviewStatus != 1 || orderStatus != 1) && it.reviewStatus != 2

            val oldInfo = it.oldReceiveInfo
            bind.tvOldName.text = oldInfo.receiverName
            bind.tvOldMobile.text = oldInfo.receiverMobile
            // The address parts are joined with no separators, from province through to the street
            // address.
            bind.tvOldAddress.text =
                "${oldInfo.provinceName}${oldInfo.cityName}${oldInfo.districtName}${oldInfo.townName}${oldInfo.address}"

            val newInfo = it.newReceiveInfo
            bind.tvNewName.text = newInfo.receiverName
            bind.tvNewMobile.text = newInfo.receiverMobile
            bind.tvNewAddress.text =
                "${newInfo.provinceName}${newInfo.cityName}${newInfo.districtName}${newInfo.townName}${newInfo.address}"

            // `createTime` is formatted with the pattern and a fixed suffix is appended.
            bind.tvApplyTime.text = "${it.createTime.long2Date("yyyy.MM.dd HH:mm")}修改"

            // This is stored after the view is filled, so the reset button always uses the latest
            // loaded receiver.
            newAddress = newInfo
        }
    }
}
