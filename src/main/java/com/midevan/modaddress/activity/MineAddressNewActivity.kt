/*
 * Screen for creating or editing a delivery address (receiver name, phone, detail text, region and
 * default flag), driven by the edit flag and address bean passed in as extras. In edit mode
 * initData fills the fields from the bean. Four identical text watchers keep the save button
 * enabled only while name, phone and detail are all non-blank. Tapping the region field opens a
 * region dialog: each level the user taps calls viewModel.getArea, and the result returns through
 * the areaList observer into showRegionDialog, which reuses the open dialog. Save writes the
 * fields into the shared mineAddressBean and calls edit or add, and the status observers close the
 * screen with RESULT_OK.
 */
package com.midevan.modaddress.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.midevan.modaddress.R
import com.midevan.modaddress.databinding.MineAddressNewActivityBinding
import com.midevan.modaddress.dialog.MineAddressChooseDialog
import com.midevan.modaddress.viewmodel.MineAddressViewModel
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.utils.SoftKeyUtils
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.widget.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Registered under this route path so the router can open the screen by the path string instead of
 * by class.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modAddress/MineAddressNewActivity")
class MineAddressNewActivity : BaseActivity() {

    companion object {
        /**
         * Extra key for the MineAddressBean to edit, read through the arguments delegate into
         * mineAddressBean.
         */
        const val KEY_DATA = "DATA"
        /**
         * Extra key for the boolean that switches between edit mode and create mode.
         */
        const val KEY_EDIT = "EDIT"
    }

    private val viewModel: MineAddressViewModel by viewModels()

    /**
     * Falls back to false when the extra is absent, so launching without it opens the create form.
     */
    private val isEdit: Boolean by arguments(KEY_EDIT, false)

    /**
     * Binds the view that is already set as content rather than inflating a new one, so the first
     * access must come after the base class has set the layout from getLayoutId.
     */
    private val binding by lazy {
        MineAddressNewActivityBinding.bind(contentView)
    }

    /**
     * An empty bean is used when no data extra is given; this same instance is filled on save,
     * handed to the region dialog and returned in the result intent.
     */
    private val mineAddressBean: MineAddressBean by arguments(KEY_DATA, MineAddressBean())

    /**
     * Non-null only while a region popup exists; the popup's dismiss callback resets it, so the
     * next showRegionDialog builds a new dialog.
     */
    var dialog: MineAddressChooseDialog? = null

    /**
     * Region ids copied from the dialog when the user confirms a selection.
     */
    private var selectProvinceId: String? = null
    private var selectCityId: String? = null
    private var selectDistrictId: String? = null
    private var selectStreetId: String? = null

