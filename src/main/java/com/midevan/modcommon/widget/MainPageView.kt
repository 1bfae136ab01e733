/*
 * Hosts a bottom tab bar (a RecyclerView grid) over a ViewPager2 of fragments, one page per tab,
 * and keeps the two in step. `setup` wires the pager adapter and loads built-in tabs; `setData`
 * can later swap in a server-supplied tab list, which is sorted, shared with the pager adapter and
 * rendered by `TabAdapter`. Every tab switch goes through `setCurrentItem`, which moves the pager,
 * tells the listener and repaints selection with partial-bind payloads. `showTop` and
 * `setBadgeNum` change one `HomeBottom` in place and rebind only that cell. The built-in tabs are
 * taken from parallel per-`APP_TYPE` arrays indexed together.
 */
package com.midevan.modcommon.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.databinding.LayoutMainPageViewBinding
import com.midevan.modcommon.entry.event.HomeTopEvent
import com.midevan.modcommon.entry.main.HomeBottom
import com.midevan.modcommon.entry.main.MainBottomTab
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.parseColor
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.webview.AgentWebFragment

class MainPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    /**
     * Lazy, but it is forced in `init`, so the layout is inflated and attached to this view during
     * construction.
     */
    private val bind by lazy { LayoutMainPageViewBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Starts as HOME before any data arrives; updated only when `setCurrentItem` finds the tab in
     * `tabMenus`.
     */
    private var currentTab: TabMenu = TabMenu.HOME
    /**
     * Stays null until `setup` runs, so `setData` alone only redraws the tab bar and leaves the
     * pager without pages.
     */
    private var fragmentAdapter: MainFragmentAdapter? = null
    private var mOnTabChangeListener: OnTabChangeListener? = null
    /**
     * This same list object is handed to the pager adapter in `setData`, so both adapters read one
     * ordered list and a tab's position here is its page index.
     */
    private val tabMenus = mutableListOf<HomeBottom>()
    private val tabAdapter = TabAdapter().apply {
        // Tapping the tab that is already current while it shows its "top" state clears that state
        // and posts a `HomeTopEvent` before re-selecting it; any other tap just switches tabs.
        setOnItemClickNoRepeat { adapter, _, position ->
            val tab = (adapter as TabAdapter).data[position]
            val menu = getMenu(tab.typeMenu)
            if (tab.isShowTop && currentTab == menu) {
                tab.isShowTop = false
                EventBusUtils.post(HomeTopEvent(2, false))
            }
            setCurrentItem(menu)
        }
    }
    private var bottomBg: String? = null

    /**
     * For each `APP_TYPE` this array, `mIconSelectIds`, `mTitles` and `mTypeMenu` must have the
     * same length (4, 5, 3 and 4 entries), because `getDefaultTabs` reads them all at one index.
     */
    @DrawableRes
    private val mIconUnSelectIds: IntArray = when (Constants.APP_TYPE) {
        Constants.AppType.WSNB -> intArrayOf(
            R.drawable.icon_home, R.drawable.icon_farmer_say, R.drawable.icon_shoppingcart, R.drawable.icon_mine,
        )

        Constants.AppType.YMZX -> intArrayOf(
            R.drawable.icon_home,
            R.drawable.icon_nb,
            R.drawable.icon_farmer_say,
            R.drawable.icon_shoppingcart,
            R.drawable.icon_mine
        )

        Constants.AppType.ZLTY -> intArrayOf(
            R.drawable.icon_home, R.drawable.icon_farmer_say, R.drawable.icon_mine
        )

        Constants.AppType.CFNB -> intArrayOf(R.drawable.icon_home, R.drawable.icon_farmer_say, R.drawable.icon_shoppingcart, R.drawable.icon_mine)
    }

    @DrawableRes
    private val mIconSelectIds: IntArray = when (Constants.APP_TYPE) {
        Constants.AppType.WSNB -> intArrayOf(
            R.drawable.icon_home_select,
            R.drawable.icon_farmer_say_select,
            R.drawable.icon_shoppingcart_select,
            R.drawable.icon_mine_select
        )

        Constants.AppType.YMZX -> intArrayOf(
            R.drawable.icon_home_select,
            R.drawable.icon_nb_select,
            R.drawable.icon_farmer_say_select,
            R.drawable.icon_shoppingcart_select,
            R.drawable.icon_mine_select
        )

        Constants.AppType.ZLTY -> intArrayOf(
            R.drawable.icon_home_select, R.drawable.icon_farmer_say_select, R.drawable.icon_mine_select
        )

        Constants.AppType.CFNB -> intArrayOf(
            R.drawable.icon_home_select,
            R.drawable.icon_farmer_say_select,
            R.drawable.icon_shoppingcart_select,
            R.drawable.icon_mine_select
        )
    }

    private val mTitles = when (Constants.APP_TYPE) {
        Constants.AppType.WSNB -> arrayOf("首页", "逛农博", "购物车", "我的")
        Constants.AppType.YMZX -> arrayOf("首页", "市县馆", "乡村客厅", "购物车", "我的")
        Constants.AppType.ZLTY -> arrayOf("首页", "订单", "我的")
        Constants.AppType.CFNB -> arrayOf("首页", "直播", "购物车", "我的")
    }
    private val mTypeMenu = when (Constants.APP_TYPE) {
        Constants.AppType.WSNB -> arrayOf(
            TabMenu.HOME.typeMenu,
            TabMenu.BLOG.typeMenu,
            TabMenu.SHOPPING_CAR.typeMenu,
            TabMenu.MINE.typeMenu
        )

        Constants.AppType.YMZX -> arrayOf(
            TabMenu.HOME.typeMenu,
            TabMenu.VENUE.typeMenu,
            TabMenu.BLOG.typeMenu,
            TabMenu.SHOPPING_CAR.typeMenu,
            TabMenu.MINE.typeMenu
        )

        Constants.AppType.ZLTY -> arrayOf(TabMenu.HOME.typeMenu, TabMenu.ORDER.typeMenu, TabMenu.MINE.typeMenu)

        Constants.AppType.CFNB -> arrayOf(
            TabMenu.HOME.typeMenu,
            TabMenu.BLOG.typeMenu,
            TabMenu.SHOPPING_CAR.typeMenu,
            TabMenu.MINE.typeMenu
        )
    }

    init {
        bind.apply {
            tabRv.adapter = tabAdapter
        }
    }

    /**
     * Call this before relying on `setData`: it registers the listener, binds the pager adapter,
     * then shows the default tabs so the pager has pages at once.
     */
    fun setup(fragmentActivity: FragmentActivity, onTabChangeListener: OnTabChangeListener) {
        mOnTabChangeListener = onTabChangeListener
        fragmentAdapter = MainFragmentAdapter(fragmentActivity).apply {
            bindViewPager(bind.viewPager)
        }
        val defTabs = MainBottomTab(getDefaultTabs(), null)
        setData(defTabs)
    }

    /**
     * An empty `homeBottom` falls back to the defaults, so the list is never empty and `first()`
     * below cannot throw.
     */
    fun setData(data: MainBottomTab) {
        bottomBg = data.backImage?.contents
        if (data.homeBottom.isEmpty()) {
            data.homeBottom = getDefaultTabs()
        }
        tabMenus.clear()
        // Higher `sort` comes first; the first tab after sorting is the one selected.
        val sortedData = data.homeBottom.sortedByDescending { bt -> bt.sort }
        sortedData.first().isSelect = true

        tabMenus.addAll(sortedData)
        // The pager adapter rebuilds all fragments for the new list, so previous page fragments
        // are replaced.
        fragmentAdapter?.setData(tabMenus = tabMenus)
        // One grid column per tab, so the tabs share the bar width evenly.
        bind.tabRv.layoutManager = GridLayoutManager(context, tabMenus.size)
        tabAdapter.setNewInstance(tabMenus)

        setCurrentItem(getMenu(tabMenus.first().typeMenu))
        // Resets the bar background to the light look after every data load, using the new
        // `backImage`.
        openDarkTheme(false)
    }

    /**
     * Dark mode drops the image and paints a fixed dark color; light mode paints white and loads
     * `bottomBg` on top if one is set.
     */
    fun openDarkTheme(isOpen: Boolean) {
        bind.apply {
            if (isOpen) {
                bgIv.setImageDrawable(null)
                bgIv.setBackgroundColor(Color.parseColor("#FF111111"))
                return@apply
            }
            bgIv.setBackgroundColor(color(R.color.white))
            if (bottomBg.isNullOrEmpty()) {
                bgIv.setImageDrawable(null)
            } else {
                bgIv.load(bottomBg)
            }
        }
    }

    /**
     * Returns true only when the current page is an `AgentWebFragment` whose `webCanGoBack()` is
     * true; every other page leaves back handling to the caller.
     */
    fun interceptBackEvent(): Boolean {
        val result = fragmentAdapter?.getCurrentFragment()
        return when (result) {
            is AgentWebFragment -> {
                result.webCanGoBack()
            }

            else -> {
                false
            }
        }
    }

    /**
     * Unknown tabs are ignored. Otherwise the pager moves first, then the listener is told, then
     * cells are repainted: the target is always rebound, which replays its icon animation, and
     * other cells only if they were selected.
     */
    fun setCurrentItem(tabMenu: TabMenu) {
        val tagPosition = tabMenus.indexOfFirst { item -> item.typeMenu == tabMenu.typeMenu }
        if (tagPosition == -1) return
        this.currentTab = tabMenu
        fragmentAdapter?.changePage(tabMenu, tagPosition)
        mOnTabChangeListener?.onSelected(tabMenu)
        tabMenus.forEachIndexed { pos, menu ->
            if (pos == tagPosition) {
                menu.isSelect = true
                tabAdapter.notifyItemChanged(pos, "updateSelected")
            } else {
                if (menu.isSelect) {
                    menu.isSelect = false
                    tabAdapter.notifyItemChanged(pos, "updateSelected")
                }
            }
        }
    }

    fun getCurrentItem(): TabMenu = this.currentTab

    /**
     * Changes only the flag and rebinds with the selection payload, so the icon switches to
     * `restoreUrl` when the tab is selected.
     */
    fun showTop(tabMenu: TabMenu, showTop: Boolean = false) {
        val tagPosition = tabMenus.indexOfFirst { item -> item.typeMenu == tabMenu.typeMenu }
        if (tagPosition == -1) return
        val menu: HomeBottom = tabMenus[tagPosition]
        menu.isShowTop = showTop
        tabAdapter.notifyItemChanged(tagPosition, "updateSelected")
    }

    /**
     * `num` 0 hides the badge; `isPoint` picks a dot over a number (see `convertUnreadNum`).
     */
    fun setBadgeNum(tabMenu: TabMenu, num: Int, isPoint: Boolean = true) {
        val tagPosition = tabMenus.indexOfFirst { item -> item.typeMenu == tabMenu.typeMenu }
        if (tagPosition == -1) return
        val menu: HomeBottom = tabMenus[tagPosition]
        menu.unReadNum = num
        menu.isPoint = isPoint
        tabAdapter.notifyItemChanged(tagPosition, "setBadgeNum")
    }

    /**
     * Builds one tab per title with parallel arrays; example with 4 titles: `sort` becomes 4, 3,
     * 2, 1, so the descending sort in `setData` keeps this order and index 0 stays first.
     */
    private fun getDefaultTabs(): MutableList<HomeBottom> {
        return mutableListOf<HomeBottom>().apply {
            mTitles.indices.forEach { index ->
                add(HomeBottom().apply {
                    selectedTitle = mTitles[index]
                    normalTitle = selectedTitle
                    normalTextColor = "#666666"// 正常状态

                    selectedTextColor = when (Constants.APP_TYPE) {
                        Constants.AppType.WSNB -> "#DC3023"
                        Constants.AppType.YMZX -> "#FF8C03"
                        Constants.AppType.ZLTY -> "#559DFF"
                        Constants.AppType.CFNB -> "#F32217"
                    }
                    normalImageHeight = 48
                    normalImageWidth = 48
                    // Local drawables are turned into resource URIs so default tabs and server
                    // tabs are both loaded as URL strings.
                    normalImageURL = context.resourceIdToUri(mIconUnSelectIds[index]).toString()
                    selectedImageURL = context.resourceIdToUri(mIconSelectIds[index]).toString()
                    isSelect = index == 0
                    sort = mTitles.size - index
                    typeMenu = mTypeMenu[index]
                })
            }
        }
    }

    private fun Context.resourceIdToUri(resourceId: Int): Uri = Uri.parse("android.resource://" + packageName + "/" + resourceId)

    inner class TabAdapter : BaseQuickAdapter<HomeBottom, BaseViewHolder>(R.layout.main_item_bottom_tab) {
        // Full bind sets the layout, then delegates colors, title, icon and badge to the same
        // helpers the payload path uses.
        override fun convert(holder: BaseViewHolder, item: HomeBottom) {
            val tvText = holder.getView<TextView>(R.id.tab_text)
            val tabIcon = holder.getView<ImageView>(R.id.tab_icon)
            // A tab with no title shows only the icon, 48dp tall and stretched to the cell width.
            if (item.normalTitle.isNullOrEmpty()) {
                tvText.visibility = View.GONE
                tabIcon.apply {
                    val params = layoutParams
                    params.height = 48f.dp()
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams = params
                }
            } else {
                tvText.visibility = View.VISIBLE
                tabIcon.apply {
                    val params = layoutParams
                    // Icon dimensions are halved before dp conversion; the default 48 gives a 24dp
                    // icon.
                    params.height = (0.5 * item.normalImageHeight).toFloat().dp()
                    params.width = (0.5 * item.normalImageWidth).toFloat().dp()
                    layoutParams = params
                }
            }
            convertSelected(holder, item)
            convertUnreadNum(holder, item)
        }

        // Only the first payload is read; an unknown or non-String payload results in no repaint
        // from this method.
        override fun convert(holder: BaseViewHolder, item: HomeBottom, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            val value = payloads.getOrNull(0)
            if (value is String) {
                when (value) {
                    "setBadgeNum" -> {
                        convertUnreadNum(holder, item)
                    }

                    "updateSelected" -> {
                        convertSelected(holder, item)
                    }
                }
            }
        }

        private fun convertSelected(holder: BaseViewHolder, item: HomeBottom) {
            val tvText = holder.getView<TextView>(R.id.tab_text)
            val tabIcon = holder.getView<ImageView>(R.id.tab_icon)
            // A selected tab in the "top" state shows `restoreUrl`, falling back to
            // `selectedImageURL` when that is null.
            if (item.isSelect) {
                tvText.setTextColor(item.selectedTextColor.parseColor())// 选择状态
                tvText.text = item.selectedTitle
                tabIcon.load(if (item.isShowTop) item.restoreUrl ?: item.selectedImageURL else item.selectedImageURL)
                // Runs on every selected rebind, so each selection or `showTop` change pulses the
                // icon.
                startAnim(tabIcon)
            } else {
                tvText.setTextColor(item.normalTextColor.parseColor())// 默认状态
                tvText.text = item.normalTitle
                tabIcon.load(item.normalImageURL)
            }
        }

        private fun convertUnreadNum(holder: BaseViewHolder, item: HomeBottom) {
            val tvBadge = holder.getView<TextView>(R.id.tv_badge)
            // Zero hides the badge regardless of `isPoint`.
            if (item.unReadNum == 0) {
                tvBadge.visibility = View.GONE
            } else {
                tvBadge.visibility = View.VISIBLE
                // Dot mode blanks the text and halves the badge size; number mode restores full
                // scale because views are recycled.
                if (item.isPoint) {
                    tvBadge.text = ""
                    tvBadge.scaleX = 0.5f
                    tvBadge.scaleY = 0.5f
                } else {
                    tvBadge.scaleX = 1f
                    tvBadge.scaleY = 1f
                    // Counts of 100 and over are capped to a fixed label, e.g. 150 shows "99+", 42
                    // shows "42".
                    if (item.unReadNum < 100) {
                        tvBadge.text = item.unReadNum.toString()
                    } else {
                        tvBadge.text = "99+"
                    }
                }
            }
        }

        // Cancelling first stops a pulse already in progress, so rapid reselection restarts from
        // the current scale instead of stacking animations.
        private fun startAnim(img: ImageView) {
            img.animate().cancel()
            // Scales up to 1.1 over 250 ms, then the listener scales back to 1.0 over another 250
            // ms.
            img.animate().scaleX(1.1f).scaleY(1.1f).setDuration(250).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The view's animator keeps its listener, so the scale-back drops it; else this
                    // would run again at its end and loop.
                    animation.removeAllListeners()
                    img.animate().setListener(null).scaleX(1.0f).scaleY(1.0f).setDuration(250).start()
                }
            }).start()
        }
    }

    /**
     * Maps codes 1–6 to their `TabMenu`; every other value, 7 included but also 0 or unknown
     * server codes, becomes ORDER.
     */
    private fun getMenu(typeMenu: Int): TabMenu {
        return when (typeMenu) {
            1 -> {
                TabMenu.HOME
            }

            2 -> {
                TabMenu.VENUE
            }

            3 -> {
                TabMenu.BLOG
            }

            4 -> {
                TabMenu.SHOPPING_CAR
            }

            5 -> {
                TabMenu.MINE
            }

            6 -> {
                TabMenu.WEB
            }

            else -> {
                TabMenu.ORDER
            }
        }
    }

    /**
     * `typeMenu` is the integer stored on `HomeBottom` and matched by `getMenu` and the tab
     * lookups.
     */
    enum class TabMenu(val typeMenu: Int) {
        HOME(1), VENUE(2), BLOG(3), SHOPPING_CAR(4), MINE(5), WEB(6), ORDER(7),
    }

    /**
     * Holds prebuilt fragment instances rather than creating them lazily, so `getCurrentFragment`
     * returns the instance actually shown.
     */
    private inner class MainFragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        private var mViewPager: ViewPager2? = null
        private var tabMenus: List<HomeBottom> = emptyList()
        private val fragments: MutableList<Fragment> = mutableListOf()

        fun bindViewPager(viewPager: ViewPager2) {
            mViewPager = viewPager
            // Pages change only through tab taps, never by swiping.
            viewPager.isUserInputEnabled = false //禁止滚动
            viewPager.adapter = this
            // Keeps up to 10 pages on each side alive, which covers every tab list here, so
            // switching tabs keeps page state.
            viewPager.offscreenPageLimit = 10
        }

        /**
         * Every call creates new fragment instances for all tabs, including ones whose type did
         * not change.
         */
        fun setData(tabMenus: List<HomeBottom>) {
            this.tabMenus = tabMenus
            fragments.clear()
            tabMenus.forEach { fragments.add(getTargetFragment(it)) }
            notifyDataSetChanged()
        }

        private fun getTargetFragment(tabMenu: HomeBottom): Fragment {
            return when (getMenu(tabMenu.typeMenu)) {
                TabMenu.HOME -> RouteHelper.getHomeFragment()
                // VENUE and WEB pages are web views; VENUE uses a fixed path on the configured
                // base URL, WEB uses the tab's own `pageUrl`.
                TabMenu.VENUE -> AgentWebFragment.newInstance(Constants.initWebUrl() + "/findVenue?hiddenNav=1&comefrom=home")
                TabMenu.BLOG -> {
                    // Two app types get a different BLOG fragment than the rest.
                    val fragment = if (Constants.APP_TYPE == Constants.AppType.CFNB || Constants.APP_TYPE == Constants.AppType.WSNB) {
                        RouteHelper.getAgraMEMainCFNBFragment()
                    } else {
                        RouteHelper.getAgraMEMainFragment()
                    }
                    fragment
                }

                TabMenu.SHOPPING_CAR -> RouteHelper.getCartMainFragment()
                TabMenu.MINE -> RouteHelper.getMineFragment()
                TabMenu.WEB -> AgentWebFragment.newInstance(
                    tabMenu.pageUrl,
                    false,
                    true
                )

                TabMenu.ORDER -> RouteHelper.getOrderMainFragment(0, false)
            }
        }

        /**
         * Jumps without smooth scrolling; `tabMenu` is not used, only `pos`.
         */
        fun changePage(tabMenu: TabMenu, pos: Int) {
            mViewPager?.setCurrentItem(pos, false)
        }

        /**
         * Falls back to position 0 when no pager is bound, and gives null when there are no
         * fragments.
         */
        fun getCurrentFragment(): Fragment? = fragments.getOrNull(mViewPager?.currentItem ?: 0)

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]

        /**
         * Ids come from the instance's hash, so the new instances from `setData` get new ids and
         * the state adapter replaces the old pages instead of reusing them.
         */
        override fun getItemId(position: Int): Long {
            return fragments[position].hashCode().toLong() // 不同的Fragment实例返回不同的ID
        }

        /**
         * Must agree with `getItemId`: an id counts as present only if a current fragment hashes
         * to it.
         */
        override fun containsItem(itemId: Long): Boolean {
            return fragments.firstOrNull { it.hashCode().toLong() == itemId } != null // 检查是否存在对应ID的Fragment
        }
    }

    /**
     * Called from `setCurrentItem` after the pager has moved, including for the initial tab in
     * `setData`.
     */
    interface OnTabChangeListener {
        fun onSelected(tabMenu: TabMenu)
    }
}
