/*
 * Shows a drop-shadow popup with one list of second-level categories and reports the item the user
 * taps. onCreate builds a CategorySecondDialogAdapter from the preselected tag and the colour and
 * icon values, which it passes unchanged, and fills it with source. A tap closes the popup first,
 * then passes the tapped item's name and id to itemClickAction.
 */
package com.midevan.modsearch.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.databinding.RecyclerviewSingleBinding
import com.midevan.modcommon.entry.search.SecondLevelCategoryBean
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modsearch.R
import com.midevan.modsearch.adapter.CategorySecondDialogAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

class SingleFilterDialog(
    context: Context,
    private var source: MutableList<SecondLevelCategoryBean.ChildrenFrontCategory>,
    private val currentSelectedTag: String? = null,
    private val selectedColor: Int = -1,
    private val normalColor: Int = -1,
    private val selectedIcon: Int = -1,
    var itemClickAction: (String?, String?) -> Unit
) : PartShadowPopupView(context) {

    private val bind by lazy {
        // The binding is created on first access, which happens in onCreate after
        // super.onCreate().
        RecyclerviewSingleBinding.bind(attachPopupContainer)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.recyclerview_single
    }

    override fun onCreate() {
        super.onCreate()
        bind.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = CategorySecondDialogAdapter(
            currentSelectedTag,
            selectedColor,
            normalColor,
            selectedIcon,
        )
        bind.recyclerView.adapter = adapter
        adapter.setNewInstance(source)
        // The item is read from adapter.data at the tapped position, so the callback reports what
        // the adapter currently holds, not necessarily source.
        adapter.setOnItemClickNoRepeat { _, _, i ->
            dismiss()
            adapter.data[i].let {
                itemClickAction(it.name, it.id)
            }
        }
    }
}
