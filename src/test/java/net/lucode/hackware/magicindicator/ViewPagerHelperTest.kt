/*
 * Builds a three-page ViewPager and a MagicIndicator whose CommonNavigator has three text-style
 * tabs and a line indicator, then binds them with ViewPagerHelper. It checks both directions: a
 * tab tap moves the pager, and a pager move restyles the tabs. The selected tab is expected bold
 * in red, and the others normal and gray. The layout is set and the main looper idled before any
 * tap, so the navigator has built and laid out its tabs.
 */
package net.lucode.hackware.magicindicator

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.midevan.modcommon.widget.transitionPager.TextStyleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewPagerHelperTest {

    @Test
    fun tabsFollowThePagerAndTapsMoveIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val pager = ViewPager(activity).apply {
            id = View.generateViewId()
            adapter = object : PagerAdapter() {
                override fun getCount() = 3
                // Each page is a plain view that also serves as its key object, so a page matches
                // its object by identity.
                override fun isViewFromObject(view: View, obj: Any) = view === obj
                override fun instantiateItem(container: ViewGroup, position: Int) =
                    View(activity).also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                    container.removeView(obj as View)
            }
        }
        val indicator = MagicIndicator(activity)
        val titles = mutableListOf<TextStyleTransitionPagerTitleView>()
        indicator.navigator = CommonNavigator(activity).apply {
            // Adjust mode spreads the three tabs across the indicator's width.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = 3
                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    TextStyleTransitionPagerTitleView(context).apply {
                        text = "tab$index"
                        normalColor = Color.GRAY
                        selectedColor = Color.RED
                        // A tap only sets the pager's page. The bound helper carries that change
                        // back to the navigator, which restyles the tabs.
                        setOnClickListener { pager.currentItem = index }
                        // The asserts index this list by tab, relying on each tab's view being
                        // created once and in index order.
                        titles += this
                    }
                override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
            }
        }
        ViewPagerHelper.bind(indicator, pager)
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // -1 is MATCH_PARENT. The fixed heights of 100 and 500 px give both views room to be
            // laid out.
            addView(indicator, LinearLayout.LayoutParams(-1, 100))
            addView(pager, LinearLayout.LayoutParams(-1, 500))
        })
        // Runs the pending layout and attach work, so the tabs exist and are measured before the
        // tap.
        shadowOf(Looper.getMainLooper()).idle()

        titles[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        assertEquals(Typeface.BOLD, titles[2].typeface.style)
        // The unselected first tab may have no typeface set, so a null typeface counts as normal.
        assertEquals(Typeface.NORMAL, titles[0].typeface?.style ?: Typeface.NORMAL)

        // Without smooth scrolling the pager jumps straight to page 1, so one idle settles it.
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.RED, titles[1].currentTextColor)
        assertEquals(Color.GRAY, titles[2].currentTextColor)
        assertEquals(Typeface.BOLD, titles[1].typeface.style)
    }
}
