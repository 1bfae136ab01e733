/*
 * Drops a partly shadowed popup beneath an anchor view, showing all goods categories in a
 * five-column grid. Picking a category passes its position to moveAction and then dismisses the
 * popup. The close icon dismisses without calling moveAction.
 */
package com.midevan.modgoods.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.CategoryAllAdapter
import com.midevan.modgoods.databinding.DialogCategoryAllBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView

class CategoryAllDialog(
    context: Context,
    private val categorys: MutableList<GoodsCategory>,
    private var moveAction: (Int) -> Unit
) :
    PartShadowPopupView(context) {
    private val bind: DialogCategoryAllBinding by lazy { DialogCategoryAllBinding.bind(attachPopupContainer) }
    /**
     * The listener is attached when the adapter is first created, during onCreate, before any item
     * can be tapped.
     */
    private val adapter: CategoryAllAdapter by lazy {
        CategoryAllAdapter().apply {
            // The adapter receives categorys as its data, so the position indexes that same list.
            setOnItemClickListener { _, _, position ->
                moveAction(position)
                dismiss()
            }
        }
    }


    override fun getImplLayoutId() = R.layout.dialog_category_all

    override fun onCreate() {
        super.onCreate()
        bind.ivClose.clickNoRepeat { dismiss() }
        bind.rvCategory.init(GridLayoutManager(context, 5), adapter)
        adapter.setNewInstance(categorys)
    }

    companion object {
        fun show(
            context: Context,
            view: View,
            categorys: MutableList<GoodsCategory>,
            moveAction: (Int) -> Unit
        ) {
            // atView anchors the popup, and PopupPosition.Bottom places it below that view.
            XPopup.Builder(context)
                .atView(view)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(CategoryAllDialog(context, categorys, moveAction))
                .show()
        }
    }

}
