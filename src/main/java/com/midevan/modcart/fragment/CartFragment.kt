/*
 * Shows one shopping cart as a list of stores, each holding goods, and lets the user select goods,
 * switch into a manage mode to delete them, change specs, claim store coupons, open a discount
 * breakdown and check out. A list load from the view model is reshaped and given to the adapter.
 * `computedChangeText` then rebuilds the selected lists from the adapter's flags and asks the view
 * model for the price detail and the sale-rule result, and observers write both into the bottom
 * bars. `isEdited` decides which bottom bar is shown and how select-all is judged. The parent is
 * cast to `CartMainFragment` in several places, and `bind` only exists after `initView`.
 */
package com.midevan.modcart.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcart.R
import com.midevan.modcart.adapter.CartAdapter
import com.midevan.modcart.databinding.CartFragmentBinding
import com.midevan.modcart.dialog.DiscountDetailDialog
import com.midevan.modcart.entry.TagOnSaleFilterBean
import com.midevan.modcart.mvvm.CartViewModel
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.databinding.LayoutCarListEmpyBinding
import com.midevan.modcommon.dialog.CouponJumpType
import com.midevan.modcommon.dialog.CouponReceiveDialog
import com.midevan.modcommon.dialog.GoodsSpecChooseDialog
import com.midevan.modcommon.dialog.SpecChooseEnum
import com.midevan.modcommon.entry.CartEvent
import com.midevan.modcommon.entry.EventParent
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.cart.ShoppingCarListBean.GoodsInfoBean
import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modcommon.manager.BadgeManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.checkCarGoodsAvailable
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.formatZero
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.ext.showTipDialog

class CartFragment : BaseFragment() {
    private lateinit var bind: CartFragmentBinding

    /**
     * Replaced in onCreate by the "type" argument. It is passed to every cart request and decides
     * the channelType sent by showSpecDialog ("1" for TYPE_POST, "6" otherwise).
     */
    internal var cartType: Int = TYPE_POST

    /**
     * Comma-separated cart ids from the arguments, to be preselected after a load; it is cleared
     * by the first load that returns goods.
     */
    private var selectedGoodsCartIds: String? = null
    /**
     * True while in manage mode. The cartList observer and doManage use it to pick the editor bar
     * or the checkout bar, and computedChangeText uses it to judge select-all.
     */
    private var isEdited = false
    /**
     * Built lazily so that vm and this fragment are ready; each callback object receives the
     * fragment.
     */
    internal val adapter by lazy {
        CartAdapter(
            vm,
            CartAdapterComputeAction(this),
            CartAdapterDeleteClick(this),
            CartAdapterClearClick(this),
            CartAdapterSpecClick(this),
            CartAdapterStoreCouponClick(this)
        )
    }

    internal val vm: CartViewModel by viewModels()
    /**
     * Cleared and refilled by every computedChangeText call, so it always mirrors the adapter's
     * isSelected flags after that call.
     */
    private val selectedGoodsList = mutableListOf<GoodsInfoBean>() //选中商品
    /**
     * Filled alongside selectedGoodsList; goods without a carId are recorded as "-1".
     * filterSelectedGoods reads it to keep earlier selections.
     */
    private val selectedCarIdList = mutableListOf<String>() //选中商品

    //金额明细弹窗是否正在显示
    internal var discountDialogShowStatus = false

    /**
     * 修改规格后的商品
     */
    private val changeSpecLiveData: MutableLiveData<GoodsInfoBean> by lazy { MutableLiveData<GoodsInfoBean>() }

    internal var goodsItem: GoodsInfoBean? = null

