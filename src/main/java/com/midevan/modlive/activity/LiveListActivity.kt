/*
 * Shows live lists on two tabs, a followed tab and a featured tab, and opens on the featured tab.
 * A ViewPager holds LiveListFragment pages, and a CommonNavigator draws scaling tab titles that
 * ViewPagerHelper keeps in step with the pager. Callers start the screen through go, which passes
 * optional task extras. When a task type is present, initData registers a BrowseTaskFloatEvent
 * with GlobalPopup, and onDestroy unregisters it.
 */
package com.midevan.modlive.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.widget.DrawablePagerIndicator
import com.midevan.modcommon.widget.global_dialog.GlobalPopup
import com.midevan.modcommon.widget.global_dialog.floatevent.BrowseTaskFloatEvent
import com.midevan.modcommon.widget.transitionPager.ScaleTransitionPagerTitleView
import com.midevan.modcommon.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.modlive.R
import com.midevan.modlive.databinding.ActivityLiveListBinding
import com.midevan.modlive.fragment.LiveListFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modLive/LiveListActivity")
class LiveListActivity : BaseActivity() {
    companion object {
        /**
         * Starts the screen with the task details as extras. taskCountDown is stored under the key
         * "countdown", which is the key initData reads back. Null arguments later become empty
         * strings, except taskType, where null means the floating task is skipped.
         */
        @JvmStatic
        fun go(
            context: Context,
            taskType: String?,
            taskCountDown: String?,
            taskDesc: String?,
            endDesc: String?
        ) {
            context.startActivity(
                Intent(
                    context,
                    LiveListActivity::class.java
                ).apply {
                    putExtra("taskType", taskType)
                    putExtra("countdown", taskCountDown)
                    putExtra("taskDesc", taskDesc)
                    putExtra("endDesc", endDesc)
                })
        }
    }

    private val bind: ActivityLiveListBinding by lazy {
        ActivityLiveListBinding.bind(
            contentView
        )
    }
    /**
     * Tab labels. Their count must match the two pages the pager adapter reports, because the
     * navigator and the pager index the same positions.
     */
    private val titles = listOf("关注", "精选")
    private var fragmentPagerAdapter: BaseFragmentPagerAdapter? = null
    private lateinit var browseTaskFloatEvent: BrowseTaskFloatEvent
    override fun getLayoutId(): Int {
        return R.layout.activity_live_list
    }

    override fun initView() {
        bind.backIv.clickNoRepeat {
            finish()
        }
        fragmentPagerAdapter =
            BaseFragmentPagerAdapter(
                supportFragmentManager,
                object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
                    override fun createFragment(position: Int): Fragment {
                        // Positions are shifted by one, so tab 0 creates
                        // LiveListFragment.newInstance(1) and tab 1 creates newInstance(2).
                        return LiveListFragment.newInstance(position + 1)
                    }

                    override fun size(): Int {
                        return 2
                    }

                }
            )
        bind.viewPager.adapter = fragmentPagerAdapter
        // A limit of 2 keeps the other page retained while switching, so its list is not torn down
        // and rebuilt on a swipe.
        bind.viewPager.offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size

            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 16F
                simplePagerTitleView.normalColor = Color.parseColor("#9C9F9D")
                simplePagerTitleView.selectedColor = Color.parseColor("#161D1A")
                // Tapping a title moves the pager. The reverse direction, where a swipe moves the
                // highlight, comes from ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener {
                    bind.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = DrawablePagerIndicator(context)
                linePagerIndicator.setDrawable(R.drawable.ic_drawable_indicator)
                return linePagerIndicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
        bind.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(bind.indicator, bind.viewPager)

        //默认为精选
        bind.viewPager.currentItem=1

    }

    override fun initData() {
        intent?.let {
            val taskType = it.getStringExtra("taskType")
            val taskCountDown = it.getStringExtra("countdown") ?: ""
            val taskDesc = it.getStringExtra("taskDesc") ?: ""
            val endDesc = it.getStringExtra("endDesc") ?: ""
            // Without a task type nothing is registered, and the lateinit field stays unset.
            if (taskType != null) {
                browseTaskFloatEvent =
                    BrowseTaskFloatEvent(taskType, taskCountDown, taskDesc, endDesc)
                // This activity's class is added as a white activity before the event is
                // registered against this instance.
                GlobalPopup.FloatEventRegister()
                    .addWhiteActivity(this::class.java)
                    .register(this, browseTaskFloatEvent)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The check avoids reading the lateinit field when initData never set it, which would
        // throw UninitializedPropertyAccessException.
        if (::browseTaskFloatEvent.isInitialized) {
            GlobalPopup.unRegisterEvent(browseTaskFloatEvent)
        }
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

}
