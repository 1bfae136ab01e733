/*
 * Shows the coupon wallet screen: a title bar whose right-hand action opens the coupon exchange
 * screen after the login check, and three tabs over a view pager holding one CouponFragment per
 * title. The CommonNavigator adapter builds one tab title per entry in titles, and a tap on a tab
 * sets the pager's current item. ViewPagerHelper then links the indicator to the pager. initView
 * builds the tabs and fragments, and initData selects the first page.
 */
package com.midevan.modmine.activity

import android.content.Context
import android.view.View

import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.bar.OnTitleBarListener
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modcommon.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.modmine.R
import com.midevan.modmine.databinding.MineCouponActivityBinding
import com.midevan.modmine.fragment.CouponFragment

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 我的优惠券
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modMine/MineCouponActivity")
class MineCouponActivity : BaseActivity() {

    /**
     * Lazy, so bind runs on first use, from initView, initData or a listener, and contentView must
     * already hold the inflated layout by then.
     */
    private val binding: MineCouponActivityBinding by lazy {
        MineCouponActivityBinding.bind(contentView)
    }

    /**
     * The size of this array sets both the tab count and the fragment count, so tabs and pages
     * stay one-to-one by index.
     */
    private val titles = arrayOf("待使用", "已使用", "已失效")

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.apply {
            setTitle("我的券包")
            setBackgroundColor(ContextCompat.getColor(this@MineCouponActivity,
                R.color.color_main_bg
            ))
            setRightTitle("兑换优惠券")
            setRightColor(R.color.text_price_red.color())
            setRightSize(Dimension.SP, 14f)
            setOnTitleBarListener(object : OnTitleBarListener{
                override fun onLeftClick(v: View) {
                    finish()
                }

                override fun onTitleClick(v: View) {}

                // ExchangeCouponActivity is started only from inside the checkLogin callback, so
                // the login check runs before the exchange screen is opened.
                override fun onRightClick(v: View) {
                    // 登录
                    LoginHelper.checkLogin {
                        startActivity(ExchangeCouponActivity::class.java)
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_coupon_activity
    }

    override fun initView() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the three titles across the indicator's width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor = R.color.textThirdColor.color()
                simplePagerTitleView.selectedColor = R.color.textPrimaryColor.color()
                // Tab taps call setCurrentItem with the tab's index, so tab index and pager page
                // index must match.
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line indicator is drawn in the transparent colour, so the selected tab shows
                // only through selectedColor on its title.
                indicator.setColors(ContextCompat.getColor(context, R.color.transparent))
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.yOffset = 30f
                return indicator
            }

        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        val list = ArrayList<Fragment>()
        // Builds one fragment per title in tab order. The argument is i + 1, with 3 and 4 swapped.
        // Tracing i = 1, 2, 3 gives i + 1 = 2, 3, 4, so the arguments are 2, 4 and 3.
        for (i in 1..titles.size) {
            list.add(
                CouponFragment.newInstance(
                    when (i + 1) {
                        3 -> 4
                        4 -> 3
                        else -> i + 1
                    }
                )
            )
        }
        // With scrolling off, the page changes only through setCurrentItem calls, such as the tab
        // clicks above and initData.
        binding.viewPager.setScrollEnabled(false)
        binding.viewPager.adapter = BaseFragmentViewPagerAdapter(supportFragmentManager, list)
    }

    override fun initData() {
        binding.viewPager.setCurrentItem(0)
    }
}
