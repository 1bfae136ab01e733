/*
 * Shows a bottom popup listing shipping types, lets the user move a single choose flag onto an
 * enabled row, and on confirm passes the chosen item to chooseAction. The caller's list is changed
 * in place: it is sorted and its choose flags are rewritten, so the caller sees these changes
 * after the popup closes. show is the entry point and builds the popup through XPopup.
 */
package com.midevan.modorder.dialog

import android.content.Context
import android.view.View
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogBottomRecyclerBinding
import com.midevan.modcommon.entry.cart.ShippingTypeData
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modgoods.R
import com.midevan.modorder.adapter.ShippingTypeChooseAdapter
import com.lxj.xpopup.XPopup

class ShippingTypeChooseDialog(
    context: Context,
    private val list: MutableList<ShippingTypeData>,
    private val chooseAction: (ShippingTypeData?) -> Unit
) : BaseBottomPopupDialog(context) {
    /**
     * Lazy binding to bottomPopupContainer, so it is first read in initPopupContent, once the
     * popup content exists.
     */
    private val bind by lazy {
        DialogBottomRecyclerBinding.bind(this.bottomPopupContainer)
    }
    private val adapter : ShippingTypeChooseAdapter by lazy {
        ShippingTypeChooseAdapter().apply {
            setOnItemClickNoRepeat { adapter, view, position ->
                val shippingTypeData = adapter.getItem(position) as ShippingTypeData
                // Taps on the row that is already chosen, or on a disabled row, are ignored and no
                // flags change.
                if (shippingTypeData.choose || !shippingTypeData.enable){
                    return@setOnItemClickNoRepeat
                }
                // Clears the old choice before setting the new one, so at most one item stays
                // chosen. For example, with A chosen, tapping B sets A to false and B to true.
                val choosedType = list.firstOrNull { it.choose }
                choosedType?.choose = false
                shippingTypeData.choose = true
                // A full refresh redraws both the old row and the new row.
                notifyDataSetChanged()
            }
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_recycler
    }

    override fun initPopupContent() {
        super.initPopupContent()
        bind.tvTitle.text = "选择配送方式"
        bind.imaCancel.clickNoRepeat {
            dismiss()
        }
        bind.refreshLayout.isEnabled = false
        bind.recycler.init(
            adapter = adapter
        )
        //按可用性排序
        if (list.size > 1) list.sortByDescending {
            // Descending on a Boolean puts enabled items (true) ahead of disabled ones. The sort
            // keeps the existing order within each group.
            it.enable
        }
        adapter.setNewInstance(list)
        bind.btnConfirm.visibility = View.VISIBLE
        bind.btnConfirm.text = "确定"
        bind.btnConfirm.clickNoRepeat {
            // If nothing was ever chosen this is null, and null is passed on to chooseAction.
            val choosedType = list.firstOrNull { it.choose }
            chooseAction.invoke(choosedType)
            dismiss()
        }
    }
    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }
    companion object{
        fun show(context: Context,list: MutableList<ShippingTypeData>,chooseAction: (ShippingTypeData?) -> Unit): Unit {
            XPopup.Builder(context).asCustom(ShippingTypeChooseDialog(context,list,chooseAction)).show()
        }
    }
}
