/*
 * Shows a bottom dialog listing purchase notes, loaded either for a goods item or for a sub-order.
 * The constructor values go into the fragment arguments and are read back through property
 * delegates. initView binds the shared bottom-recycler layout and attaches the adapter. initData
 * then asks the view model for data and replaces the adapter's list with whatever each callback
 * returns.
 */
package com.midevan.modorder.dialog

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.midevan.modcommon.base.BaseDialogFragment
import com.midevan.modcommon.databinding.DialogBottomRecyclerBinding
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modorder.R
import com.midevan.modorder.adapter.BuyNoteAdapter
import com.midevan.modorder.mvvm.CheckOrderViewModel

class OrderBuyNoteDialog(title: String = "", goodsId: String? = null, subOrderId: String? = null) : BaseDialogFragment(R.layout.dialog_bottom_recycler) {
    init {
        // Kept in the arguments, which the system hands back when it re-creates the dialog (after a
        // rotation or process death) through the no-argument constructor.
        arguments = bundleOf("title" to title, "goodsId" to goodsId, "subOrderId" to subOrderId)
    }
    /**
     * These delegates read back the bundle set in init. A missing title falls back to an empty
     * string, and missing ids stay null.
     */
    private val title: String by arguments("title", "")
    private val goodsId: String? by argumentsNullable("goodsId")
    private val subOrderId: String? by argumentsNullable("subOrderId")
    private lateinit var bind: DialogBottomRecyclerBinding
    /**
     * The view model is scoped to this dialog fragment, so its requests belong to this dialog
     * alone.
     */
    private val vm: CheckOrderViewModel by viewModels()

    /**
     * Created lazily, so the recycler set up in initView and the callbacks in initData use the
     * same adapter.
     */
    private val adapter: BuyNoteAdapter by lazy { BuyNoteAdapter() }

    override fun initView(view: View) {
        super.initView(view)
        bind = DialogBottomRecyclerBinding.bind(view)

        bind.tvTitle.text = this.title
        // The confirm button is hidden, so the cancel icon is the visible way to close the dialog.
        bind.btnConfirm.isVisible = false
        bind.btnConfirm.clickNoRepeat { dismiss() }
        bind.imaCancel.clickNoRepeat { dismiss() }
        // Pull-to-refresh is turned off because the list is only loaded in initData.
        bind.refreshLayout.isEnabled = false
        bind.recycler.init(adapter = adapter)
    }

    override fun initData() {
        super.initData()
        // If both ids are set, two requests run, and whichever callback fires last decides the
        // list. If neither is set, the list stays empty.
        goodsId?.let { id -> vm.getGoodsDetail(id) { adapter.setNewInstance(it.toMutableList()) } }
        subOrderId?.let { id -> vm.getGoodsBuyNote(id) { adapter.setNewInstance(it.toMutableList()) } }
    }

    /**
     * The height comes from a fixed bottom-dialog size rather than from the content.
     */
    override fun getHeight(): Int = requireContext().bottomDialogFixHeight()
}
