/*
 * Shows a shadowed popup to the right of an anchor view that lays out goods categories as a
 * wrapping flex grid. Tapping a category passes its index to moveAction and closes the popup, and
 * tapping the background also closes it. doMeasure stretches the popup over the activity content,
 * shifted right by 102dp, while getPopupWidth gives the matching width. However the popup closes,
 * onDismiss then runs the caller's dismiss callback.
 */
package com.midevan.modgoods.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.CategoryThirdTypeAdapter
import com.midevan.modgoods.databinding.DialogCategoryThirdBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 分类弹框
 */
class CategoryThirdDialog(
    context: Context,
    private val categorys: List<GoodsCategory>,
    private val moveAction: (position: Int) -> Unit,
    val dismiss: () -> Unit
) : PartShadowPopupView(context) {

    /**
     * Bound lazily because attachPopupContainer only holds the inflated layout once onCreate runs,
     * where this is first read.
     */
    private val bind by lazy {
        DialogCategoryThirdBinding.bind(attachPopupContainer)
    }
    private val adapter by lazy {
        CategoryThirdTypeAdapter(R.layout.item_category_third_dialog).apply {
            // The position is the index into categorys, since onCreate loads a same-order copy of
            // that list.
            setOnItemClickListener { _, _, position ->
                moveAction.invoke(position)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_category_third

    override fun onCreate() {
        super.onCreate()
        bind.rvCategory.init(FlexboxLayoutManager(context), adapter)
        // toMutableList gives the adapter its own copy, so edits inside the adapter leave the
        // caller's list untouched.
        adapter.setNewInstance(categorys.toMutableList())
        bind.bg.clickNoRepeat {
            dismiss()
        }
    }

    /**
     * Reuses the existing MarginLayoutParams or starts from a 0×0 one, then matches the activity
     * content size and top, so the popup lines up with the content area.
     */
    override fun doMeasure() {
        layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(
            0, 0
        )).let {
            val contentView = activityContentView
            it.width = contentView.width
            it.height = contentView.height
            // The 102dp left margin here must stay equal to the offset subtracted in
            // getPopupWidth.
            it.leftMargin = dp(102f, context)
            it.topMargin = contentView.top
            it
        }
    }

    override fun getPopupWidth(): Int {
        // For example, if dp(102f) gives 306 pixels on a 1080-pixel-wide screen, the popup is 774
        // pixels wide.
        return DisplayUtils.getScreenWidth(context) - dp(102f, context)
    }

    override fun onDismiss() {
        super.onDismiss()
        dismiss.invoke()
    }

    companion object {
        /**
         * 选择商品分类
         */
        fun show(
            context: Context, view: View, categorys: List<GoodsCategory>,
            moveAction: (position: Int) -> Unit, dismiss: () -> Unit
        ) {
            // With no shadow background and PopupPosition.Right, the popup opens beside the anchor
            // view.
            XPopup.Builder(context).hasShadowBg(false).atView(view)
                .popupPosition(PopupPosition.Right).asCustom(
                    CategoryThirdDialog(
                        context,
                        categorys,
                        moveAction,
                        dismiss
                    )
                ).show()
        }
    }
}
