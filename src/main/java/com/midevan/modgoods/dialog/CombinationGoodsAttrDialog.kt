/*
 * Shows a fixed-height bottom popup listing the parts of a combination product. Tapping a part
 * opens AttributeDialog with that part's attribute relations, stacked on top of this popup. The
 * list is given at construction and loaded once in onCreate.
 */
package com.midevan.modgoods.dialog

import android.content.Context
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogRecyclerviewBinding
import com.midevan.modcommon.entry.goods.AssemblyGoodsDetailList
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.CombinationGoodsAdapter
import com.lxj.xpopup.XPopup

/**
 * 组合商品参数弹框
 */
class CombinationGoodsAttrDialog(context: Context, val list: List<AssemblyGoodsDetailList>?) :
    BaseBottomPopupDialog(context) {

    private val bind by lazy {
        DialogRecyclerviewBinding.bind(bottomPopupContainer)
    }
    private val adapter by lazy {
        CombinationGoodsAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.getItem(position) as AssemblyGoodsDetailList
                AttributeDialog.show(context, data.tradeGoodsAttributeRelationDtos)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recyclerview
    }

    override fun onCreate() {
        super.onCreate()
        // The title means "combination goods parameters".
        bind.header.tvTitle.text = "组合商品参数"
        bind.header.imaCancel.clickNoRepeat { dismiss() }
        bind.recycler.init(adapter = adapter)
        // list is nullable, and the null case goes straight to setNewInstance without a fallback.
        adapter.setNewInstance(list?.toMutableList())
    }

    override fun getPopupHeight(): Int = context.bottomDialogFixHeight()

    companion object {
        fun show(context: Context, list: List<AssemblyGoodsDetailList>?) {
            // Turning off autoFocusEditText keeps the popup from focusing an input field when it
            // opens.
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .asCustom(
                    CombinationGoodsAttrDialog(context, list)
                ).show()
        }
    }
}
