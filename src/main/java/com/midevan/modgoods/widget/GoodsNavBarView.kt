/*
 * A navigation bar that inflates its own layout once XML inflation finishes. It builds scrollable
 * tabs with custom views and recolours their text on selection. It passes user tab picks out
 * through onTabSelect and back-button clicks through onViewClick. isScrollChangeTab lets
 * setTabSelect move the selection from code without firing onTabSelect, and the flag is cleared on
 * the next selection. Every public method reads the lateinit bind, so none may run before
 * onFinishInflate.
 */
package com.midevan.modgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.midevan.modcommon.dialog.TopMenuDialog
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setUnReadOrPoint
import com.midevan.modgoods.R
import com.midevan.modgoods.databinding.LayoutGoodsDetailNavbarBinding

class GoodsNavBarView : LinearLayout, View.OnClickListener {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private lateinit var bind: LayoutGoodsDetailNavbarBinding

    var onTabSelect: ((Int) -> Unit)? = null

    var onViewClick: OnClickListener? = null

    // Set when the tab is changed from code, so onTabSelect is not fired for it
    var isScrollChangeTab = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing attachToRoot true adds the inflated layout as a child of this LinearLayout.
        bind = LayoutGoodsDetailNavbarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        init()
    }


    private fun init() {
        bind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs added through setTabData always carry a custom view, so the double
                // assertion holds for them.
                viewBg(true, tab!!.customView!!)
                if (!isScrollChangeTab) {
                    onTabSelect?.invoke(tab.position)
                }
                // Resetting here means only the one selection started by setTabSelect is
                // suppressed; later user taps fire onTabSelect again.
                isScrollChangeTab = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                viewBg(false, tab!!.customView!!)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        bind.ivBack.setOnClickListener(this)
        bind.ivMenu.clickNoRepeat {
            TopMenuDialog.show(context, TopMenuDialog.FROM_GOODS)
        }
    }

    /**
     * Only ivBack is wired to onClick, so the listener receives the back view.
     */
    fun setOnViewClick(listener: (View) -> Unit) {
        onViewClick = OnClickListener(listener)
    }

    /**
     * The var onTabSelect already generates a JVM setter setOnTabSelect(Function1), so this
     * function needs another JVM name to avoid a signature clash.
     */
    @JvmName("onTabSelect")
    fun setOnTabSelect(listener: (Int) -> Unit) {
        onTabSelect = listener
    }

    /**
     * Index 0 is painted selected in getTabView, matching the tab TabLayout selects when the first
     * tab is added to an empty layout.
     */
    fun setTabData(tabList: List<String>) {
        bind.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        bind.tabLayout.removeAllTabs()
        tabList.forEachIndexed { index, item ->
            bind.tabLayout.addTab(getTabView(index, item))
        }
    }

    private fun getTabView(index: Int, item: String): TabLayout.Tab {
        val tab: TabLayout.Tab = bind.tabLayout.newTab()
        val view = LinearLayout.inflate(context, R.layout.layout_goods_nav_bar_item, null)
        view.findViewById<TextView>(R.id.tv_tab).text = item
        tab.customView = view
        viewBg(index == 0, view)
        return tab
    }

    /**
     * The indicator is hidden in both states, so text colour alone marks the selected tab:
     * selected true gives textPrimaryColor, false gives textThirdColor.
     */
    private fun viewBg(selected: Boolean, root: View) {
        val view = root.findViewById<TextView>(R.id.tv_tab)
        val indicator = root.findViewById<View>(R.id.tv_indicator)
        indicator.visibility = View.GONE
        view.setTextColor(
            (if (selected) R.color.textPrimaryColor
            else R.color.textThirdColor).color(context)
        )
    }

    fun setShow(isShow: Boolean) {
        // INVISIBLE rather than GONE keeps the tabs' space, so the icons do not shift.
        bind.tabLayout.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        // The activated state lets state-dependent drawables on the icons switch appearance
        // together with the tab visibility.
        bind.ivBack.isActivated = isShow
        bind.ivMenu.isActivated = isShow
    }

    override fun onClick(v: View?) {
        onViewClick?.onClick(v)
    }

    fun setTabSelect(position: Int) {
        // Selecting the current tab would only reach onTabReselected. The flag would then stay set
        // and swallow the next user selection, so same-position calls are skipped.
        if (bind.tabLayout.selectedTabPosition != position) {
            isScrollChangeTab = true
            bind.tabLayout.selectTab(bind.tabLayout.getTabAt(position), false)
        }
    }

    fun setUnreadMsg(count: Int, showPoint: Boolean) {
        ALog.d("count: $count")
        bind.viewMessagePoint.setUnReadOrPoint(count, showPoint)
    }
}
