/*
 * Shows a two-pane popup: first-level categories on the left and the children of the selected one
 * on the right. The current selection lives only in the two adapters. They start from
 * selectedLevelId[0] and selectedLevelId[1], and item taps, the reset button and notifyData change
 * it, with notifyData reloading the right pane. Confirm closes the popup and passes both selected
 * ids to resultListener, together with matching display names.
 */
package com.midevan.modsearch.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.entry.search.SecondLevelCategoryBean
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modsearch.R
import com.midevan.modsearch.adapter.CategoryFirstDialogAdapter
import com.midevan.modsearch.adapter.CategorySecondDialogAdapter
import com.midevan.modsearch.databinding.DialogCategoryFilterBinding
import com.lxj.xpopup.impl.PartShadowPopupView

class SubLevelCategoryFilterDialog(
    context: Context,
    val data: MutableList<SecondLevelCategoryBean>,
    private val selectedLevelId: List<String>,
    private var resultListener: (ids: List<String>, names: List<String>?) -> Unit
) : PartShadowPopupView(context) {

    private val bind by lazy { DialogCategoryFilterBinding.bind(attachPopupContainer) }

    private val firstLevelAdapter by lazy { CategoryFirstDialogAdapter() }
    private val secondLevelAdapter by lazy { CategorySecondDialogAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_category_filter
    }

    override fun onCreate() {
        super.onCreate()
        bind.tvConfirmFilter.clickNoRepeat {

            // When the first-level id is "-1", names are passed as null, but the two-element id
            // list is still reported.
            if (firstLevelAdapter.currentSelectedId == "-1") {
                dismiss()
                resultListener(
                    mutableListOf(firstLevelAdapter.currentSelectedId.orEmpty(), secondLevelAdapter.currentSelectedItem.orEmpty()),
                    null
                )
                return@clickNoRepeat
            }

            // mutableSetOf keeps insertion order, so the parent name comes before the child name.
            // If both names are equal, for example "Shoes" and "Shoes", the set reports it only
            // once.
            val results = mutableSetOf<String>()

            data.forEach { current ->
                if (current.id == firstLevelAdapter.currentSelectedId && firstLevelAdapter.currentSelectedId != "-1") {
                    results.add(current.name.orEmpty())
                    // If the selected second-level id matches none of the selected parent's
                    // children, only the first-level name is reported.
                    current.childrenFrontCategory.filter {
                        it.id == secondLevelAdapter.currentSelectedItem
                    }.let {
                        if (it.isEmpty() || it[0].name.isNullOrEmpty()) {
                            return@let
                        }
                        // A matching child whose id is "-1" adds no name, so only the parent's
                        // name is reported.
                        if (it[0].id != "-1")
                            results.add(it[0].name.orEmpty())
                    }
                }
            }

            dismiss()
            resultListener(
                mutableListOf(firstLevelAdapter.currentSelectedId.orEmpty(), secondLevelAdapter.currentSelectedItem.orEmpty()),
                results.toMutableList()
            )
        }

        bind.tvResetFilter.clickNoRepeat {
            // Reset relies on data holding an entry whose id is "-1", because notifyData("-1")
            // reads the first match.
            firstLevelAdapter.setCurrentId("-1")
            secondLevelAdapter.setCurrentId("-1")
            firstLevelAdapter.setNewInstance(data)
            firstLevelAdapter.notifyDataSetChanged()
            notifyData("-1")
        }

        initRecycleView()
    }

    private fun initRecycleView() {
        bind.rvFirstCategory.layoutManager = LinearLayoutManager(context)
        bind.rvSecondCategory.layoutManager = LinearLayoutManager(context)

        bind.rvFirstCategory.adapter = firstLevelAdapter
        // selectedLevelId must hold at least two entries: index 0 is the first-level id and index
        // 1 is the second-level id.
        firstLevelAdapter.setCurrentId(selectedLevelId[0])
        secondLevelAdapter.setCurrentId(selectedLevelId[1])
        bind.rvSecondCategory.adapter = secondLevelAdapter

        firstLevelAdapter.setOnItemClickNoRepeat { adapter, _, position ->
            val item = adapter.data[position] as SecondLevelCategoryBean
            firstLevelAdapter.setCurrentId(item.id)
            // A parent with no children leaves the previous second-level id selected.
            if (item.childrenFrontCategory.isNotEmpty()) {
                secondLevelAdapter.setCurrentId(item.childrenFrontCategory[0].id)
            }
            // Redraws the left list so the highlight moves to the new row.
            firstLevelAdapter.notifyDataSetChanged()
            notifyData(firstLevelAdapter.currentSelectedId)
        }

        secondLevelAdapter.setOnItemClickNoRepeat { adapter, _, position ->
            val item = adapter.data[position] as SecondLevelCategoryBean.ChildrenFrontCategory
            secondLevelAdapter.setCurrentId(item.id)
            // Redraws the right list so its highlight follows the new selection.
            secondLevelAdapter.notifyDataSetChanged()
        }

        // The left list is filled only after the listeners are attached, and the right pane then
        // shows the children of the preselected first-level id.
        firstLevelAdapter.setNewInstance(data)
        notifyData(selectedLevelId[0])

    }

    private fun notifyData(firstLevelId: String?) {
        val source = data.filter {
            it.id == firstLevelId
        }
        // Uses the first item whose id matches, so the id must exist in data or source[0] throws.
        // toMutableList hands the adapter a new list rather than the bean's own children list.
        secondLevelAdapter.setNewInstance(source[0].childrenFrontCategory.toMutableList())
    }

}
