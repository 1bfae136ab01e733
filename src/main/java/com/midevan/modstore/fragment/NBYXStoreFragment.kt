/*
 * Shows a two-page pager under a title bar whose tabs and colours follow a view model shared with
 * the activity. initView wires the back button, background and adapter, and forwards pager events
 * to the indicator. registerObserver rebuilds the tabs and locks or unlocks swiping from
 * haveLiveData, and applies the atmosphere background and font colour from the config. initData
 * seeds haveLiveData with false, so one tab on a locked pager shows until the view model reports
 * true.
 */
package com.midevan.modstore.fragment

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.parseColor
import com.midevan.modcommon.widget.CustomTitleView
import com.midevan.modcommon.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.modstore.R
import com.midevan.modstore.databinding.FragmentNbyxStoreBinding
import com.midevan.modstore.mvvm.NBYXViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 *
 * @Description: 农博优选主页
 */
class NBYXStoreFragment : BaseFragment() {
    /**
     * Bound lazily from contentView, so it must not be touched before the layout is inflated.
     */
    private val bind by lazy { FragmentNbyxStoreBinding.bind(contentView) }
    /**
     * Scoped to the host activity, so values posted there by other screens reach these observers.
     */
    private val vm by activityViewModels<NBYXViewModel>()
    private val fragments by lazy {
        arrayListOf<BaseFragment>(
            NBYXHomeFragment(),
            NBYXLiveFragment()
        )
    }

    /**
     * Starts as white and is replaced by the configured font colour; bindIndicator reads it when
     * it creates each title.
     */
    private var configFontColor: Int = R.color.white.color()

    /**
     * Holds one title view per entry of the current title list, in the same order, so the
     * navigator adapter can look them up by index.
     */
    private val navigationTexts: MutableList<CustomTitleView> by lazy { mutableListOf() }

    override fun getLayoutId() = R.layout.fragment_nbyx_store

    override fun initView() {
        bind.btnBack.clickNoRepeat { activity?.finish() }
        bind.topBg.clearBackgroundDrawable(R.drawable.ic_nbyx_store_bg1)

        // The adapter always serves both fragments, even when only one title is shown; the
        // single-title case relies on swiping being disabled and the page reset to 0.
        bind.viewPager.adapter =
            BaseFragmentPagerAdapter(
                    childFragmentManager,
                    object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
                        override fun createFragment(position: Int) = fragments[position]

                        override fun size() = fragments.size
                    }
                )
        // The indicator is not attached to the pager by a helper, so each pager callback is passed
        // on to it by hand.
        bind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                bind.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                bind.indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                bind.indicator.onPageScrollStateChanged(state)
            }
        })
    }

    private fun bindIndicator(titleList: List<String>) {
        navigationTexts.apply {
            // Views from an earlier call are dropped so indexes match the new title list.
            clear()
            titleList.forEachIndexed { index, text ->
                CustomTitleView(requireContext()).apply {
                    setText(titleList[index])
                    gravity = Gravity.CENTER //文本位置
                    mNormalColor = configFontColor
                    mSelectedColor = configFontColor
                    // Normal and selected colours are equal, so the selected tab stands out only
                    // by its larger text size.
                    mSelectedSize = 22f
                    mNormalSize = 18f
                    clickNoRepeat {
                        bind.viewPager.setCurrentItem(index, true)
                    }
                    navigationTexts.add(this)
                }
            }
        }

        val commonNavigator = CommonNavigator(context).apply {
            isSkimOver
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titleList.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // A view can have only one parent, and on a rebuild the same view may still be
                    // attached to the old navigator, so it is detached before being handed out
                    // again.
                    if (navigationTexts[index].parent != null) {
                        (navigationTexts[index].parent as? ViewGroup?)?.removeView(navigationTexts[index])
                    }
                    return navigationTexts[index]
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // Colour 0 is fully transparent, so the line indicator is not visible.
                        setColors(0)
                    }
                }
            }
        }
        bind.indicator.navigator = commonNavigator
    }

    override fun registerObserver() {
        super.registerObserver()
        // True gives two titles with swiping; false jumps back to the first page before showing
        // one title.
        vm.haveLiveData.observe(this) {
            bind.viewPager.isScrollEnabled = it
            if (it) {
                bindIndicator(listOf("农博优选", "直播"))
            } else {
                bind.viewPager.currentItem = 0
                bindIndicator(listOf("农博优选"))
            }
        }

        vm.nbyxAtmosphereConfigLiveData.observe(this) {
            if (it != null) {
                // Each part of the config is applied only when enable is 1 and that field is
                // non-empty; otherwise the current look stays.
                if (it.enable == 1 && !it.upImg.isNullOrEmpty()) {
                    bind.topBg.setBackgroundUrl(it.upImg)
                }
                if (it.enable == 1 && !it.fontColor.isNullOrEmpty()) {
                    // White is passed as the fallback colour to parseColor.
                    configFontColor = it.fontColor.parseColor(R.color.white.color())
                    bind.btnBack.setColorFilter(configFontColor)
                    // Titles built so far are recoloured here; titles rebuilt later by
                    // bindIndicator take configFontColor when they are created.
                    navigationTexts.forEach { view ->
                        view.setPaintColor(configFontColor ,configFontColor)
                    }
                }
            }
        }
    }

    override fun initData() {
        vm.haveLiveData.value = false
    }

    companion object {
        fun newInstance(): NBYXStoreFragment {
            return NBYXStoreFragment()
        }
    }
}
