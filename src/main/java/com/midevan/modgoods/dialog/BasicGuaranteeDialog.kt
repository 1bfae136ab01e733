/*
 * Presents a bottom popup with a fixed height that lists basic guarantee entries through
 * BasicGuaranteeAdapter under a fixed title. The companion show opens it with XPopup. When the
 * content is initialised, the cancel icon and the confirm button, which is relabelled and made
 * visible here, both dismiss the popup. Pull-to-refresh is turned off, and the caller's list is
 * handed to the adapter.
 */
package com.midevan.modgoods.dialog

import android.content.Context
import android.view.View
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogBottomRecyclerBinding
import com.midevan.modcommon.entry.goods.GoodsBaseGuarantee
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.BasicGuaranteeAdapter
import com.lxj.xpopup.XPopup

class BasicGuaranteeDialog(context: Context, val list: MutableList<GoodsBaseGuarantee>) : BaseBottomPopupDialog(context) {
    private val bind: DialogBottomRecyclerBinding by lazy { DialogBottomRecyclerBinding.bind(bottomPopupContainer) }
    private val adapter: BasicGuaranteeAdapter by lazy { BasicGuaranteeAdapter() }

    override fun getImplLayoutId() = R.layout.dialog_bottom_recycler

    override fun initPopupContent() {
        super.initPopupContent()
        bind.tvTitle.text = "基础保障"
        bind.imaCancel.clickNoRepeat{ dismiss() }
        bind.btnConfirm.apply {
            text = "知道了"
            clickNoRepeat{
                dismiss()
            }
            visibility = View.VISIBLE
        }
        // The shared recycler layout contains a refresh container; disabling it stops pull
        // gestures on this static list.
        bind.refreshLayout.isEnabled = false
        bind.recycler.init(adapter = adapter)
        adapter.setNewInstance(list)
    }

    /**
     * 425 is converted from dp to pixels for the current context.
     */
    override fun getPopupHeight() = 425f.dp(context)

    companion object {
        fun show(context: Context, list: MutableList<GoodsBaseGuarantee>) {
            XPopup.Builder(context).asCustom(BasicGuaranteeDialog(context, list)).show()
        }
    }
}
