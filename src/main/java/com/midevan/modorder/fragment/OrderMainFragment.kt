package com.midevan.modorder.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.eventbus.UnreadMsgCountEventbus
import com.midevan.modcommon.entry.goods.FRAGMENT
import com.midevan.modcommon.entry.main.MainPagerChangeModel
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setUnReadOrPoint
import com.midevan.modcommon.widget.CustomTitleView
import com.midevan.modcommon.widget.indicator.CustomLinePagerIndicator
import com.midevan.modcommon.widget.viewpager.BaseFragmentViewPagerAdapter
import com.midevan.modorder.R
import com.midevan.modorder.databinding.OrderMainActivityBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modOrder/OrderMainFragment")
class OrderMainFragment : BaseFragment() {
    private val type: Int by arguments("type", 0)
    private val showBack: Boolean by arguments("showBack", true)

    override fun isEventBus(): Boolean = true

    override fun getLayoutId(): Int = R.layout.order_main_activity

    lateinit var binding: OrderMainActivityBinding

    private val titles = arrayOf("全部", "待付款", "待收货", "待使用", "待评价")
    private val fragments: ArrayList<Fragment> = arrayListOf(
        OrderFragment.newInstance(FRAGMENT.ALL),
        OrderFragment.newInstance(FRAGMENT.OBLIGATION),
        OrderFragment.newInstance(FRAGMENT.RECEIVING),
        OrderFragment.newInstance(FRAGMENT.USE),
        OrderFragment.newInstance(FRAGMENT.EVALUATED)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalysisUtil.setLevel3Analysis("6003")
    }

    override fun initData() {
    }

    override fun initView() {
        binding = OrderMainActivityBinding.bind(contentView)

        ShapeCreator.create()
            .setCornerRadius(8f)
            .setStrokeWidth(1f)
            .setSolidColor(Color.WHITE)
            .setStrokeColor(color(R.color.colorAccentAlpha80, requireContext()))
            .into(binding.linearSearch)

        binding.ivBack.visibility = if (showBack) View.VISIBLE else View.GONE

        binding.ivBack.clickNoRepeat {
            requireActivity().finish()
        }

        binding.btnMessage.clickNoRepeat {
            LoginHelper.checkLogin {
                RouteHelper.toMessageActivity()
            }
        }

        binding.linearSearch.clickNoRepeat {
            LoginHelper.checkLogin {
                RouteHelper.toSearchActivity(2)
            }
        }

        setNavigatorView()
        binding.viewPager.currentItem = type
    }

    private fun setNavigatorView() {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CustomTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.gravity = Gravity.CENTER
                simplePagerTitleView.mNormalColor =
                    ContextCompat.getColor(context, R.color.textThirdColor)
                simplePagerTitleView.mSelectedColor =
                    ContextCompat.getColor(context, R.color.textPrimaryColor)
                simplePagerTitleView.clickNoRepeat {
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return CustomLinePagerIndicator(context).apply {
                    lineWidth = dp(30f)
                    roundRadius = dp(7f)
                    lineHeight = dp(14f)
                    yOffset = dp(10f)
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    colors = color(R.color.colorAccentAlpha80)
                }
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1f
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.viewPager.setScrollEnabled(true)
        val pagerAdapter = BaseFragmentViewPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = pagerAdapter
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun unreadMsg(msg: UnreadMsgCountEventbus) {
        if (!::binding.isInitialized) return

        binding.viewMessagePoint.setUnReadOrPoint(msg.count, msg.showPoint)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cartSubscriber(event: UserInfo) {
        fragments.forEach { (it as OrderFragment).doEventbus() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pageSubscriber(mainPage: MainPagerChangeModel.MainPage) {
        binding.viewPager.currentItem = mainPage.tag
    }
}
