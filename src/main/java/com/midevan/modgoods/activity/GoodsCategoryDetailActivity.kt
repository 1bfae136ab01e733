/*
 * Screen that shows the child categories of one category as tabs over a pager of goods lists.
 * initView sets the bar title from the "title" argument. initData asks the view model for the
 * category list, and its callback hands the list to setPages. setPages builds the tab navigator
 * and the pager adapter from that same list, so each tab index matches its page index. Each page
 * is a CategoryGoodsFragment given its child category's id under "cid".
 */
package com.midevan.modgoods.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.transitionPager.TextStyleTransitionPagerTitleView
import com.midevan.modcommon.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.modgoods.R
import com.midevan.modgoods.databinding.ActivityGoodsCategoryDetailBinding
import com.midevan.modgoods.fragment.CategoryGoodsFragment
import com.midevan.modgoods.viewmodel.CategoryViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The goods of one category ("categoryId", titled "title"): a tab per child category, each page
 * listing that category's goods.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modGoods/GoodsCategoryDetailActivity")
class GoodsCategoryDetailActivity : BaseActivity() {

    private val bind by lazy { ActivityGoodsCategoryDetailBinding.bind(contentView) }
    private val categoryViewModel by viewModels<CategoryViewModel>()
    private val categoryId by argumentsNullable<String>("categoryId")
    private val title by argumentsNullable<String>("title")

    override fun getLayoutId() = R.layout.activity_goods_category_detail

    override fun initView() {
        mTitleBar.setTitle(title)
    }

    override fun initData() {
        // When the "categoryId" argument is absent, "1" is requested.
        categoryViewModel.getGoodsCategoryList(categoryId ?: "1") { setPages(it) }
    }

    private fun setPages(list: List<GoodsCategory>) {
        // Tabs and pages are both counted by list.size, so an empty list gives an empty tab bar
        // and no pages.
        bind.tab.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = list.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    TextStyleTransitionPagerTitleView(context).apply {
                        text = list[index].name
                        normalColor = color(R.color.textThirdColor)
                        selectedColor = color(R.color.textPrimaryColor)
                        // A tab tap moves the pager, and ViewPagerHelper below feeds the pager's
                        // scrolling back to the tabs.
                        setOnClickListener { bind.viewPager.currentItem = index }
                    }

                override fun getIndicator(context: Context): IPagerIndicator =
                    LinePagerIndicator(context).apply { setColors(color(R.color.textPrimaryColor)) }
            }
        }
        // Routes the pager's scroll and selection events to the navigator, so the indicator line
        // and the title colours follow the pager.
        ViewPagerHelper.bind(bind.tab, bind.viewPager)
        bind.viewPager.adapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
                override fun size() = list.size

                // Each fragment is created with only the child category's id as its argument.
                override fun createFragment(position: Int): Fragment = CategoryGoodsFragment().apply {
                    arguments = Bundle().apply { putString("cid", list[position].id) }
                }
            })
    }
}
