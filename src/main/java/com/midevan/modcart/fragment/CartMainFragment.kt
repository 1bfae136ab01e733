/*
 * Hosts two cart pages, one for express delivery and one for in-store pickup, in a ViewPager with
 * a MagicIndicator title bar, and drives their shared edit mode. Both child CartFragment instances
 * are created lazily from the same selectedGoodsCartIds argument. The manage button flips isEdit
 * and pushes the new value to both children. setManage lets other code hide that button and reset
 * edit mode, and sticky CartEvent posts are forwarded to both children.
 */
package com.midevan.modcart.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.midevan.modcart.R
import com.midevan.modcart.databinding.FragmentCartMainBinding
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.CartEvent
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.widget.viewpager.BaseFragmentViewPagerAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 购物车页（首页 Tab /modCart/CartMainFragment，或 CartActivity 内）：快递 / 到店两个购物车，管理按钮切换编辑状态
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modCart/CartMainFragment")
class CartMainFragment : BaseFragment() {
    private lateinit var bind: FragmentCartMainBinding
    private val titles = arrayOf("快递配送", "到店自提")
    /**
     * lazy, so the arguments bundle is read on first use. The first access, from initView or
     * cartSubscriber, creates both pages; later accesses reuse the same two instances, in title
     * order.
     */
    private val fragments by lazy {
        val ids = arguments?.getString("selectedGoodsCartIds")
        listOf(CartFragment.newInstance(CartFragment.TYPE_POST, ids), CartFragment.newInstance(CartFragment.TYPE_ARRIVAL, ids))
    }
    /**
     * Shared edit state that the button text and both children follow; setManage(false) resets it
     * to false.
     */
    private var isEdit = false

    override fun getLayoutId(): Int = R.layout.fragment_cart_main

    override fun isEventBus(): Boolean = true

    override fun initView() {
        bind = FragmentCartMainBinding.bind(contentView)
        // Back is shown only when showBack was passed as true. With no arguments, the comparison
        // with true yields false and the button stays hidden.
        bind.back.visibility = if (arguments?.getBoolean("showBack") == true) View.VISIBLE else View.GONE
        bind.back.clickNoRepeat { requireActivity().finish() }
        bind.tvManage.clickNoRepeat {
            // Toggles the flag, then updates the label and every page with the same value so all
            // three stay in step. Going from false to true shows "完成" and puts both pages in edit
            // mode.
            isEdit = !isEdit
            bind.tvManage.text = if (isEdit) "完成" else "管理"
            fragments.forEach { it.doManage(isEdit) }
        }
        val navigator = CommonNavigator(requireContext())
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = ContextCompat.getColor(context, R.color.textThirdColor)
                    selectedColor = ContextCompat.getColor(context, R.color.textPrimaryColor)
                    // Clicking a title selects the matching page; ViewPagerHelper.bind below keeps
                    // the highlighted title in step with swipes.
                    clickNoRepeat { bind.viewPager.currentItem = index }
                }

            // Returning null means no indicator is drawn under the titles; only the normal and
            // selected colors mark the current page.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        bind.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(bind.magicIndicator, bind.viewPager)
        // Uses childFragmentManager because the pages are nested in this fragment. Page order
        // matches titles because fragments lists the TYPE_POST page first.
        bind.viewPager.adapter = BaseFragmentViewPagerAdapter(childFragmentManager, *fragments.toTypedArray())
    }

    override fun initData() {
    }

    /** 子页有商品时显示“管理”；无商品时回到非编辑状态 */
    fun setManage(show: Boolean) {
        // If this runs before initView, bind is still unset, and touching it would throw
        // UninitializedPropertyAccessException; the call is ignored instead.
        if (!this::bind.isInitialized) return
        bind.tvManage.visibility = if (show) View.VISIBLE else View.GONE
        // Hiding the button ends edit mode by resetting the flag and the label.
        if (!show) {
            isEdit = false
            bind.tvManage.text = "管理"
        }
    }

    /**
     * Sticky, so a CartEvent posted before this fragment subscribes is still delivered once it
     * registers. Delivery happens on the main thread, and the event goes to both pages, creating
     * them if they do not exist yet.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun cartSubscriber(event: CartEvent) {
        fragments.forEach { it.doEventbus(event) }
    }

    companion object {
        @JvmStatic
        fun newInstance(showBack: Boolean, selectedGoodsCartIds: String? = null) =
            CartMainFragment().apply {
                // These keys must match the ones read in initView and in fragments. A null
                // selectedGoodsCartIds is stored as null and read back as null.
                arguments = Bundle().apply {
                    putBoolean("showBack", showBack)
                    putString("selectedGoodsCartIds", selectedGoodsCartIds)
                }
            }
    }
}
