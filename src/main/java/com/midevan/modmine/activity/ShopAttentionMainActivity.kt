/*
 * Shows three fragments in a swipeable pager under a tab strip, with a title bar whose right
 * button switches an edit mode. Titles at index 0, 1 and 2 match the fragment list entries in the
 * same order, so tapping a tab or swiping selects the matching page. The right button flips its
 * own selected state and writes it to the view model's isCanEdit. registerObserver watches that
 * value and changes the button label. The button is shown only while the first page is selected.
 */
package com.midevan.modmine.activity

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.midevan.modTopic.fragment.TopicListFragment
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.CustomTitleView
import com.midevan.modcommon.widget.bar.OnTitleBarListener
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modcommon.widget.live.AgraMEAttentionFragment
import com.midevan.modcommon.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.modmine.R
import com.midevan.modmine.databinding.ActivityShopAttentionMainBinding
import com.midevan.modmine.fragment.ShopAttentionFragment
import com.midevan.modmine.viewmodel.MineShopAttentionViewModel

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ShopAttentionMainActivity : BaseActivity() {

    /**
     * Binds the view already held in contentView instead of inflating a new one, so it must not be
     * read before that view exists.
     */
    internal val bind: ActivityShopAttentionMainBinding by lazy {
        ActivityShopAttentionMainBinding.bind(contentView)
    }

    /**
     * Activity-scoped view model holding the edit flag that links the title bar click to its
     * observer.
     */
    private val viewModel by viewModels<MineShopAttentionViewModel>()

    /**
     * Order matters: each entry is the page for the tab title at the same index, and index 0 is
     * the only page that keeps the right button visible.
     */
    private val fragments = arrayListOf<Fragment>(
        ShopAttentionFragment(),
        AgraMEAttentionFragment(),
        TopicListFragment.instance(TopicListFragment.Type.LIKE_LIST.name)
    )

    override fun getLayoutId(): Int = R.layout.activity_shop_attention_main

    override fun initView() {

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            var titles = arrayOf("店铺", "动态", "赞过")

            override fun getCount() = titles.size

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {

                return CustomTitleView(context).apply {
                    text = titles[index]
                    textSize = 16f
                    gravity = Gravity.CENTER
                    mNormalColor = color(R.color.textThirdColor, this@ShopAttentionMainActivity)
                    mSelectedColor = color(R.color.textPrimaryColor, this@ShopAttentionMainActivity)
                    // Tapping a title selects the page with the same index, for example index 2
                    // selects the third fragment.
                    clickNoRepeat { bind.viewPager.currentItem = index }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // A color of 0 is fully transparent, so the line is not visible and only the
                    // title colors mark the selected tab.
                    setColors(0)
                }
            }
        }
        bind.magicIndicator.navigator = commonNavigator
        // Forwards pager scroll and selection events to the indicator so the highlighted title
        // follows swipes.
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
        bind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                // Fires only when the page changes. Moving to page 1 hides the button but leaves
                // its selected state and the edit flag unchanged.
                mTitleBar.rightView.visibility = if (position == 0) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        val adapter = BaseFragmentViewPagerAdapter(supportFragmentManager, fragments)
        bind.viewPager.adapter = adapter
    }

    override fun initData() {

    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.apply {
            setTitle("店铺关注")
            setBackgroundColor(color(R.color.color_main_bg))
            setRightTitle("管理")
            setRightColor(color(R.color.textPrimaryColor))
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View) {
                    finish()
                }

                override fun onTitleClick(v: View) {

                }

                override fun onRightClick(v: View) {
                    // The view's selected state holds the mode: the first click sets true, the
                    // next sets false, and the value is pushed to the view model each time.
                    v.isSelected = !v.isSelected
                    viewModel.isCanEdit.value = v.isSelected
                }
            })
        }

    }

    override fun registerObserver() {

        viewModel.isCanEdit.observe(this) {

            // Relabels the right button whenever the flag changes, whether the change came from
            // the click above or from elsewhere.
            mTitleBar.rightTitle = if (it) "完成" else "管理"
        }
    }
}
