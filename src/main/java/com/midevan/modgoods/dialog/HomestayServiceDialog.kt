/*
 * Shows a fixed-height bottom popup that lists homestay service attributes in a vertical list,
 * with a cancel icon that closes it. The list is copied into the adapter once, in onCreate, so
 * reassigning list afterwards does not change what is shown.
 */
package com.midevan.modgoods.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.HomestayServiceAdapter
import com.midevan.modgoods.databinding.DialogHomestayServiceBinding
import com.lxj.xpopup.XPopup

/**
 * 民宿服务弹框
 */
class HomestayServiceDialog(context: Context, var list: List<GoodsAttributeData>) :
    BaseBottomPopupDialog(context) {

    private val adapter by lazy {
        // The argument 1 is passed as given to HomestayServiceAdapter.
        HomestayServiceAdapter(1)
    }
    private val bind by lazy {
        DialogHomestayServiceBinding.bind(bottomPopupContainer)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_homestay_service

    override fun onCreate() {
        super.onCreate()
        bind.imaCancel.clickNoRepeat {
            dismiss()
        }
        bind.recycler.init(
            LinearLayoutManager(context),
            adapter
        )
        // toMutableList hands the adapter a new list, so changes the adapter makes do not reach
        // the caller's list.
        adapter.setNewInstance(list.toMutableList())
    }

    override fun getPopupHeight(): Int {
        // Uses the same fixed height helper as the other bottom dialogs, so the sheet keeps one
        // size whatever the list length.
        return context.bottomDialogFixHeight()
    }

    companion object {
        fun show(context: Context, list: List<GoodsAttributeData>) {
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .asCustom(HomestayServiceDialog(context, list)).show()
        }
    }
}
