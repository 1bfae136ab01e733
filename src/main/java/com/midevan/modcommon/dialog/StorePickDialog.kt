/*
 * Lists pickup or available stores in a bottom popup for viewing only. Both the cancel icon and
 * the commit button just close it, and nothing is returned. show builds and displays it in one
 * call. type picks the title and, through the adapter built with the same value, which name field
 * each row shows. Rows are set once in onCreate from attrs.
 */
package com.midevan.modcommon.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogGoodsAttributeBinding
import com.midevan.modcommon.entry.goods.TradeTemplateSelfDtos
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.lxj.xpopup.XPopup

class StorePickDialog (
    context: Context,
    var type: Int,
    var attrs: List<TradeTemplateSelfDtos>?,
) :  BaseBottomPopupDialog(context) {
    /**
     * The adapter keeps its own copy of type from construction, so a later change to this dialog's
     * type alters the title read in onCreate but not the names the adapter shows.
     */
    private val adapter = StorePickAdapter(type)
    private val bind: DialogGoodsAttributeBinding by lazy {
        // Binds to bottomPopupContainer, the container that holds the inflated
        // dialog_goods_attribute content.
        DialogGoodsAttributeBinding.bind(bottomPopupContainer)
    }

    companion object {
        const val SELF_PICK = 0 // 自提门店
        const val ENABLE_STORE = 1 // 可用门店
        /**
         * 显示门店弹窗
         */
        fun show(context: Context, type: Int, attrs: List<TradeTemplateSelfDtos>) {
            XPopup.Builder(context)
                .asCustom(StorePickDialog(context, type, attrs))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_goods_attribute
    }

    override fun onCreate() {
        super.onCreate()
        bind.apply {
            imaCancel.clickNoRepeat {
                dismiss()
            }
            btnCommit.clickNoRepeat {
                dismiss()
            }
            // Title uses the same SELF_PICK test as the adapter; every other type is
            // titled as available stores.
            tvTitle.text = if(type==SELF_PICK) "自提门店" else "可用门店"
            recycler.init(LinearLayoutManager(context), adapter)
            adapter.setNewInstance(attrs as MutableList<TradeTemplateSelfDtos>?)
        }
    }

    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }
}
