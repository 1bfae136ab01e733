/*
 * Shows the user's saved delivery addresses in a paged list. When opened with a request code, it
 * also returns a chosen address to the caller. LoadDataListView asks the view model's
 * getUserAddress for each page and fills the adapter, which highlights the address whose id came
 * in the intent. Adding or editing goes to MineAddressNewActivity through one result launcher,
 * whose reply is either passed straight back to the caller or causes a reload. The back press
 * decides which address, if any, is returned.
 */
package com.midevan.modaddress.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modaddress.R
import com.midevan.modaddress.adapter.MineAddressAdapter
import com.midevan.modaddress.databinding.MineAddressActivityBinding
import com.midevan.modaddress.viewmodel.MineAddressViewModel
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.bar.TitleBar

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modAddress/MineAddressActivity")
class MineAddressActivity : BaseActivity() {
    /**
     * Read from the intent. It marks the highlighted row, and on back it is checked against the
     * loaded rows to see if it still exists.
     */
    private var chooseAddressId: String? = null
    private val viewModel by viewModels<MineAddressViewModel>()
    private lateinit var loadDataListView: LoadDataListView<MineAddressBean>
    private val addressAdapter by lazy { MineAddressAdapter() }

    private val bind by lazy { MineAddressActivityBinding.bind(contentView) }


    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("收货地址")
        titleBar.setBackgroundColor(color(R.color.color_main_bg))
        titleBar.getLeftView().clickNoRepeat { onBackPressed() }
    }

    override fun getLayoutId(): Int = R.layout.mine_address_activity
    /**
     * An intent extra, not the framework request code; -1 means browse-only, and any other value
     * makes taps and new addresses go back to the caller.
     */
    private var requestCode = -1
    override fun initView() {
        requestCode = intent.getIntExtra(REQUEST_CODE, -1)
        chooseAddressId = intent.getStringExtra(ADDRESS_ID)
        addressAdapter.setSelectItem(chooseAddressId)
        // loadDataListView is lateinit and built here, so initView has to run before initData
        // calls loadData.
        loadDataListView = LoadDataListView(this)
        loadDataListView.setLayoutManager(LinearLayoutManager(this))
            .setAdapter(addressAdapter)
            .setParent(bind.loadDataRoot)
            .setEmptyImageView(
                imageResId = if (Constants.APP_TYPE == Constants.AppType.ZLTY) {
                    R.drawable.status_address_empty
                } else {
                    R.drawable.status_empty
                }
            )
            .buildSuspend(viewModel) { _, page, pageSize ->
                viewModel.getUserAddress(page, pageSize)
            }
        // Only the edit button is handled; it sends the existing bean with the EDIT flag so the
        // next screen edits instead of creating.
        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MineAddressBean
            if (view.id == R.id.tv_edit) {
                val intent = Intent(this, MineAddressNewActivity::class.java)
                intent.putExtra("EDIT", true)
                intent.putExtra("DATA", item)
                createAddressRegister.launch(intent)
            }
        }
        // In browse-only mode row taps do nothing.
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            if (requestCode != -1) {
                setCheckResult(adapter.getItem(position) as MineAddressBean)
            }
        }
        bind.btnAdd.clickNoRepeat {
            val intent = Intent(this, MineAddressNewActivity::class.java)
            createAddressRegister.launch(intent)
        }
    }

    override fun onBackPressed() {
        if (TextUtils.isEmpty(chooseAddressId)) {
            setCheckResult(null)
        } else {
            if (addressAdapter.data.isEmpty()) {
                setCheckResult(null)
            } else {
                // If several rows have isDefault 1, the loop keeps the last one.
                var firstDefaultBean: MineAddressBean? = null
                var isContain = false
                for (bean in addressAdapter.data) {
                    if (1 == bean.isDefault) {
                        firstDefaultBean = bean
                    }
                    if (bean.id == chooseAddressId) {
                        isContain = true
                    }
                }
                // Example: chosen id "7", rows 3 (default) and 5; 7 is missing, so row 3 is
                // returned, or row 3 as first row if none is default. If 7 is present, finish
                // without setting a result.
                if (!isContain) {
                    if (firstDefaultBean == null) {
                        setCheckResult(addressAdapter.data[0])
                    } else {
                        setCheckResult(firstDefaultBean)
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Always reports RESULT_OK under the key "result", even when the bean is null, so callers must
     * handle a null address.
     */
    private fun setCheckResult(resultBean: MineAddressBean?) {
        val intent = Intent()
        intent.putExtra("result", resultBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    companion object {
        const val REQUEST_CODE = "requestCode"
        const val ADDRESS_ID = "addressId"
    }

    override fun initData() {
        loadDataListView.loadData()
    }

    /**
     * Registered as a field, so it exists before the activity starts, as the result API needs; a
     * reply without data, such as a cancel, just reloads the list.
     */
    private val createAddressRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null) {
                val cacheBean = it.data?.getParcelableExtra<Parcelable?>("result") as? MineAddressBean
                if (requestCode != -1) {
                    setCheckResult(cacheBean)
                } else {
                    loadDataListView.loadData()
                }
            } else {
                loadDataListView.loadData()
            }
        }
}
