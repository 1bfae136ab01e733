/*
 * Shows the goods that a coupon applies to in a two-column staggered grid, with sort tabs, keyword
 * search, pull-to-refresh and load-more. Outside exchange-coupon mode it also shows a cart entry
 * with a count badge. Every load goes through loadGoodsList, which passes the coupon id, the
 * current searchType and the last submitted keyword to MineCouponViewModel. The view model's
 * goodsList and pageStatus LiveData are observed back into the adapter, the refresh layout and the
 * status layout. Sort tabs and search only change searchType or goodsNameKeyWord and then ask the
 * refresh layout to refresh, so those fields must be set before searchSetting runs.
 */
package com.midevan.modmine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.anim.CartAnimUtils
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.dialog.GoodsSpecChooseDialog
import com.midevan.modcommon.dialog.SpecChooseEnum
import com.midevan.modcommon.manager.BadgeManager
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.loadOrAddData
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modcommon.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.widget.AutoInvalidateItemStaggeredGridLayoutManager
import com.midevan.modcommon.widget.ConditionsSearch
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration
import com.midevan.modmine.R
import com.midevan.modmine.adapter.CouponGoodsInfoAdapter
import com.midevan.modmine.databinding.ActivityGoodsCouponListBinding
import com.midevan.modmine.viewmodel.MineCouponViewModel
import com.lorneza.library.statuslayout.StatusLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * Description：商品优惠券列表
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modMine/GoodsCouponListActivity")
class GoodsCouponListActivity :BaseActivity() {
    /**
     * Last keyword submitted through startSearch, and null until the first search. Typing alone
     * does not change it, so tab changes and pulls reuse the previously submitted text.
     */
    private var goodsNameKeyWord: String? = null
    private var startAnimView: ImageView? = null
    /**
     * Bound from contentView on first access, so the first use must come after the content view
     * exists.
     */
    private val binding by lazy { ActivityGoodsCouponListBinding.bind(contentView) }
    private val mineCouponViewModel:MineCouponViewModel by viewModels()

    //搜索Type 1 综合推荐 2 销量优先 3、4 价格排序
    private var searchType = 1

    //优惠券id
    private val couponId:String? by argumentsNullable("couponId")
    //是否是兑换券
    private val isExchangeCoupon:Boolean by arguments("isExchangeCoupon",false)
    /**
     * 商品列表
     */
    private val goodsInfoAdapter by lazy {
        val adapter = CouponGoodsInfoAdapter(isExchangeCoupon)
        // On a card tap, opens goods detail with the item's promotion id and type.
        // isExchangeCouponGoods must equal exactly 1 for the detail page to be opened as an
        // exchange item.
        adapter.setOnItemClickNoRepeat { adapter, _, position ->
            val item = (adapter as CouponGoodsInfoAdapter).data[position]
            val isGoodsExchange = item.isExchangeCouponGoods == 1
            goodsInfoRoute(this,
                item.id,marketingId = item.promId,promType = item.promType
                , isExchangeGoods = isGoodsExchange)
        }
        // Only the add-to-cart icon is handled here; taps on other child views are ignored.
        adapter.setOnItemChildClickNoRepeat { _, view, position ->
            val item = adapter.data[position]
            if (view.id == R.id.iv_add_cart) {
                //加入购物车
                val storeId = item.storeId
                // With a store id, a spec dialog in add-cart mode is shown, using this activity
                // (cast from the adapter's context) as lifecycle owner along with the coupon view
                // model. Without a store id, the user is sent to the detail page instead, and no
                // exchange flag is passed.
                if (storeId != null) {
                    GoodsSpecChooseDialog.show(
                        adapter.context,
                        SpecChooseEnum.ADD_CART,
                        item.id,
                        storeId,
                        adapter.context as LifecycleOwner,
                        mineCouponViewModel,
                        ancestryCategoryId = item.ancestryCategoryId,
                        promId = item.promId,
                        promType = item.promType,
                    ) {
                        // Runs as the dialog's callback and animates from the tapped icon toward
                        // the header cart button.
                        CartAnimUtils.startCartAnim(
                            view.findViewById<ImageView>(R.id.iv_add_cart),
                            binding.ivCart
                        )
                    }
                } else {
                    goodsInfoRoute(
                        adapter.context,
                        item.id,
                        promType = item.promType,
                        marketingId = item.promId
                    )
                }
            }
        }
        adapter
    }

