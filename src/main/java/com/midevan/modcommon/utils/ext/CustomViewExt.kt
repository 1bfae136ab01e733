/*
 * Extension helpers that set up list, refresh, pager and tab-indicator widgets in one call each,
 * and guard click handlers against rapid repeats. The three click guards each read and write one
 * of three top-level timestamps, so a window opened on one view or adapter also blocks every other
 * user of the same guard. bindViewPager builds a CommonNavigator whose titles move the pager when
 * clicked, then forwards the pager's scroll and selection callbacks back into the indicator so
 * both stay in step. loadRecyclerData first stops the refresh spinners, then chooses replace or
 * append by page number and picks the status view by whether data is null, empty or present.
 */
package com.midevan.modcommon.utils.ext

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modcommon.R
import com.midevan.modcommon.widget.indicator.CustomLinePagerIndicator
import com.midevan.modcommon.widget.itemdecoration.MarginItemDecoration
import com.midevan.modcommon.widget.transitionPager.ScaleTransitionPagerTitleView
import com.midevan.modcommon.widget.transitionPager.TextStyleTransitionPagerTitleView
import com.lorneza.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/** 上次点击时间 */
var lastClickTime = 0L
/**
 * Shared by every setOnItemClickNoRepeat listener in the process; 0 means no click has passed yet,
 * so the first click always goes through.
 */
var adapterLastClickTime = 0L
/**
 * Kept apart from adapterLastClickTime, so a child-view click never blocks a whole-item click or
 * the other way round.
 */
var adapterChildViewLastClickTime = 0L

/**
 * Returns the RecyclerView itself through apply, so calls can be chained. The default decoration
 * argument is built when the call is made, from this view's context and the given itemMargin and
 * firstMargin.
 */
fun RecyclerView.init(
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    adapter: RecyclerView.Adapter<*>,
    itemMargin: Int = 0,
    firstMargin: Int = 0,
    itemDecoration: RecyclerView.ItemDecoration = MarginItemDecoration(context, itemMargin, firstMargin),
    isScroll: Boolean = true,
    // the name other callers give itemMargin
    space: Int = 0
) =
    apply {
        this.layoutManager = layoutManager
        // Tells RecyclerView that adapter content changes do not change the view's own size.
        setHasFixedSize(true)
        // itemDecoration is added when itemMargin is non-zero or when a decoration other than the
        // default MarginItemDecoration is passed.
        if (itemMargin != 0 || itemDecoration !is MarginItemDecoration) addItemDecoration(itemDecoration)
        else if (space != 0) addItemDecoration(MarginItemDecoration(context, space, firstMargin))
        // Worked case: itemMargin 0, space 8 and the default decoration take the else-branch and
        // add MarginItemDecoration(context, 8, firstMargin). With itemMargin and space both 0, no
        // decoration is added at all.
        this.adapter = adapter
        // Setting isScroll to false only turns off nested scrolling with parent views.
        isNestedScrollingEnabled = isScroll
    }

/**
 * Wraps the two lambdas as listeners and ignores the layout argument the library passes to them.
 */
fun SmartRefreshLayout.init(
    onRefreshListener: () -> Unit,
    onLoadMore: () -> Unit,
    isEnableRefresh: Boolean = true,
    isEnableLoadMore: Boolean = true
) {
    setOnRefreshListener { onRefreshListener() }
    setOnLoadMoreListener { onLoadMore() }
    // The listeners stay registered even when a flag is false; the flags only decide whether the
    // gestures fire.
    setEnableRefresh(isEnableRefresh)
    setEnableLoadMore(isEnableLoadMore)
}

/**
 * 防止重复点击的扩展函数
 * @param interval 时间间隔，默认300毫秒。建议根据业务需求调整。
 * @param action 点击触发的代码块
 */
fun View?.clickNoRepeat(interval: Long = 300, action: (view: View) -> Unit) {
    // On a null receiver no listener is set and the call does nothing.
    this?.setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // With interval 300 and lastClickTime 1000, a click at 1200 is dropped and the timestamp
        // is left alone, while a click at 1300 passes. Because the timestamp is global, a click on
        // one view also blocks other views for the same window.
        if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
            // The timestamp is updated before action runs, so the window starts even if action
            // throws.
            lastClickTime = currentTime
            action(view)
        }
    }
}

