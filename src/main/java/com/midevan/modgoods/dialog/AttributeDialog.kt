/*
 * Shows a bottom popup that lists goods attributes through AttributeAdapter under a title, which
 * defaults to a fixed label. The companion show copies the given list into a mutable one and opens
 * the dialog with XPopup. onCreate then wires the cancel icon and the commit button, which both
 * only dismiss, sets the title and hands the list to the adapter.
 */
package com.midevan.modgoods.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogGoodsAttributeBinding
import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.R
import com.lxj.xpopup.XPopup

class AttributeDialog(
    context: Context,
    private val attrs: MutableList<GoodsAttributeData>?,
    val title: String? = "参数"
) :
    BaseBottomPopupDialog(context) {
    private val adapter = AttributeAdapter()

    /**
     * Lazy, so the container is bound on first use in onCreate rather than at construction.
     */
    private val bind by lazy { DialogGoodsAttributeBinding.bind(bottomPopupContainer) }
    override fun getImplLayoutId() = R.layout.dialog_goods_attribute

    override fun onCreate() {
        super.onCreate()
        bind.imaCancel.clickNoRepeat { dismiss() }
        bind.btnCommit.clickNoRepeat { dismiss() }
        bind.tvTitle.text = title
        bind.recycler.init(LinearLayoutManager(context), adapter)
        // In BRVAH a null list leaves the adapter empty; a non-null list is handed over as the
        // adapter's data.
        adapter.setNewInstance(attrs)
    }

    /**
     * The height comes from the shared bottomDialogFixHeight extension, not from the content.
     */
    override fun getPopupHeight() = context.bottomDialogFixHeight()

    companion object {
        fun show(context: Context, attrs: List<GoodsAttributeData>?, title: String? = "参数") {
            XPopup.Builder(context).asCustom(AttributeDialog(context, attrs?.toMutableList(), title)).show()
        }
    }
}
