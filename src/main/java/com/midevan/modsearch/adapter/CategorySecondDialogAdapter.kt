/*
 * Binds second-level category rows, colors the selected row and shows an icon on it. The full bind
 * and the payload bind both go through bindItem, so a partial refresh redraws the whole row. The
 * selection and the optional color and icon overrides are held in constructor fields, where -1
 * means unset.
 */
package com.midevan.modsearch.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.search.SecondLevelCategoryBean
import com.midevan.modcommon.utils.ext.color
import com.midevan.modsearch.R

/**
 * 描述：     分类二级页面
 */
class CategorySecondDialogAdapter(
    var currentSelectedItem: String? = null, // 当前选择的
    private var selectedColor: Int = -1, // 选中的字体的颜色
    private var normalColor: Int = -1, // 未选中的字体的颜色
    private var selectedIcon: Int = -1 // 选中的图标
) :
    BaseQuickAdapter<SecondLevelCategoryBean.ChildrenFrontCategory, BaseViewHolder>(R.layout.item_category_second_content) {

    /**
     * This only stores the id, without notifying the adapter. Visible rows change only when they
     * are rebound.
     */
    fun setCurrentId(currentId: String?) {
        currentSelectedItem = currentId
    }

    override fun convert(holder: BaseViewHolder, item: SecondLevelCategoryBean.ChildrenFrontCategory) {
        holder.bindItem(item)
    }

    override fun convert(holder: BaseViewHolder, item: SecondLevelCategoryBean.ChildrenFrontCategory, payloads: List<Any>) {
        holder.bindItem(item)
    }

    /**
     * 绑定item
     */
    private fun BaseViewHolder.bindItem(item: SecondLevelCategoryBean.ChildrenFrontCategory) {
        // A selected row uses selectedColor, or colorAccent when selectedColor is -1. Any other
        // row uses normalColor, or textPrimaryColor when normalColor is -1. Both overrides are
        // passed to color() like the R.color ids, so they are color resource ids and not color
        // ints.
        val color = when {
            item.id == currentSelectedItem && selectedColor == -1 -> {
                color(R.color.colorAccent, context)
            }
            item.id == currentSelectedItem -> {
                color(selectedColor, context)
            }
            normalColor != -1 -> {
                color(normalColor, context)
            }
            else -> {
                color(R.color.textPrimaryColor, context)
            }
        }
        setText(R.id.tv_content, item.name).setTextColor(R.id.tv_content, color)
        setVisible(R.id.img_icon, item.id == currentSelectedItem)
        // The icon resource is set on every row, either the override or the default drawable, but
        // the visibility set above shows it only on the selected row.
        setImageResource(
            R.id.img_icon,
            if (selectedIcon != -1) {
                selectedIcon
            } else {
                R.drawable.ic_filter_dialog_selected
            }
        )
    }

}