/**
 * 防止 Adapter 列表项重复点击的扩展函数
 * @param interval 时间间隔，默认300毫秒
 */
fun BaseQuickAdapter<*, *>.setOnItemClickNoRepeat(
    interval: Long = 300,
    action: (BaseQuickAdapter<*, *>, View, Int) -> Unit,
) {
    // Same window check as clickNoRepeat, but against adapterLastClickTime, which every adapter
    // using this helper shares.
    setOnItemClickListener { adapter, view, position ->
        val currentTime = System.currentTimeMillis()
        if (adapterLastClickTime == 0L || currentTime - adapterLastClickTime >= interval) {
            adapterLastClickTime = currentTime
            action(adapter, view, position)
        }
    }
}

/**
 * 防止 Adapter 子项重复点击的扩展函数
 * @param interval 时间间隔，默认300毫秒
 */
fun BaseQuickAdapter<*, *>.setOnItemChildClickNoRepeat(
    interval: Long = 300,
    action: (BaseQuickAdapter<*, *>, View, Int) -> Unit,
) {
    // Same check again, with the timestamp reserved for child-view clicks.
    setOnItemChildClickListener { adapter, view, position ->
        val currentTime = System.currentTimeMillis()
        if (adapterChildViewLastClickTime == 0L || currentTime - adapterChildViewLastClickTime >= interval) {
            adapterChildViewLastClickTime = currentTime
            action(adapter, view, position)
        }
    }
}

/** 设置中粗体 */
fun TextView.setMediumStyle(){
    // Fake bold draws synthetic strokes on the current typeface instead of switching fonts; the
    // safe call skips the change when paint is null.
    paint?.isFakeBoldText = true
}

/** 设置常规体 */
fun TextView.setNormalStyle(){
    paint?.isFakeBoldText = false
}

/**
 * ViewPager2 使用 FragmentStateAdapter
 * @param container FragmentActivity
 * @param fragments Fragment数组
 * @param isUserInputEnabled 是否允许左右滑动，默认允许 true
 */
fun ViewPager2.init(
    container: FragmentActivity,
    fragments: ArrayList<out Fragment>,
    isUserInputEnabled: Boolean = true
) = apply {
    this.isUserInputEnabled = isUserInputEnabled
    val adapter = object : FragmentStateAdapter(container) {

        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance rather than a new one, so list order must match page
            // position.
            return fragments[position]
        }

        // The count is read from the list on each call.
        override fun getItemCount(): Int = fragments.size
    }
    setAdapter(adapter)
}

/**
 * ViewPager2 使用 FragmentStateAdapter
 * @param container Fragment
 * @param fragments Fragment数组
 * @param isUserInputEnabled 是否允许左右滑动，默认允许 true
 */
fun ViewPager2.init(
    container: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true
) = apply {
    // Unlike the activity overload, this one takes ArrayList<Fragment> (not out Fragment), so a
    // list of a Fragment subtype does not match it.
    this.isUserInputEnabled = isUserInputEnabled
    // FragmentStateAdapter(Fragment) uses that fragment's child fragment manager and lifecycle, so
    // the pages are tied to the host fragment.
    val adapter = object : FragmentStateAdapter(container) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size
    }
    setAdapter(adapter)
}

/**
 * 用于ViewPager或ViewPager2下面的indicator
 */
