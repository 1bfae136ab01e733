/*
 * A single TabLayout listener, added in the constructor, restyles each tab as it gains or loses
 * selection and then passes the new position to the callback from setTabSelectedListener.
 * setTabList rebuilds every tab from the beans' titles and styles each one as it is added. The
 * style routine binds the tab's existing custom view each time rather than keeping bindings.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutCustomTabBinding
import com.midevan.modcommon.entry.CustomTabBean

/**
 * Fills a [TabLayout] with tabs of the layout_custom_tab view: the title, bold and dark while
 * selected, with a short bar under the selected one. Selecting a tab reports its position.
 */
class CustomTabLayout(private val context: Context, private val tabLayout: TabLayout) {

    /**
     * Does nothing until a listener is set, so early selections are simply not reported.
     */
    private var tabSelectedListener: (Int) -> Unit = {}

    init {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabStyle(tab, true)
                // Reported after restyling; reselecting the current tab reports nothing.
                tabSelectedListener(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun setTabSelectedListener(listener: (Int) -> Unit) {
        tabSelectedListener = listener
    }

    /** Replaces the tabs; the first one starts selected. */
    fun setTabList(list: List<CustomTabBean>) {
        tabLayout.removeAllTabs()
        list.forEachIndexed { index, bean ->
            val bind = LayoutCustomTabBinding.inflate(LayoutInflater.from(context))
            bind.tvTitle.text = bean.title
            val tab = tabLayout.newTab().setCustomView(bind.root)
            // Styled here as well, so each tab shows the right state without relying on a
            // selection callback.
            setTabStyle(tab, index == 0)
            tabLayout.addTab(tab, index == 0)
        }
    }

    private fun setTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs without a custom view are left unstyled.
        val view = tab.customView ?: return
        // Binds to the view already in the tab instead of inflating a new one.
        val bind = LayoutCustomTabBinding.bind(view)
        bind.tvTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (selected) R.color.textPrimaryColor else R.color.textThirdColor
            )
        )
        bind.tvTitle.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        bind.bottomDriver.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