    companion object{
        /**
         * 跳转
         */
        fun go(context: Context,couponId:String){
            val intent = Intent(context, GoodsCouponListActivity::class.java)
            intent.putExtra("couponId",couponId)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_goods_coupon_list
    }

    override fun initView() {
        binding.ivBack.clickNoRepeat {
            finish()
        }

        // Exchange mode swaps the cart entry for a text search button.
        binding.llCart.visibility = if (isExchangeCoupon) View.GONE else View.VISIBLE
        binding.tvSearch.visibility = if (isExchangeCoupon) View.VISIBLE else View.GONE
        ShapeCreator.create().setCornerRadius(12f)
            .setSolidColor(Color.WHITE)
            .setStrokeColor(R.color.colorAccentAlpha80.color(this))
            .setStrokeWidth(0.5f).into(binding.linearSearch)
        setConditionSort()
        binding.edSearch.setMediumStyle()
        binding.edSearch.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch()
                    true
                } else {
                    false
                }
            }
            setSelection(this.text.toString().length)
        }
        binding.ivSearch.clickNoRepeat {
            startSearch()
        }
        binding.tvSearch.clickNoRepeat {
            startSearch()
        }

        // The first lambda is the pull-to-refresh handler (refresh = true); the second is the
        // load-more handler (refresh = false).
        binding.refreshLayout.init(
            { loadGoodsList(true) },
            { loadGoodsList(false) })

        binding.statusLayout.init(binding.goodsRv, { loadGoodsList(true) })

        // Two columns, with 12dp spacing converted to pixels for the current density.
        binding.goodsRv.layoutManager = AutoInvalidateItemStaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL,binding.goodsRv)
        binding.goodsRv.addItemDecoration(StaggeredGridItemDecoration(2, DisplayUtils.dp2px(this,12f)))
        binding.goodsRv.adapter = goodsInfoAdapter

        binding.llCart.clickNoRepeat {
            RouteHelper.toCartActivity()
        }
    }
    /**
     * 初始化数据
     */
    override fun initData() {
        loadGoodsList(true)
    }

    /**
     * 加载商品列表
     */
    private  fun loadGoodsList(refresh:Boolean = true){
        mineCouponViewModel.getGoodsList(refresh,couponId,searchType,goodsNameKeyWord)
    }

    override fun registerObserver() {
        super.registerObserver()

        mineCouponViewModel.goodsList.observe(this){
            goodsInfoAdapter.loadOrAddData(it,mineCouponViewModel.goodsPage,binding.refreshLayout)
        }
        // Every status ends the refresh animation. Only ERROR also ends a pending load-more,
        // flagged as unsuccessful by false.
        mineCouponViewModel.pageStatus.observe(this){
            binding.run {
                refreshLayout.finishRefresh()
                statusLayout.showStatus(it)
                if (it == StatusLayout.Status.ERROR) {
                    refreshLayout.finishLoadMore(false)
                }
            }
        }

        // For the "cart" key, a positive count is shown as text, while zero or below hides the
        // badge.
        BadgeManager.observe(this,"cart", object :BadgeManager.OnBadgeChangeListener{
            override fun onBadgeChange(num: Int) {
                if (num > 0) {
                    binding.tvNum.text = num.toString()
                    binding.tvNum.visibility = View.VISIBLE
                } else {
                    binding.tvNum.visibility = View.GONE
                }
            }
        })
    }
    /**
     * 筛选
     */
    private fun setConditionSort() {
        binding.conditionsSearch.setSortZeroText("综合推荐")
        binding.conditionsSearch.setSortOneText("销量优先",false)
        binding.conditionsSearch.setSortTwoText("价格排序")
        // In exchange mode the price tab is hidden, so price sorting is not offered.
        if (isExchangeCoupon){
            binding.conditionsSearch.setSortTwoGone()
        }
        binding.conditionsSearch.setListener(object : ConditionsSearch.ConditionsSearchListener() {
            override fun searchClickListener(index: Int) {
                // Example: tapping tab 1 sets searchType to 2, and searchSetting then triggers a
                // reload with that code. Any index other than 0, 1 or 2 falls back to 1.
                when (index) {
                    0 -> {
                        searchType = 1
                    }
                    1 -> {
                        searchType = 2
                    }
                    2 ->{
                        // Toggles between 4 and 3 on the price tab, read from priceOder after
                        // ConditionsSearch has flipped it for this click, so the mapping follows
                        // the current arrow state; the other tabs map 0 to 1 and 1 to 2.
                        searchType = if (binding.conditionsSearch.priceOder) {
                            4
                        } else {
                            3
                        }
                    }
                    else -> {
                        searchType = 1
                    }
                }
                searchSetting()
            }


            // Reports true only while the refresh layout is idle (RefreshState.None); refreshing
            // or loading states report false.
            override fun searchEnable(): Boolean {
                return if (RefreshState.None === binding.refreshLayout.state) {
                    true
                } else {
                    false
                }
            }
        })
    }

    /**
     * 搜索设置
     */
    private fun searchSetting(){
        // autoRefresh starts the refresh layout's refresh, which reaches the handler installed in
        // initView, so the new sort code or keyword is loaded with refresh = true.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * 搜索
     */
    private fun startSearch() {
        // Hides the keyboard first, then captures the typed text as the keyword before refreshing,
        // so the reload uses it.
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.edSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        goodsNameKeyWord = binding.edSearch.text.toString()
        searchSetting()
    }

    override fun onResume() {
        super.onResume()
        // Asks BadgeManager to send the cart count on each resume when the user is logged in, so
        // the observer registered in registerObserver can update the badge after returning from
        // the cart.
        if (UserInfoManager.isLogin()) {
            BadgeManager.sendMsg("cart")
        }
    }

    /**
     * 是否显示标题栏
     */
    override fun isShowTitleBar(): Boolean {
        // The layout has its own back button in place of the base title bar.
        return false
    }
}
