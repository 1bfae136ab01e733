/*
 * Shows the user's saved addresses in a paged list inside a dialog and hands the one picked to
 * chooseAction on confirm. The adapter runs in select mode, so each row's check image follows its
 * bean's isSelected flag, while currentAddressIndex and currentAddressBean track the single marked
 * row. The first page preselects its first row, a row click moves the mark, and confirm always
 * closes the dialog.
 */
package com.midevan.modaddress.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modaddress.R
import com.midevan.modaddress.adapter.MineAddressAdapter
import com.midevan.modaddress.databinding.DialogDeliveryAddressChooseBinding
import com.midevan.modaddress.viewmodel.MineAddressViewModel
import com.midevan.modcommon.base.BaseDialogFragment
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.widget.LoadDataListView

class DeliveryAddressChooseDialog(private val chooseAction: ((MineAddressBean) -> Unit)? = null) :
    BaseDialogFragment(R.layout.dialog_delivery_address_choose) {
    private lateinit var binding: DialogDeliveryAddressChooseBinding
    private val adapter by lazy {
        MineAddressAdapter().apply {
            isSelectType()
            // Moving the mark, e.g. from row 2 to row 5: row 5's bean is set selected, row 2's is
            // cleared and row 2 is redrawn, then the index becomes 5 and row 5 is redrawn. The old
            // row must be notified before the index is overwritten, which is why the two notify
            // calls sit on either side of the assignment.
            setOnItemClickNoRepeat { adapter, _, position ->
                if(position == currentAddressIndex){
                    return@setOnItemClickNoRepeat
                }
                val data = adapter.getItem(position) as MineAddressBean
                data.isSelected = true
                currentAddressBean?.isSelected = false
                adapter.notifyItemChanged(currentAddressIndex)
                currentAddressBean = data
                currentAddressIndex = position
                adapter.notifyItemChanged(currentAddressIndex)
            }
        }
    }
    private lateinit var loadDataListView: LoadDataListView<MineAddressBean>
    override fun initView(view: View) {
        super.initView(view)
        binding = DialogDeliveryAddressChooseBinding.bind(view)
        binding.header.imgClose.clickNoRepeat {
            dismiss()
        }
        binding.header.tvTitle.setText("选择地址")
        // The cast gives the list its bean type, so the page loader below yields MineAddressBean
        // lists.
        loadDataListView = binding.loadDataView as LoadDataListView<MineAddressBean>
        loadDataListView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setAdapter(adapter)
            .buildSuspend(vm) { page, pageSize ->
                vm.getUserAddress(page, pageSize).also { data ->
                    // Preselect the first address of the loaded page
                    if (page == 1 && data.size > 0) {
                        // Only the first page (a first load or a refresh) marks its first row as
                        // chosen and sets index 0, so a later page keeps the current choice.
                        data[0].isSelected = true
                        currentAddressBean = data[0]
                        currentAddressIndex = 0
                    }
                }
            }
        // If no address was loaded, currentAddressBean is null, nothing is passed on, and the
        // dialog still closes.
        binding.btnConfirm.clickNoRepeat {
            currentAddressBean?.let { address -> chooseAction?.invoke(address) }
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates the dialog (after a rotation or process death) through the
        // no-argument constructor, without chooseAction, so it closes instead of offering a choice
        // that would go nowhere.
        if (chooseAction == null) dismiss()
    }

    internal var currentAddressIndex = 0
    internal var currentAddressBean: MineAddressBean? = null
    private val vm by viewModels<MineAddressViewModel>()

    override fun getHeight(): Int {
        // For example, a screen 2000 px tall gives a dialog 1500 px tall.
        return (DisplayUtils.getScreenHeight(requireContext()) * .75f).toInt()
    }

    override fun getWidth(): Int=-1

    override fun initData() {
        super.initData()
        // loadDataListView is assigned in initView, so this needs initView to have run first or
        // the lateinit read throws.
        loadDataListView.loadData()
    }
}
