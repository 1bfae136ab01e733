/*
 * Shows a tabbed board of search rankings: initData asks SearchViewModel for board rank data, and
 * registerObserver passes each result to setNavigatorView. That method builds a tab strip and a
 * pager from the same searchRankList, so tab i and page i always refer to the same rank entry. Two
 * intent extras, read lazily on first use, choose the starting page and supply an optional
 * atmosphere background that every page fragment receives.
 */
package com.midevan.modsearch.activity

import android.content.Context
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.search.BoardRankData
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.widget.CustomTitleView
import com.midevan.modcommon.widget.indicator.CustomLinePagerIndicator
import com.midevan.modcommon.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.modsearch.R
import com.midevan.modsearch.databinding.ActivitySearchBoardBinding
import com.midevan.modsearch.fragment.SearchBoardFragment
import com.midevan.modsearch.mvvm.SearchViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SearchBoardActivity : BaseActivity() {

    /**
     * The binding is created on first access, which happens in initView, so contentView must
     * already hold the inflated layout by then.
     */
    private val bind by lazy {
        ActivitySearchBoardBinding.bind(contentView)
    }

    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Starting page index taken from the "position" extra, which must be an Int; it is 0 when the
     * extra is absent, and a value of 2 opens the third rank tab.
     */
    private val position by ArgumentLazy(this, "position", 0)

    /**
     * Stays null unless the "atmosphereBg" extra is a String.
     */
    private val atmosphereBg by NullableArgumentLazy(this, "atmosphereBg", null)

    override fun getLayoutId() = R.layout.activity_search_board

    override fun isShowTitleBar() = false

    override fun initView() {
        bind.ivBack.clickNoRepeat {
            finish()
        }
    }

    override fun initData() {
        // This only starts the request; the data arrives later through boardRankListResult.
        searchViewModel.getBoardRankData()
    }

    override fun registerObserver() {
        super.registerObserver()
        // Each emission rebuilds the tabs and pages from scratch, so a repeated result replaces
        // the earlier navigator and adapter.
        searchViewModel.boardRankListResult.observe(this) {
            setNavigatorView(it)
        }
    }

    private fun setNavigatorView(data: BoardRankData) {
        bind.ivTopBg.load(data.topImage)
        val commonNavigator = CommonNavigator(this).apply {
            // With adjust mode off, the tabs keep their own widths and scroll instead of sharing
            // the screen width evenly.
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return data.searchRankList.size
                }

                override fun getTitleWeight(context: Context, index: Int): Float {
                    return 1f
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return CustomTitleView(context).apply {
                        text = data.searchRankList[index].rankName
                        textSize = 16f
                        gravity = Gravity.CENTER
                        setMNormalColor(ContextCompat.getColor(context, R.color.color_white_alpha70))
                        setMSelectedColor(ContextCompat.getColor(context, R.color.white))
                        // Tapping a tab moves the pager, and ViewPagerHelper below carries pager
                        // moves back to the indicator.
                        clickNoRepeat {
                            bind.viewPager.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return CustomLinePagerIndicator(context).apply {
                        lineWidth = dp(20f).toFloat()
                        roundRadius = dp(4f).toFloat()
                        lineHeight = dp(4f).toFloat()
                        yOffset = dp(2f).toFloat()
                        mode = 2
                        setColors(color(R.color.white))
                    }
                }

            }
        }
        bind.indicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator so the underline
        // follows the current page.
        ViewPagerHelper.bind(bind.indicator, bind.viewPager)
        bind.viewPager.setScrollEnabled(true)
        val adapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
                // The page count matches getCount above, which keeps tabs and pages in step.
                override fun size(): Int = data.searchRankList.size

                // Each page receives its index, its rank entry and the shared atmosphere
                // background.
                override fun createFragment(position: Int): Fragment =
                    SearchBoardFragment.newInstance(
                        position,
                        data.searchRankList[position],
                        atmosphereBg = atmosphereBg
                    )
            })
        bind.viewPager.setAdapter(adapter)
        // The start page is applied after the adapter is set, because the pager needs its pages
        // before it can select one.
        bind.viewPager.setCurrentItem(position)
    }

}