fun MagicIndicator.bindViewPager(
    viewPager: ViewPager? = null,
    viewPager2: ViewPager2? = null,
    titleList: List<String> = ArrayList(),
    isAdjustMode: Boolean = true,
    magicIndicatorType: MagicIndicatorType = MagicIndicatorType.LINE,
    normalColor: Int = color(R.color.textThirdColor),
    selectedColor: Int = color(R.color.textPrimaryColor),
    action: ((position: Int) -> Unit) = {}
) {
    CommonNavigator(context).apply {
        isSkimOver
        // In adjust mode the titles share the bar's width instead of scrolling.
        adjustMode = isAdjustMode
        //设置导航栏适配器
        adapter = object : CommonNavigatorAdapter() {
            // With the default empty titleList the navigator shows no titles.
            override fun getCount() = titleList.size
            //设置导航栏头部视图
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Only SCALE gets the scaling title at 22f with minScale 0.82; LINE, THEME and
                // NONE all fall to the else-branch at 16f.
                val titleView = when (magicIndicatorType) {
                    MagicIndicatorType.SCALE -> {
                        ScaleTransitionPagerTitleView(context).apply {
                            textSize = 22f
                            minScale = 0.82f
                        }
                    }
                    else -> {
                        TextStyleTransitionPagerTitleView(context).apply {
                            textSize = 16f
                        }
                    }
                }.apply {
                    text = titleList[index]
                    setNormalColor(normalColor)
                    setSelectedColor(selectedColor)
                    // Sets currentItem on whichever pager was passed; if both were passed, both
                    // move.
                    setOnClickListener {
                        viewPager?.currentItem = index
                        viewPager2?.currentItem = index
                    }
                }
                return titleView
            }
            override fun getIndicator(context: Context): IPagerIndicator {
                // The when covers every enum constant, so adding a constant requires a new branch
                // here.
                return when (magicIndicatorType) {
                    MagicIndicatorType.LINE -> LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = 4f.dp().toFloat()
                        lineWidth = 20f.dp().toFloat()
                        // 距离 indicator 的 y 轴距离
                        yOffset = 4f.dp().toFloat()
                        roundRadius = 4f.dp().toFloat()
                        startInterpolator = AccelerateInterpolator()
                        // The start edge speeds up and the end edge slows down, so the line
                        // stretches and then catches up during a swipe.
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(color(R.color.colorAccent))
                    }
                    MagicIndicatorType.THEME -> CustomLinePagerIndicator(context).apply {
                        lineWidth = 30f.dp()
                        roundRadius = 6f.dp()
                        lineHeight = 12f.dp()
                        yOffset = 14f.dp()
                        mode = 3
                        setColors(color(R.color.colorAccentAlpha80))
                    }
                    MagicIndicatorType.SCALE -> {
                        LinePagerIndicator(context).apply {
                            // Color 0 is fully transparent, so SCALE and NONE draw no visible
                            // line.
                            setColors(0)
                        }
                    }
                    MagicIndicatorType.NONE -> {
                        LinePagerIndicator(context).apply {
                            setColors(0)
                        }
                    }
                }
            }
        }
        // The navigator is attached only after its adapter is set, inside the same apply block.
        this@bindViewPager.navigator = this
    }
    // A new listener is added on every call, so binding the same pager twice sends each event
    // twice.
    viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            // action runs before the indicator updates its selection.
            action(position)
            this@bindViewPager.onPageSelected(position)
        }
    })
    // Same forwarding for ViewPager2, with action again called before the indicator.
    viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            action(position)
            this@bindViewPager.onPageSelected(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager.onPageScrollStateChanged(state)
        }
    })
}

/**
 * 使用 BaseQuickAdapter的setList或addData刷新数据
 * @param data T是RecyclerVieAdapter的数据类型；pageNum 是分页码；
 * @param isMorePage 是否还有下一页；statusLayout 控制状态布局；
 * @param smartRefreshLayout 控制刷新加载状态
 */
fun <T> BaseQuickAdapter<T, *>.loadRecyclerData(
    data: List<T>?,
    pageNum: Int = 1,
    isMorePage: Boolean = false,
    statusLayout: StatusLayout? = null,
    smartRefreshLayout: SmartRefreshLayout? = null
) {
    // Both spinners are stopped whichever one was running; load-more stays enabled only while
    // isMorePage is true.
    smartRefreshLayout?.apply {
        finishRefresh()
        finishLoadMore()
        setEnableLoadMore(isMorePage)
    }
    if (!data.isNullOrEmpty()) {
        // With pageNum 1 and three items, setList replaces the rows; with pageNum 2, addData
        // appends them.
        if (pageNum == 1) setList(data) else addData(data)
        // DATA is shown again after every non-empty page.
        statusLayout?.showStatus(StatusLayout.Status.DATA)
    } else {
        // When a later page is null or empty, the status view and the existing rows stay as they
        // were.
        if (pageNum == 1) {
            // A null list on page 1 shows ERROR; an empty one shows EMPTY.
            if (data == null) {
                statusLayout?.showStatus(StatusLayout.Status.ERROR)
            } else {
                statusLayout?.showStatus(StatusLayout.Status.EMPTY)
            }
        }
    }
}