    /**
     * The right-hand delete action is added only in edit mode.
     */
    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle(if (isEdit) "收货地址" else "新建收货地址")
        if (isEdit) {
            titleBar.rightView.setText("删除")
            titleBar.rightView.setTextColor(color(R.color.text_price_red))
            titleBar.rightView.clickNoRepeat {
                showTipDialog(content = "确认删除收货地址吗？删除后不可恢复") {
                    // If the bean has no id, confirming the dialog sends no request.
                    mineAddressBean.id?.let {
                        // The outcome comes back through delOrEditStatus, which is observed in
                        // registerObserver.
                        viewModel.delOrEditAddress(it, 1)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_address_new_activity
    }

    override fun initView() {

        // Watching the region field as well makes the rule re-run when a selection sets its text,
        // though the region text itself is never part of the check.
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // trim with it <= ' ' strips spaces and control characters, so a field holding
                // only whitespace counts as empty.
                val name = binding.etName.text.toString().trim { it <= ' ' }
                val phone = binding.etPhone.text.toString().trim { it <= ' ' }
                val detail = binding.etDetail.text.toString().trim { it <= ' ' }
                when {
                    // The first empty field decides the result; for example name "Li", phone ""
                    // and detail "Room 1" disable the button at the phone branch.
                    TextUtils.isEmpty(name) -> binding.btnSave.isEnabled = false
                    TextUtils.isEmpty(phone) -> binding.btnSave.isEnabled = false
                    TextUtils.isEmpty(detail) -> binding.btnSave.isEnabled = false
                    else -> binding.btnSave.isEnabled = true
                }
            }
        })

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val name = binding.etName.text.toString().trim { it <= ' ' }
                val phone = binding.etPhone.text.toString().trim { it <= ' ' }
                val detail = binding.etDetail.text.toString().trim { it <= ' ' }
                when {
                    TextUtils.isEmpty(name) -> binding.btnSave.isEnabled = false
                    TextUtils.isEmpty(phone) -> binding.btnSave.isEnabled = false
                    TextUtils.isEmpty(detail) -> binding.btnSave.isEnabled = false
                    else -> binding.btnSave.isEnabled = true
                }
            }
        })

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val name = binding.etName.text.toString().trim { it <= ' ' }
                val phone = binding.etPhone.text.toString().trim { it <= ' ' }
                val detail = binding.etDetail.text.toString().trim { it <= ' ' }
                when {
                    TextUtils.isEmpty(name) -> binding.btnSave.isEnabled = false
                    TextUtils.isEmpty(phone) -> binding.btnSave.isEnabled = false
                    TextUtils.isEmpty(detail) -> binding.btnSave.isEnabled = false
                    else -> binding.btnSave.isEnabled = true
                }
            }
        })

        binding.etDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val name = binding.etName.text.toString().trim { it <= ' ' }
                val phone = binding.etPhone.text.toString().trim { it <= ' ' }
                val detail = binding.etDetail.text.toString().trim { it <= ' ' }
                when {
                    TextUtils.isEmpty(name) -> binding.btnSave.isEnabled = false
                    TextUtils.isEmpty(phone) -> binding.btnSave.isEnabled = false
                    TextUtils.isEmpty(detail) -> binding.btnSave.isEnabled = false
                    else -> binding.btnSave.isEnabled = true
                }
            }
        })
        // A null list means the dialog is built with no list passed in.
        binding.etAddress.clickNoRepeat {
            showRegionDialog(null)
        }
        binding.btnSave.clickNoRepeat {
            // Same trimming as the watchers, so the saved values carry no leading or trailing
            // whitespace.
            val name = binding.etName.text.toString().trim { it <= ' ' }//收货人
            val phone = binding.etPhone.text.toString().trim { it <= ' ' }//收货人手机
            val detail = binding.etDetail.text.toString().trim { it <= ' ' }//收货详细地址
            val isDefaultChecked = binding.checkbox.isChecked//是否选择为默认地址
            // Only the phone format is checked here; non-empty name and detail rely on the button
            // being enabled.
            if (StringUtils.isMobile(phone)) {
                mineAddressBean.address = detail
                mineAddressBean.receiverMobile = phone
                mineAddressBean.receiverName = name
                // Stored as 1 or 0, which matches the isDefault == 1 check in initData.
                mineAddressBean.isDefault = if (isDefaultChecked) 1 else 0
                // The edit path ends in delOrEditStatus and the create path in
                // addNewAddressStatus.
                if (isEdit)
                    viewModel.editUserAddress(mineAddressBean)
                else
                    viewModel.addNewAddress(mineAddressBean)
            } else showToast("请输入正确的手机号")
        }
    }

    override fun initData() {
        // The fields are filled only when extras exist and the edit flag is set; otherwise the
        // form starts empty.
        if (intent.extras != null && isEdit) {
            binding.etName.setText(
                mineAddressBean.receiverName
            )
            binding.etPhone.setText(
                mineAddressBean.receiverMobile
            )
            binding.etDetail.setText(
                mineAddressBean.address
            )
            // Region names are joined with no separator, for example province "A", city "B",
            // district "C" and an empty town give "ABC".
            binding.etAddress.setText(
                mineAddressBean.provinceName + mineAddressBean.cityName +
                        mineAddressBean.districtName + (if (StringUtils.isEmpty(mineAddressBean.townName)) "" else mineAddressBean.townName)
            )
            binding.checkbox.isChecked = mineAddressBean.isDefault == 1
        }
    }

    override fun registerObserver() {
        // Only a true value closes the screen, with RESULT_OK and no result data; false is
        // ignored.
        viewModel.delOrEditStatus.observe(this) {
            if (it) {
                ToastUtils.showShort("编辑成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // Each list returned after getArea goes back into showRegionDialog, which loads it into
        // the dialog that is already open.
        viewModel.areaList.observe(this) {
            showRegionDialog(it)
        }
        viewModel.addNewAddressStatus.observe(this) {
            if (it) {
                val intent = Intent()
                // The caller receives the bean that was just saved under the "result" key.
                intent.putExtra("result", mineAddressBean)
                ToastUtils.showShort("保存成功")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Builds and shows a new popup when none exists; otherwise re-shows the current one if needed
     * and loads the new list into it.
     */
    private fun showRegionDialog(list: List<AddressBean>?) {
        // The keyboard is hidden first so it does not cover the popup.
        SoftKeyUtils.hideSoftKeyboard(this)
        if (dialog == null) {
            dialog = MineAddressChooseDialog(this, list?.toMutableList(), mineAddressBean)
            dialog!!.setOnRegionClickListener(object : MineAddressChooseDialog.OnRegionClickListener {
                // Only the id is forwarded; the type argument is not used here.
                override fun region(type: Int, id: String) {
                    viewModel.getArea(id)
                }

                override fun selected() {
                    selectProvinceId = dialog!!.selectProvinceId
                    selectCityId = dialog!!.selectCityId
                    selectDistrictId = dialog!!.selectDistrictId
                    selectStreetId = dialog!!.selectStreetId
                    // Same name joining as initData, with the street name added only when it is
                    // non-empty.
                    binding.etAddress.setText(
                        dialog!!.selectProvinceName + dialog!!.selectCityName +
                                dialog!!.selectDistrictName + if (StringUtils.isEmpty(dialog!!.selectStreetName)) {
                            ""
                        } else {
                            dialog!!.selectStreetName
                        }
                    )
                    dialog!!.dismiss()
                }
            })
            // Tapping outside and pressing back are both disabled, so the popup closes only
            // through the dialog's own calls such as dismiss in selected().
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .autoFocusEditText(false).setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        // Clearing the reference on dismiss keeps the else branch from reloading
                        // data into a popup that is already closed.
                        this@MineAddressNewActivity.dialog = null
                    }
                }).asCustom(dialog).show()
        } else {
            // Re-shows the popup only if it is hidden, so the same popup is not shown twice.
            if (!dialog!!.isShow) {
                dialog!!.show()
            }
            dialog!!.loadData(list as MutableList<AddressBean>)
        }
    }
}
