/*
 * Shows a bottom popup that lists the caller's addresses and reports the user's choice.
 * initPopupContent fills the recycler with list and records the entry that is already flagged as
 * selected. Tapping a row moves the selected flag from that entry to the tapped one, passes the
 * tapped entry to chooseAction and closes the dialog. The confirm button is relabelled as a route
 * to chooseOtherAction and also closes the dialog. The companion show builds the dialog and
 * displays it through XPopup.
 */
package com.midevan.modgoods.dialog

import android.content.Context
import android.view.View
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogBottomRecyclerBinding
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modgoods.R
import com.lxj.xpopup.XPopup

class PostAddressChooseDialog(
    context: Context,
    val list: MutableList<MineAddressBean>,
    private val chooseAction: (MineAddressBean) -> Unit,
    private val chooseOtherAction: () -> Unit
) : BaseBottomPopupDialog(context) {
    /**
     * 最后一次选中
     */
    private var lastChooseItem: MineAddressBean? = null

    private val bind: DialogBottomRecyclerBinding by lazy {
        DialogBottomRecyclerBinding.bind(bottomPopupContainer)
    }
    private val adapter by lazy {
        AddressChooseAdapter().apply {
            setOnItemClickNoRepeat { adapter, _, position ->
                lastChooseItem?.isSelected = false
                (adapter.getItem(position) as MineAddressBean).apply {
                    isSelected = true
                    chooseAction.invoke(this)
                    dismiss()
                }
            }
        }
    }

    companion object {
        fun show(
            context: Context,
            list: MutableList<MineAddressBean>,
            chooseAction: (MineAddressBean) -> Unit,
            chooseOther: () -> Unit
        ) {
            XPopup.Builder(context).asCustom(
                PostAddressChooseDialog(context, list, chooseAction, chooseOther)
            ).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_recycler
    }

    override fun initPopupContent() {
        super.initPopupContent()
        bind.tvTitle.text = "配送至"
        bind.imaCancel.clickNoRepeat {
            dismiss()
        }
        // Pull-to-refresh is turned off, so the rows come only from the constructor's list.
        bind.refreshLayout.isEnabled = false
        bind.recycler.init(adapter = adapter)
        // find returns the first bean whose isSelected equals true, so a null flag counts as
        // unselected.
        lastChooseItem = list.find { it.isSelected==true }
        adapter.setNewInstance(list)

        bind.btnConfirm.visibility = View.VISIBLE
        bind.btnConfirm.text = "选择其他地址"
        bind.btnConfirm.clickNoRepeat {
            chooseOtherAction.invoke()
            dismiss()
        }

    }

    /**
     * The height comes from bottomDialogFixHeight, not from the size of the content.
     */
    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }
}
