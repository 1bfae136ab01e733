/*
 * Builds a store's promotions page from three lists loaded by StoreMainViewModel: coupons,
 * flash-sale goods and group-buy goods. initData starts the three loads. Each observer in
 * registerObserver turns a non-empty result into its own section view added to llContainer, then
 * rechecks whether the whole page is empty. Each section's adapter starts collapsed to
 * firstPageSize items and is expanded once by that section's open button. Tapping a coupon's claim
 * view requests it through the view model, while tapping a goods item opens the goods detail route
 * with the item's promotion type and id.
 */
package com.midevan.modstore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.databinding.LayoutStoreActivitiesItemBinding
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.init
import com.midevan.modstore.R
import com.midevan.modstore.adapter.StoreCouponActivityAdapter
import com.midevan.modstore.adapter.StoreGoodsActivityAdapter
import com.midevan.modstore.databinding.FragmentStorePlatformBinding
import com.midevan.modstore.mvvm.StoreMainViewModel
import com.lorneza.library.statuslayout.StatusLayoutManager

class StorePlatformFragment : BaseFragment() {
    /**
     * Each flag turns true only after its own list has arrived empty, so starting at false keeps
     * the empty state hidden until all three loads have reported.
     */
    private var isEmptyCoupon = false
    private var isEmptyGroupGoods = false
    private var isEmptySecKillGoods = false
    private lateinit var slm: StatusLayoutManager
    internal val vm by viewModels<StoreMainViewModel>()
    private lateinit var storeId: String
    /**
     * Lazy, like the two goods adapters, so firstPageSize is already set when the adapter is built
     * even though it is declared further down.
     */
    internal val couponAdapter: StoreCouponActivityAdapter by lazy {
        StoreCouponActivityAdapter(firstPageSize).also {
            it.setOnItemChildClickListener { _, view, position ->
                LoginHelper.checkLogin {
                    // The tapped coupon is kept in a field; the callback updates the bean captured
                    // here, so a later tap does not move this result onto another coupon.
                    val coupon = it.getItem(position)
                    receiveCoupon = coupon
                    // Only taps on the tv_get child request the coupon, although receiveCoupon is
                    // set for any child tap.
                    if (view.id == R.id.tv_get) {
                        receiveCoupon?.apply {
                            showLoading()
                            vm.apiGetCoupon(couponId) { _, result ->
                                dismissLoading()
                                // A null result only dismisses the loading dialog; on success the
                                // coupon's isCanReceive takes the returned value and the whole
                                // list is redrawn.
                                result?.also {
                                    coupon.apply {
                                        ToastUtils.showShort("领取成功")
                                        isCanReceive = result.isCanReceive
                                        couponAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    private val secKillAdapter by lazy {
        StoreGoodsActivityAdapter(firstPageSize).also {
            // Opens the goods detail for the tapped item, passing its promotion type and id;
            // groupAdapter does the same for its own list.
            it.setOnItemClickListener { _, _, position ->
                it.data[position].apply {
                    it.context.goodsInfoRoute(
                        id,
                        promType = promType,
                        promId = promId
                    )
                }
            }
        }
    }
    private val groupAdapter by lazy {
        StoreGoodsActivityAdapter(firstPageSize).also {
            it.setOnItemClickListener { _, _, position ->
                it.data[position].apply {
                    it.context.goodsInfoRoute(
                        id,
                        promType = promType,
                        promId = promId
                    )
                }
            }
        }
    }
    private val binding by lazy { FragmentStorePlatformBinding.bind(contentView) }
    private val firstPageSize = 2
    internal var receiveCoupon: CouponBean? = null
    override fun getLayoutId() = R.layout.fragment_store_platform
    override fun initView() {
        // A missing argument leaves storeId empty, and that empty id is still passed to the three
        // loads.
        storeId = arguments?.getString("storeId") ?: ""
        ShapeCreator.create()
            .setCornerRadiusLT(16f)
            .setCornerRadiusRT(16f)
            .setSolidColor(R.color.white.color())
            .into(binding.root)
        // Calling showData right away keeps the content visible while the loads are in flight.
        slm = StatusLayoutManager.inject(binding.root)
        slm.showData()
    }

    override fun initData() {
        vm.getStoreGoodsSecKillList(storeId)
        vm.getStoreGoodsGroupList(storeId)
        vm.getStoreCoupon(storeId)
    }

    override fun registerObserver() {
        vm.storeCouponResult.observe(this) {
            isEmptyCoupon = it.isNullOrEmpty()
            if (!isEmptyCoupon) {
                // Index 0 keeps the coupon section on top even if it arrives after the goods
                // sections, which are appended in arrival order.
                binding.llContainer.addView(addItemView(TYPE_COUPON, couponList = it), 0)
            }
            setPageView()
        }
        vm.storeGoodsSecKillListResult.observe(this) {
            isEmptySecKillGoods = it.isNullOrEmpty()
            if (!isEmptySecKillGoods) {
                binding.llContainer.addView(addItemView(TYPE_SEC_KILL, goodsList = it))
            }
            setPageView()
        }
        vm.storeGoodsGroupListResult.observe(this) {
            isEmptyGroupGoods = it.isNullOrEmpty()
            if (!isEmptyGroupGoods) {
                binding.llContainer.addView(addItemView(TYPE_GROUP, goodsList = it))
            }
            setPageView()
        }
    }

    private fun setPageView() {
        // For example, empty coupons and empty group goods with two flash-sale items give
        // showData; only three empty results give showEmpty.
        if (isEmptyCoupon && isEmptyGroupGoods && isEmptySecKillGoods) {
            slm.showEmpty()
        } else {
            slm.showData()
        }
    }

    /**
     * Inflates one section, binds the adapter and list chosen by type and returns its root; the
     * list is unwrapped with !!, and the observers call this only with a non-empty list for the
     * matching type.
     */
    private fun addItemView(
        type: Int,
        goodsList: List<GoodsListBean>? = null,
        couponList: List<CouponBean>? = null
    ): View {
        return LayoutStoreActivitiesItemBinding.inflate(
            LayoutInflater.from(context)
        ).run {
            when (type) {
                TYPE_COUPON -> {
                    vTitle.tvTitle.setText("优惠券")
                    rvActivities.init(adapter = couponAdapter)
                    // toMutableList makes a new list, so the adapter works on its own copy rather
                    // than the list the LiveData emitted.
                    couponAdapter.setNewInstance(couponList?.toMutableList())
                    tvOpen.run {
                        // The expand button is only needed when there are more items than the first page
                        visibility = if (couponList!!.size <= firstPageSize) View.GONE else View.VISIBLE
                        clickNoRepeat {
                            couponAdapter.openMore()
                            tvOpen.visibility = View.GONE
                        }
                    }
                }
                TYPE_GROUP -> {
                    vTitle.tvTitle.setText("限时拼团")
                    rvActivities.init(adapter = groupAdapter)
                    groupAdapter.setNewInstance(goodsList?.toMutableList())
                    tvOpen.run {
                        // With firstPageSize at 2, two goods hide the button and three show it.
                        visibility = if (goodsList!!.size <= firstPageSize) View.GONE else View.VISIBLE
                        // Expanding is one-way: openMore shows the rest of the list and the button
                        // stays hidden afterwards.
                        clickNoRepeat {
                            groupAdapter.openMore()
                            tvOpen.visibility = View.GONE
                        }
                    }
                }
                TYPE_SEC_KILL -> {
                    vTitle.tvTitle.setText("限时秒杀")
                    rvActivities.init(adapter = secKillAdapter)
                    secKillAdapter.setNewInstance(goodsList?.toMutableList())
                    tvOpen.run {
                        visibility = if (goodsList!!.size <= firstPageSize) View.GONE else View.VISIBLE
                        clickNoRepeat {
                            secKillAdapter.openMore()
                            tvOpen.visibility = View.GONE
                        }
                    }
                }
                else -> {}
            }
            this
        }.root
    }

    companion object {
        /**
         * These values are used only to choose the branch that addItemView takes.
         */
        const val TYPE_COUPON = 0
        const val TYPE_SEC_KILL = 1
        const val TYPE_GROUP = 2

        /**
         * Stores storeId under the same key that initView reads back.
         */
        fun newInstance(storeId: String): StorePlatformFragment {
            return StorePlatformFragment().also {
                it.arguments = Bundle().apply { putString("storeId", storeId) }
            }
        }
    }
}
