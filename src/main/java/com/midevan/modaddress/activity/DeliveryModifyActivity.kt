/*
 * Lets the user change the delivery address of an order and submit it. setOldInfo shows the old
 * address and makes it the working addressBean, and later steps edit that object in place. The
 * area can be replaced by picking a saved address, or level by level in a region popup. The
 * popup's levels are fetched with vm.getArea and come back through the areaList observer into
 * showRegionDialog. Confirm reads the text boxes into addressBean and sends it to modifyDelivery.
 */
package com.midevan.modaddress.activity

import androidx.activity.viewModels
import com.midevan.modaddress.R
import com.midevan.modaddress.databinding.ActivityDeliveryModifyBinding
import com.midevan.modaddress.dialog.DeliveryAddressChooseDialog
import com.midevan.modaddress.dialog.MineAddressChooseDialog
import com.midevan.modaddress.viewmodel.MineAddressViewModel
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.utils.SoftKeyUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.widget.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 修改收货地址
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modAddress/DeliveryModifyActivity")
class DeliveryModifyActivity : BaseActivity() {
    private val bind: ActivityDeliveryModifyBinding by lazy {
        ActivityDeliveryModifyBinding.bind(
            contentView
        )
    }
    private val vm by viewModels<MineAddressViewModel>()
    private val orderId: String by arguments("orderId")
    /**
     * setOldInfo assigns this object to addressBean, so later edits to addressBean also change it.
     */
    private val oldAddress: MineAddressBean by arguments("address")

    /**
     * The address sent on confirm. It starts empty and is replaced by setOldInfo or by a picked
     * saved address.
     */
    private var addressBean: MineAddressBean = MineAddressBean()

    /**
     * The region popup that is currently alive. It is reset to null on dismiss, so the next open
     * builds a new one.
     */
    var dialog: MineAddressChooseDialog? = null

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("修改收货地址")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delivery_modify
    }

    override fun initView() {
        bind.tvChooseArea.clickNoRepeat {
            // A picked saved address replaces addressBean as a whole, codes included, and
            // overwrites all four visible fields.
            DeliveryAddressChooseDialog {
                addressBean = it
                bind.tvNewPerson.setText(it.receiverName)
                bind.tvNewMobile.setText(it.receiverMobile)
                bind.tvNewArea.setText(
                    it.provinceName + it.cityName + it.districtName
                            + it.townName
                )
                bind.tvNewAddress.setText(it.address)
            }.show(supportFragmentManager, "address")
        }
        bind.layoutArea.clickNoRepeat {
            // Opens the popup with no data. Its levels arrive later through areaList.
            showRegionDialog(null)
        }
        bind.btnConfirm.clickNoRepeat {
            // Only these three fields come from the text boxes. Area names and codes are already
            // in addressBean.
            addressBean.address = bind.tvNewAddress.text.toString()
            addressBean.receiverName = bind.tvNewPerson.text.toString()
            addressBean.receiverMobile = bind.tvNewMobile.text.toString()
            vm.modifyDelivery(addressBean, orderId) { success, result ->
                if (success) {
                    ToastUtils.showShort("修改成功")
                    finish()
                } else {
                    // On failure this shows the server message, or the fallback text when result
                    // or its msg is null. The confirm callback does nothing beyond closing.
                    showTipDialog(
                        "无法修改",
                        "${result?.msg ?: "无法修改"}",
                        "我知道了",
                        cancelable = true,
                        cancelOutside = true,
                        confirmCall = {

                        }
                    )
                }
            }
        }
        setOldInfo()
    }

    override fun initData() {
        // The names are whatever addressBean holds at this point, and orEmpty drops null parts.
        // The reply only fills in codes, through analyseAddressLiveData.
        vm.analyseAddress(
            addressBean.provinceName.orEmpty()
                    + addressBean.cityName.orEmpty()
                    + addressBean.districtName.orEmpty()
                    + addressBean.townName.orEmpty()
        )
    }

    override fun registerObserver() {
        super.registerObserver()
        // Each area list returned by getArea is passed on to the open popup.
        vm.areaList.observe(this) {
            showRegionDialog(it)
        }
        vm.analyseAddressLiveData.observe(this) {
            // These codes are written into whichever object addressBean refers to when the reply
            // arrives.
            addressBean.provinceCode = it.provinceCode
            addressBean.cityCode = it.cityCode
            addressBean.districtCode = it.districtCode
            addressBean.townCode = it.townCode
        }
    }

    private fun setOldInfo() {
        bind.tvNewPerson.setText(oldAddress.receiverName)
        bind.tvNewMobile.setText(oldAddress.receiverMobile)
        bind.tvNewArea.setText(
            oldAddress.provinceName + oldAddress.cityName
                    + oldAddress.districtName + oldAddress.townName
        )
        bind.tvNewAddress.setText(oldAddress.address)
        // From here on, addressBean and oldAddress are the same object.
        addressBean = oldAddress
    }

    private fun showRegionDialog(data: List<AddressBean>?) {
        SoftKeyUtils.hideSoftKeyboard(this)
        if (dialog == null) {
            // The popup is seeded with the current addressBean, so it opens on the present
            // selection.
            dialog = MineAddressChooseDialog(this, data?.toMutableList(), addressBean)
            dialog!!.setOnRegionClickListener(object :
                MineAddressChooseDialog.OnRegionClickListener {
                override fun region(type: Int, id: String) {
                    // The type argument is ignored. Only id decides which level is fetched.
                    vm.getArea(id)
                }

                override fun selected() {
                    if (dialog != null) {
                        // Both codes and names are written, so any codes set from analyseAddress
                        // are replaced by the popup's choice.
                        addressBean.provinceCode = dialog!!.selectProvinceId
                        addressBean.cityCode = dialog!!.selectCityId
                        addressBean.districtCode = dialog!!.selectDistrictId
                        addressBean.townCode = dialog!!.selectStreetId
                        addressBean.provinceName = dialog!!.selectProvinceName
                        addressBean.cityName = dialog!!.selectCityName
                        addressBean.districtName = dialog!!.selectDistrictName
                        addressBean.townName = dialog!!.selectStreetName
                        // A null street name shows as nothing instead of being appended.
                        bind.tvNewArea.text =
                            dialog!!.selectProvinceName + dialog!!.selectCityName + dialog!!.selectDistrictName + (dialog!!.selectStreetName ?: "")
                        dialog!!.dismiss()
                    }
                }
            })
            // Outside taps and back presses are disabled. onDismiss clears dialog so a dismissed
            // instance is not reused.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        dialog = null
                    }
                })
                .asCustom(dialog)
                .show()
        } else {
            // A hidden popup is shown again before the new level is loaded into it.
            if (!dialog!!.isShow) {
                dialog!!.show()
            }
            dialog!!.loadData(data as MutableList<AddressBean>)
        }
    }
}
