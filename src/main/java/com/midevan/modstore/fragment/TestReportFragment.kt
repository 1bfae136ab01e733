/*
 * Builds a report screen with an outlined search background, a ViewPager2 holding two list pages,
 * and a themed indicator tied to that pager. initView creates the pages before binding the
 * indicator, so the titles match the pages by position.
 */
package com.midevan.modstore.fragment

import androidx.fragment.app.Fragment
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.MagicIndicatorType
import com.midevan.modcommon.utils.ext.bindViewPager
import com.midevan.modcommon.utils.ext.init
import com.midevan.modstore.R
import com.midevan.modstore.databinding.FragmentTestReportBinding

class TestReportFragment : BaseFragment() {
    private val bind: FragmentTestReportBinding by lazy { FragmentTestReportBinding.bind(contentView) }

    override fun getLayoutId(): Int = R.layout.fragment_test_report

    override fun initView() {
        ShapeCreator.create()
            .setStrokeWidth(1)
            .setStrokeColor(R.color.colorAccentAlpha80)
            .setCornerRadius(12f)
            .into(bind.searchBg)

        bind.testReportVp.init(this, arrayListOf<Fragment>(TestReportListFragment(), TestReportListFragment()))

        // The first title goes with the first page and the second with the second. Adjust mode is
        // off, so tabs are not stretched to fill the width.
        bind.indicator.bindViewPager(
            viewPager2 = bind.testReportVp,
            titleList = listOf("test1", "test2"),
            isAdjustMode = false,
            magicIndicatorType = MagicIndicatorType.THEME
        )
    }

    override fun initData() {

    }
}