    internal var parentPos: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.cart_fragment
    }

    override fun initView() {
        // The binding must exist before the recycler view and click listeners are set up, since
        // both use it.
        bind = CartFragmentBinding.bind(contentView)
        initRecyclerView()
        initClickListener()
        bind.refreshLayout.setEnableLoadMore(false)
        bind.refreshLayout.setEnableAutoLoadMore(false)
        // Content is disabled while a refresh runs, so selections can't change mid-load.
        bind.refreshLayout.setDisableContentWhenRefresh(true)
        bind.refreshLayout.setOnRefreshListener {
            // When logged out, the refresh is simply finished so the indicator stops.
            if (LoginHelper.isLogin()) vm.getCartList(cartType) else bind.refreshLayout.finishRefresh()
        }
        //满减条按钮：去凑单 / 筛选满减
        bind.tvSumUpFilterOnSale.clickNoRepeat {
            (it.tag as? TagOnSaleFilterBean)?.run {
                // The tag is written by the onSaleComputedResult observer. The label text picks
                // the action: one label opens the sale search page with rule and promId, the other
                // filters the cart by promId.
                when (content) {
                    "去凑单" -> ARouter.getInstance().build("/modSearch/SearchOnSaleResultsActivity")
                        .withString("rule", rule).withString("promId", promId).navigation()
                    "筛选满减" -> vm.filterOnSaleGoods(promId, cartType.toString())
                }
            }
        }
    }

    override fun initData() {
        // Logged out: a null list clears the adapter so the empty view shows.
        if (LoginHelper.isLogin()) vm.getCartList(cartType) else adapter.setNewInstance(null)
    }

    override fun registerObserver() = with(vm) {
        super.registerObserver()

        /*筛选满减条数据变化*/
        filterOnSaleGoodsResult.observe(this@CartFragment) { filterIds ->
            filterSelectedGoods(filterIds)
        }

        cartList.observe(this@CartFragment) {
            // Raw goods are reshaped by actionCartData before reaching the adapter; a null list is
            // passed through as null.
            val list = ShoppingCarListBean.actionCartData(it?.toMutableList())
            when {
                // Only the bar that belongs to the current mode is toggled. The other bar keeps
                // the visibility doManage gave it.
                isEdited -> bind.relativeEditor.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                else -> bind.okRelative.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // Select-all is reset for the new data; computedChangeText or filterSelectedGoods sets
            // it again below.
            bind.ivAllChoose.isSelected = false
            bind.ivAllChoose.isEnabled = true
            if (it.isNullOrEmpty()){
                bind.recyclerViewShopping.setEmptyView(changeEmptyLayout())
            }
            (parentFragment as CartMainFragment).setManage(!it.isNullOrEmpty())
            // The new list replaces the old one, so selection flags come only from the fresh data.
            adapter.setNewInstance(list.toMutableList())
            finishLoad()

            //筛选选择的商品
            val cartIds = selectedGoodsCartIds?.split(",") ?: mutableListOf()
            // The pending ids are consumed only when goods arrived, so an empty load keeps them
            // for the next one. For example, "a,b" splits to ["a","b"], and those goods get
            // selected.
            if (!it.isNullOrEmpty()) selectedGoodsCartIds = null
            // With no ids pending, only the selection is recounted.
            if (cartIds.isEmpty()) {
                computedChangeText()
            } else {
                filterSelectedGoods(cartIds.toMutableList())
            }
        }

        loadingStatus.observe(this@CartFragment) { changeLoading(it) }

        /*更新结算详情*/
        cartDiscountDetailData.observe(this@CartFragment) { data ->
            data?.run {
                // A null sumPrice is shown as 0.0, at text size 20.
                bind.allPrice.setPriceStyle(
                    sumPrice?.toDouble() ?: 0.0,
                    20f,
                    R.color.text_price_red,
                    isBold = true
                )
                bind.activitiesPrice.visibility = View.VISIBLE
                // A null or non-positive discount shows only the detail label; otherwise the total
                // reduction, formatted by formatZero, is put before it.
                bind.activitiesPrice.text =
                    if ((discountTotalFee?.toDouble() ?: 0.0) <= 0.0) "查看明细"
                    else "共减¥${discountTotalFee.toString().formatZero()} 查看明细"

            }
        }

        /** 选中商品的满减提示不为空则显示底部条，否则隐藏*/
        onSaleComputedResult.observe(this@CartFragment) { computedResult ->
            computedResult ?: return@observe
            // The sale bar is visible only when the result carries a non-empty notice.
            changeBottomOnSaleLayoutVisible(!computedResult.notice.isNullOrEmpty())

            /*已满足时"去凑单"，否则"筛选满减"*/
            bind.tvSumUpFilterOnSale.text = if (computedResult.allChoose) "去凑单" else "筛选满减"
            // The label, promId and rule are stored on the view for the click handler set up in
            // initView.
            bind.tvSumUpFilterOnSale.tag =
                TagOnSaleFilterBean(bind.tvSumUpFilterOnSale.text.toString(), computedResult.fullMinusPromId, computedResult.rule)
            bind.tvOnSaleRule.text = computedResult.rule
            bind.tvOnSaleTip.text = computedResult.notice

        }

        delGoodsStatus.observe(this@CartFragment) {
            // Loading is dismissed whether the delete succeeded or not; on success the list is
            // reloaded and the totals recounted.
            dismissLoading()
            if (it) {
                vm.getCartList(cartType)
                computedChangeText()
            }

        }
        // GoodsSpecChooseDialog posts the edited goods into changeSpecLiveData, and it is
        // forwarded to the view model here.
        changeSpecLiveData.observe(this@CartFragment, {
            if (it != null) vm.changeCartGoodsSpec(it)
        })
        changeGoodsSpec.observe(this@CartFragment, {
            // Any spec-change result reloads the cart to show the new spec and price.
            vm.getCartList(cartType)
        })

        // A non-empty coupon list opens the receive dialog; anything else shows a retry toast.
        storeCouponResult.observe(this@CartFragment) { storeCoupon ->
            if (!storeCoupon.isNullOrEmpty()) {
                CouponReceiveDialog.show(
                    requireContext(),
                    storeCoupon,
                    vm,
                    CouponJumpType.STORE
                )
            } else ToastUtils.showShort("优惠券获取失败,请重试")
        }
    }

    private fun finishLoad() {
        // Both finish calls are made so that whichever action is running ends its indicator.
        bind.refreshLayout.finishLoadMore()
        bind.refreshLayout.finishRefresh()
    }

    //初始化RecyclerView
    private fun initRecyclerView() {
        bind.recyclerViewShopping.layoutManager = LinearLayoutManager(requireContext())
        // changeEmptyLayout also resets manage mode and the parent's manage button as a side
        // effect.
        bind.recyclerViewShopping.setAdapter(adapter, changeEmptyLayout(), vm,true)
    }

    //初始化点击事件
    private fun initClickListener() {
        //去结算
        bind.settlement.clickNoRepeat {
            // Nothing selected means no request is made.
            if (selectedGoodsList.isEmpty()) {
                ToastUtils.showShort("请选择商品")
                return@clickNoRepeat
            }
            // Selected goods are grouped into per-store orders. An empty grouping is treated as
            // nothing selected.
            ShoppingCarListBean.mergeGoodsToDiffStore(selectedGoodsList).run {
                if (isEmpty()) {
                    ToastUtils.showShort("请选择商品")
                } else {
                    // Loading is shown before the check request; CartCheckoutResultAction gets the
                    // fragment and the merged orders to act on the result.
                    showLoading()
                    val orderBase = OrderBase()
                    orderBase.orderList = this
                    vm.apiCheckOrderInfo(orderBase, CartCheckoutResultAction(this@CartFragment, this))
                }
            }
        }
        //底部查看明细
        bind.activitiesPrice.clickNoRepeat {
            // Only goods that pass checkGoodsNormalSale go to the dialog. While the dialog is
            // open, discountDialogShowStatus stops computedChangeText from asking for the detail
            // again; the dismiss callback clears the flag and the second callback recounts.
            if (selectedGoodsList.isNotEmpty()) {
                selectedGoodsList.filter { it.checkGoodsNormalSale() }
                    .toMutableList().apply {
                        if (isNotEmpty()) {
                            discountDialogShowStatus=true
                            DiscountDetailDialog.show(
                                vm,
                                this@apply,
                                cartType,
                                requireContext(),
                                bind.okRelative,
                                { discountDialogShowStatus = false },
                                { computedChangeText() }
                            )
                        } else showToast("购物车ID有误，请重新再试")
                    }
            } else {
                showToast("请选择商品")
            }

        }
        //点击删除
        bind.tvDelete.clickNoRepeat {
            if (selectedGoodsList.isEmpty()) {
                ToastUtils.showShort("请选择商品")
                return@clickNoRepeat
            }
            // Each selected item's carId is collected. Then every store is scanned: if all of its
            // main goods (goodsType 0 with an exchangeId) are selected, that store's goodsType 1
            // goods whose exchangeId matches the current item are added too. For example,
            // selecting main item A (exchangeId "x") also deletes the trade item T with exchangeId
            // "x".
            val deleteCarIds = mutableListOf<String>()
            selectedGoodsList.forEach { b ->
                val storeList = adapter.data
                /*主商品删除时一并删除关联的换购商品*/
                b.carId?.run {
                    deleteCarIds.add(this)
                    storeList.forEach {
                        if (it.tradeOrderCarVoList?.filter { item -> item.goodsType == 0 && item.exchangeId.isNullOrEmpty().not() }
                                ?.let { mainGoods -> selectedGoodsList.containsAll(mainGoods) } == true) {
                            it.tradeOrderCarVoList?.forEach { b1 ->
                                if (b1.goodsType == 1 && b1.exchangeId == b.exchangeId) deleteCarIds.add(b1.carId!!)
                            }
                        }
                    }
                }
            }
            // Deletion runs only after confirmation; the delGoodsStatus observer dismisses the
            // loading.
            requireContext().showTipDialog("提示", "是否删除该商品？", "确定", "取消") {
                showLoading()
                vm.delGoods(deleteCarIds)
            }
        }
        //全选1
        bind.llAllChoose.clickNoRepeat {
            // Each mode has its own select-all control, and both share checkAll.
            checkAll(bind.ivAllChoose)
        }
        //全选2
        bind.editorAllChoose.clickNoRepeat {
            checkAll(bind.ivEditorChoose)
        }
    }

    /*全选*/
    private fun checkAll(checkView: View) {
        // The view's flag is flipped first, and allCheck then applies the new state to every
        // store, honouring isEdited; the totals are recounted before the list is redrawn.
        checkView.isSelected = !checkView.isSelected
        ShoppingCarListBean.allCheck(adapter.data, checkView.isSelected, isEdited)
        computedChangeText()
        adapter.notifyDataSetChanged()
    }

    /**
     * 每次改变选择的商品状态都需要重新遍历一次
     */
    internal fun computedChangeText() {
        // The selection is rebuilt from scratch by walking every store's goods, so it stays in
        // step with the adapter flags however they were changed.
        var selectedCount = 0
        val computedList = mutableListOf<GoodsInfoBean>()
        selectedGoodsList.clear()
        selectedCarIdList.clear()
        adapter.data.forEach { b ->
            b.tradeOrderCarVoList?.forEach { c ->
                if (c.isSelected) {
                    selectedCount++
                    computedList.add(c)
                    selectedCarIdList.add(c.carId ?: "-1")
                    selectedGoodsList.add(c)
                }
            }
        }
        // Select-all is on when every store counts as selected. Outside manage mode, stores with
        // childSize 0 also count. For example, with three stores (two selected, one with childSize
        // 0) the result is 3 == 3, true in normal mode but false in manage mode.
        val isSelectedAllList = adapter.data.size == (if (isEdited) {
            adapter.data.filter { it.isSelected }
        } else {
            adapter.data.filter { it.isSelected || it.childSize == 0 }
        }).size
        bind.ivEditorChoose.isSelected = isSelectedAllList
        bind.ivAllChoose.isSelected = isSelectedAllList
        bind.settlement.text =
            if (selectedCount <= 0) "去结算"
            else "去结算($selectedCount)"
        // With nothing selected, the sale bar and detail link are hidden and the total shows 0.
        if (selectedGoodsList.isEmpty()) {
            changeBottomOnSaleLayoutVisible(false)
            bind.allPrice.setPriceStyle(0, 22f, R.color.text_price_red, isBold = true)
            bind.activitiesPrice.visibility = View.GONE
        } else {
            // No detail request is made while the breakdown dialog is open.
            if(!discountDialogShowStatus){
                ALog.d("金额明细 !discountDialogShowStatus")
                vm.getCartDiscountDetail(
                    computedList.map { it.run {
                        carId.orEmpty()
                    } }.toMutableList(), cartType
                )
            }
            computedOnSaleRule(computedList)
        }
    }

    /**
     * 计算满减条规则结果
     * selectedGoods 选择的商品
     */
    private fun computedOnSaleRule(selectedGoods: List<GoodsInfoBean>) {
        // The cart type is sent as a string; the result arrives through onSaleComputedResult.
        vm.computeOnSaleRule(cartType.toString(), selectedGoods)
    }

    //空布局
    private fun changeEmptyLayout(): View {
        // The local binding shadows the field, and a fresh empty view is inflated on each call.
        // Each call also leaves manage mode and hides the parent's manage button.
        val bind = LayoutCarListEmpyBinding.inflate(LayoutInflater.from(context))
        (parentFragment as CartMainFragment).setManage(false)
        isEdited = false
        adapter.setIsCanEdit(false)
        val isLogin = LoginHelper.isLogin()
        bind.tvTitile.text = resources.getString(
            if (isLogin) R.string.cart_normal_content
            else R.string.cart_no_login_content
        )
        // The button is shown only to logged-out users, and its click navigates to the login route
        // only then.
        bind.tvBut.visibility = if (isLogin) View.GONE else View.VISIBLE
        bind.tvBut.text = resources.getString(
            if (isLogin) R.string.cart_normal_btn
            else R.string.cart_no_login_btn
        )
        bind.tvBut.clickNoRepeat {
            if (!isLogin) {
                ARouter.getInstance().build("/login/home").navigation()
            }

        }

        return bind.root
    }

    /**
     * 弹出修改规格弹窗
     */
    internal fun showSpecDialog(goodsChannelNo: String?, storeId: String?, img: String?, carId: String?, skuId: String?, goodsNum: Int = 1,goodsType:Int? = 0,exchangeId:String?,promType:Int?,promId:String?,promContId:String?) {
        // The dialog opens only when both channel number and store id are present.
        if (goodsChannelNo.isNullOrEmpty() || storeId.isNullOrEmpty()) ToastUtils.showShort("商品信息有误，请刷新")
        else {
            GoodsSpecChooseDialog.show(
                requireActivity(), SpecChooseEnum.MODIFY_SPEC,
                goodsChannelNo, storeId,
                this@CartFragment, vm, changeSpecLiveData,
                carId, skuId, goodsNum, channelType = if (cartType == TYPE_POST) "1" else "6",
                isTrade = goodsType==1, exchangeId = exchangeId,
                promType = promType, promId = promId, contentId = promContId
            )
        }
    }

    /**
     * 完成 、管理按钮事件执行
     */
    fun doManage(isEdit: Boolean) {
        // The parent may call this before the view exists; the call is ignored then.
        if (this::bind.isInitialized) {
            isEdited = isEdit
            adapter.setIsCanEdit(isEdit)
            // Every selection is cleared on each mode switch. Trade goods (goodsType 1) show their
            // add control only in manage mode.
            adapter.data.forEach { b ->
                b.isSelected = false
                b.tradeOrderCarVoList?.forEach {
                    it.isSelected = false
                    if (it.goodsType == 1) it.isShowAddTradeGoods = isEdit
                }
            }
            computedChangeText()
            // The checkout bar and the editor bar swap so that exactly one is visible.
            bind.okRelative.visibility = if (isEdit) View.GONE else View.VISIBLE
            bind.relativeEditor.visibility = if (isEdit) View.VISIBLE else View.GONE
            adapter.notifyDataSetChanged()
        }
    }

    fun doEventbus(event: CartEvent) {
        // Logs the cart type and event type.
        ALog.d("cartSubscriber  $cartType ${event.type}")
        if (this::bind.isInitialized) {
            // CART_UPDATE reloads the cart and sends a badge message for the cart. Any other event
            // type empties the list and shows the empty view.
            if (event.type == EventParent.EVENT.CART_UPDATE) {
                //刷新购物车
                vm.getCartList(cartType)
                BadgeManager.sendMsg("cart")
            } else {
                //刷新空布局
                bind.recyclerViewShopping.setEmptyView(changeEmptyLayout())
                bind.relativeEditor.visibility = View.GONE
                adapter.setNewInstance(null)

            }
        }
    }
    /**
     * 按购物车ID筛选选中商品
     */
    private fun filterSelectedGoods(filters: List<String>) {
        // An empty filter returns without touching the selection or recounting.
        if (filters.isEmpty()) return

        adapter.data.forEach { dataBean ->
            var isCheckedCount = 0

            dataBean.tradeOrderCarVoList?.forEach { secondBean ->
                if (checkCarGoodsAvailable(secondBean)) {
                    // Available goods are selected if their carId is in the filter or was already
                    // selected. Goods that fail checkCarGoodsAvailable keep their flag and are not
                    // counted.
                    secondBean.isSelected =
                        filters.indexOf(secondBean.carId) != -1 || selectedCarIdList.indexOf(secondBean.carId) != -1

                    if (secondBean.isSelected) isCheckedCount++
                }
            }
            // A store is marked selected only when its count equals childSize. For example, 3 of 3
            // gives true and 2 of 3 gives false.
            dataBean.isSelected = isCheckedCount == dataBean.childSize
        }
        adapter.notifyDataSetChanged()
        computedChangeText()
    }

    private fun changeBottomOnSaleLayoutVisible(needShow: Boolean) {
        // The background is set again on each call, whether the bar is shown or hidden.
        bind.flOnSale.setBackgroundColor(color(R.color.color_main_bg, context))
        bind.llOnSale.visibility = if (needShow) View.VISIBLE else View.GONE
    }

    /**
     * newInstance writes the arguments that onCreate reads back.
     */
    companion object {
        const val TYPE_POST = 1
        const val TYPE_ARRIVAL = 2

        @JvmStatic
        fun newInstance(type: Int, selectedGoodsCartIds: String? = null) =
            CartFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("selectedGoodsCartIds", selectedGoodsCartIds)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "type" reads as 0 from the Bundle, which is neither TYPE_POST nor
            // TYPE_ARRIVAL.
            cartType = it.getInt("type")
            selectedGoodsCartIds = it.getString("selectedGoodsCartIds")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports this page to AnalysisUtil on each resume.
        AnalysisUtil.setLevel2Analysis("5001")
        (parentFragment as CartMainFragment).setManage(adapter.data.size > 0)
        // Logged-out users never see the checkout bar.
        if (!LoginHelper.isLogin()) {
            bind.okRelative.visibility = View.GONE
        }
    }

}
