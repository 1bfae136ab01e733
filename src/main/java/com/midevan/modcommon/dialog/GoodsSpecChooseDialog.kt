/*
 * show() turns its optional arguments into a Params and opens the sheet. onCreate sets the start
 * count, the limit and the buttons, observes specResult and addCartResult, and requests the specs.
 * onSpecs stores the SKUs and values, preselects a start SKU and calls refresh(). refresh()
 * recomputes the enabled values, selected SKU, labels and clamped count after each pick. The plus
 * and minus buttons go through changeCount, and the action buttons validate the typed count in
 * checkedSku before adding to the cart, changing a cart line or buying. skuList, specValues,
 * selectedSku, count and limitMax are the shared state.
 */
package com.midevan.modcommon.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.XPopup
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.adapter.GoodsSpecAdapter
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.databinding.DialogGoodsSpecChooseBinding
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.goods.GoodsCheckLimitBean
import com.midevan.modcommon.entry.spec.GoodsSpecBean
import com.midevan.modcommon.entry.spec.TradeGoodsSkuDtos
import com.midevan.modcommon.entry.spec.TradeSpecValueDto
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.load
import java.math.BigDecimal

/**
 * Bottom sheet for choosing a goods' spec and count, then adding it to the cart, buying it now,
 * or (in the cart) changing the spec of a cart line.
 *
 * The specs come from the server as groups of values plus a list of SKUs; a SKU's specValue is
 * the names of its values joined by ",". A value can be picked only if some SKU in stock has it
 * together with the values picked in the other groups. The count runs from the SKU's minimum
 * purchase to its stock (and to the remaining quota of a limited goods); more than the stock is
 * refused.
 */
class GoodsSpecChooseDialog(
    context: Context,
    private val params: Params
) : BaseBottomPopupDialog(context) {

    /** Everything show() was given. */
    class Params(
        val type: SpecChooseEnum,
        val goodsId: String,
        val storeId: String?,
        val lifecycleOwner: LifecycleOwner,
        val viewModel: BaseCommonDataViewModel,
        val changeGoodsSpecLiveData: MutableLiveData<ShoppingCarListBean.GoodsInfoBean>?,
        val cartId: String?,
        val chooseSpecId: String?,
        val chooseSpecNum: Int,
        val ancestryCategoryId: String?,
        val promId: String?,
        val promType: Int?,
        val isTrade: Boolean,
        val exchangeId: String?,
        val channelType: String?,
        val contentId: String?,
        val liveId: String?,
        val distributeUserId: String?,
        val isDistribution: Boolean,
        val groupingId: String?,
        val couponList: List<String>,
        val groupBuySpecChooseEnum: SpecChooseEnum?,
        val isYear: Boolean,
        val isNormalBuy: Boolean,
        val limitTime: GoodsCheckLimitBean?,
        val isExchangeCouponGoods: Boolean,
        val addCartSuccess: () -> Unit
    )

    private lateinit var bind: DialogGoodsSpecChooseBinding
    /**
     * Filled by getGoodsSpec and observed in onCreate; onSpecs treats a null value as a failed
     * request.
     */
    private val specResult = MutableLiveData<GoodsSpecBean>()
    /**
     * Set by addCart; only true runs addCartSuccess and closes the sheet, while false or null
     * leaves it open.
     */
    private val addCartResult = MutableLiveData<Boolean>()
    private val adapter = GoodsSpecAdapter()
    private var skuList: List<TradeGoodsSkuDtos> = emptyList()
    /**
     * Flat list from changeMultiData. Only entries with itemType 1 are pickable values, and
     * adapter positions index this same list.
     */
    private var specValues: List<TradeSpecValueDto> = emptyList()
    /**
     * Null until every spec group has a pick that matches a SKU exactly. For goods with no groups,
     * it is the first SKU instead.
     */
    private var selectedSku: TradeGoodsSkuDtos? = null
    private var count = 1

    /** Most that may be bought at the promotion price, or null when not limited. */
    private var limitMax: Int? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_goods_spec_choose

    override fun onCreate() {
        super.onCreate()
        bind = DialogGoodsSpecChooseBinding.bind(getChildAt(childCount - 1))
        // The start count comes from the caller and is at least 1, so 0 becomes 1.
        count = params.chooseSpecNum.coerceAtLeast(1)
        bind.cancel.clickNoRepeat { dismiss() }
        bind.rvSpec.layoutManager = FlexboxLayoutManager(context).apply { flexWrap = FlexWrap.WRAP }
        bind.rvSpec.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position -> onValueClick(specValues[position]) }
        bind.goodsAdd.clickNoRepeat { changeCount(count + 1) }
        bind.goodsLess.clickNoRepeat { changeCount(count - 1) }
        bind.tvCloseLimitTip.clickNoRepeat { bind.layoutLimit.visibility = View.GONE }
        // A year card is bought one at a time.
        if (params.isYear) {
            count = 1
            bind.llCount.visibility = View.GONE
        }
        params.limitTime?.let {
            // limitMax is set only when this is not a normal buy and both isLimitGoods() and
            // isInPromBuy() hold. For example, limitNum 5 and hasBuyNum 2 give 3; a result of 0 or
            // less refuses every count.
            if (!params.isNormalBuy && it.isLimitGoods() && it.isInPromBuy()) {
                limitMax = it.limitNum - it.hasBuyNum
                bind.layoutLimit.visibility = View.VISIBLE
                bind.tvLimitTip.text = it.notice
            }
        }
        // The buttons are wired before the specs arrive. Until then selectedSku is null, so every
        // action only shows the choose-spec toast.
        setButtons()

        // The observers are tied to the caller's lifecycle owner, not the popup. onDismiss removes
        // them; without that they would stay registered after the sheet closes.
        specResult.observe(params.lifecycleOwner) { onSpecs(it) }
        addCartResult.observe(params.lifecycleOwner) {
            if (it == true) {
                params.addCartSuccess()
                dismiss()
            }
        }
        // Buying at the normal price leaves the promotion out of the spec prices.
        val normal = params.isNormalBuy
        // channelType is parsed to Int; a non-numeric string sends null.
        params.viewModel.getGoodsSpec(
            params.goodsId,
            params.channelType?.toIntOrNull(),
            if (normal) null else params.promId,
            if (normal) null else params.promType,
            specResult,
            params.isTrade,
            params.exchangeId,
            params.groupingId,
            params.isExchangeCouponGoods
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        specResult.removeObservers(params.lifecycleOwner)
        addCartResult.removeObservers(params.lifecycleOwner)
    }

    private fun setButtons() {
        val accent = R.color.colorAccent.color(context)
        val orange = R.color.text_price_red.color(context)
        val addCart = bind.btnAddCart
        val confirm = bind.btnConfirm
        when (params.type) {
            SpecChooseEnum.ADD_CART_AND_BUY -> {
                addCart.visibility = View.VISIBLE
                addCart.text = "加入购物车"
                confirm.text = "立即购买"
                ShapeCreator.create().setSolidColor(orange).setCornerRadius(20f).into(addCart)
                ShapeCreator.create().setSolidColor(accent).setCornerRadius(20f).into(confirm)
            }
            else -> {
                addCart.visibility = View.GONE
                // The label is chosen in this order: plain add-to-cart, spec change, group buy,
                // otherwise buy now.
                confirm.text = when {
                    params.type == SpecChooseEnum.ADD_CART -> "加入购物车"
                    params.type == SpecChooseEnum.MODIFY_SPEC -> "确定"
                    params.groupBuySpecChooseEnum == SpecChooseEnum.GROUP_BUY -> "发起拼团"
                    else -> "立即购买"
                }
                ShapeCreator.create().setSolidColor(accent).setCornerRadius(20f).into(confirm)
            }
        }
        addCart.clickNoRepeat { checkedSku()?.let { addCart(it) } }
        // Every type other than ADD_CART and MODIFY_SPEC goes to buy(), including ADD_CART_AND_BUY
        // and group buy.
        confirm.clickNoRepeat {
            val sku = checkedSku() ?: return@clickNoRepeat
            when (params.type) {
                SpecChooseEnum.ADD_CART -> addCart(sku)
                SpecChooseEnum.MODIFY_SPEC -> modifySpec(sku)
                else -> buy(sku)
            }
        }
    }

    private fun onSpecs(bean: GoodsSpecBean?) {
        if (bean == null) {
            ToastUtils.showShort("获取规格失败，请重试")
            dismiss()
            return
        }
        skuList = bean.tradeGoodsSkuDtos.orEmpty()
        specValues = TradeSpecValueDto.changeMultiData(bean.tradeSpecDtos)
        // An empty list still goes on: no start SKU is found, and refresh() leaves selectedSku
        // null and disables every value.
        if (skuList.isEmpty()) {
            ToastUtils.showShort("暂无规格")
        }
        // The SKU to start with: the one chosen before, else the default one in stock, else any
        // in stock.
        val start = skuList.firstOrNull { it.id == params.chooseSpecId }
            ?: skuList.firstOrNull { it.isDefault == 1 && it.stockQuantity > 0 }
            ?: skuList.firstOrNull { it.stockQuantity > 0 }
        // Picks are set from the start SKU's value names. With no start SKU, nothing is
        // preselected.
        start?.let { sku ->
            val names = names(sku)
            values().forEach { it.selected = it.name in names }
        }
        refresh()
    }

    private fun values() = specValues.filter { it.itemType == 1 }

    /**
     * Example: "Red,XL" gives {Red, XL}. Spaces are not trimmed, so the names must match the value
     * names exactly.
     */
    private fun names(sku: TradeGoodsSkuDtos): Set<String> = sku.specValue.split(",").toSet()

    private fun onValueClick(value: TradeSpecValueDto) {
        if (value.itemType != 1 || value.disable) return
        // Keeps one pick per group: the group is cleared first and then the tapped value is set.
        // Tapping the picked value again therefore leaves the group empty.
        val select = !value.selected
        values().filter { it.parentName == value.parentName }.forEach { it.selected = false }
        value.selected = select
        refresh()
    }

    /** Works out the SKU, the enabled values and every label from the current picks. */
    private fun refresh() {
        val values = values()
        val groups = values.groupBy { it.parentName }
        val picked = values.filter { it.selected }
        // A value is disabled unless some in-stock SKU has it together with the picks in other
        // groups. Example: SKUs Red,S (stock 0), Red,M (3) and Blue,S (2). With Red picked, S is
        // disabled and M is enabled. Blue stays enabled because the size group has no pick.
        values.forEach { value ->
            val others = picked.filter { it.parentName != value.parentName }.mapNotNull { it.name }
            val wanted = others + listOfNotNull(value.name)
            value.disable = skuList.none { it.stockQuantity > 0 && names(it).containsAll(wanted) }
        }
        // picked.size equals groups.size only when every group has a pick, since onValueClick
        // keeps at most one per group. The SKU must then carry exactly the picked names.
        selectedSku = when {
            groups.isEmpty() -> skuList.firstOrNull()
            picked.size == groups.size -> {
                val pickedNames = picked.mapNotNull { it.name }.toSet()
                skuList.firstOrNull { names(it) == pickedNames }
            }
            else -> null
        }
        adapter.setList(specValues)

        val sku = selectedSku
        // Until a SKU is chosen, the lowest SKU price is shown.
        val minPrice = skuList.minByOrNull { it.sellPrice }?.sellPrice
        bind.goodsPrice.setPriceStyle(sku?.sellPrice ?: minPrice, 20f)
        bind.ivGoods.load(sku?.getSpecImage() ?: skuList.firstOrNull()?.getSpecImage())
        if (sku != null) {
            bind.numRemaining.text = "库存${sku.stockQuantity}件"
            bind.specifications.text = "已选：${sku.specValue}"
            // Clamped to the stock first and then raised to the minimum. For example, count 8 with
            // stock 5 gives 5, while stock 1 with minBuy 2 gives 2, because the minimum is applied
            // last.
            count = count.coerceAtMost(sku.stockQuantity).coerceAtLeast(minBuy(sku))
            // In MODIFY_SPEC the caller is told only on confirm, through modifySpec.
            if (params.type != SpecChooseEnum.MODIFY_SPEC) postChange(sku)
        } else {
            bind.numRemaining.text = ""
            // Names each group that still has no pick; null group names are dropped.
            val missing = groups.filter { (_, list) -> list.none { it.selected } }.keys
            bind.specifications.text = "请选择 ${missing.filterNotNull().joinToString(" ")}"
        }
        showCount()
    }

    /**
     * A null minBuy, or one below 1, counts as 1.
     */
    private fun minBuy(sku: TradeGoodsSkuDtos?) = (sku?.minBuy ?: 1).coerceAtLeast(1)

    /**
     * The checks run in order: no SKU, minimum, stock, limit. The first one that fails shows a
     * toast and leaves count unchanged.
     */
    private fun changeCount(target: Int) {
        val sku = selectedSku
        if (sku == null) {
            ToastUtils.showShort("请选择规格")
            return
        }
        if (target < minBuy(sku)) {
            ToastUtils.showShort("最少购买${minBuy(sku)}件")
            return
        }
        if (target > sku.stockQuantity) {
            ToastUtils.showShort("库存不足")
            return
        }
        limitMax?.let {
            if (target > it) {
                ToastUtils.showShort("限购${it}件")
                return
            }
        }
        count = target
        if (params.type != SpecChooseEnum.MODIFY_SPEC) postChange(sku)
        showCount()
    }

    private fun showCount() {
        bind.goodsNum.setText(count.toString())
        val price = selectedSku?.sellPrice
        if (price == null) {
            bind.tvTotalPrice.text = ""
            return
        }
        // BigDecimal.valueOf goes through the double's decimal string, so 19.9 times 3 gives
        // exactly 59.7 rather than a binary rounding error.
        val total = BigDecimal.valueOf(price).multiply(BigDecimal(count))
        bind.tvTotalLabel.text = "合计"
        bind.tvTotalPrice.setPriceStyle(total.toPlainString(), 16f)
        val category = params.ancestryCategoryId
        // The after-coupon price needs both coupons and a category. The label and price change
        // only when the reply carries coupon info; otherwise the plain total stays.
        if (params.couponList.isNotEmpty() && category != null) {
            params.viewModel.getAfterCouponPrice(
                category, price.toString(), count, params.couponList,
                params.isExchangeCouponGoods, params.goodsId
            ) {
                if (it != null && !it.couponInfo.isNullOrEmpty()) {
                    bind.tvTotalLabel.text = "券后合计"
                    bind.tvTotalPrice.setPriceStyle(it.price, 16f)
                }
            }
        }
    }

    /**
     * The SKU and count to act on, or null with a toast when no SKU is chosen or the typed count
     * is not allowed.
     */
    private fun checkedSku(): TradeGoodsSkuDtos? {
        val sku = selectedSku
        if (sku == null) {
            ToastUtils.showShort("请选择规格")
            return null
        }
        // Reads the text field rather than count, since the user may type a number there. A blank
        // or non-numeric entry becomes 0 and then fails the minimum check.
        val typed = bind.goodsNum.text.toString().toIntOrNull() ?: 0
        if (typed > sku.stockQuantity) {
            ToastUtils.showShort("库存不足")
            return null
        }
        if (typed < minBuy(sku)) {
            ToastUtils.showShort("最少购买${minBuy(sku)}件")
            return null
        }
        limitMax?.let {
            if (typed > it) {
                ToastUtils.showShort("限购${it}件")
                return null
            }
        }
        // On success the typed value becomes count, which goodsInfo and addCart then use.
        count = typed
        return sku
    }

    private fun addCart(sku: TradeGoodsSkuDtos) {
        // goodsType is 1 for an exchange goods and 0 otherwise. The result goes to addCartResult,
        // which the observer in onCreate handles.
        params.viewModel.addCart(
            params.goodsId,
            count,
            sku.id,
            addCartResult,
            goodsType = if (params.isTrade) 1 else 0,
            distributeUserId = params.distributeUserId,
            isDistribution = params.isDistribution,
            contentId = params.contentId
        )
    }

    private fun modifySpec(sku: TradeGoodsSkuDtos) {
        // Both carId and id carry the cart line, so the receiver knows which line to change.
        params.changeGoodsSpecLiveData?.value = goodsInfo(sku).apply {
            carId = params.cartId
            id = params.cartId
        }
        dismiss()
    }

    /** Tells the page that opened the sheet which SKU and count are chosen. */
    private fun postChange(sku: TradeGoodsSkuDtos) {
        // Nothing is posted when no LiveData was passed.
        params.changeGoodsSpecLiveData?.value = goodsInfo(sku)
    }

    /**
     * Promotion fields are left out for a normal-price buy, matching the spec request in onCreate.
     */
    private fun goodsInfo(sku: TradeGoodsSkuDtos) = ShoppingCarListBean.GoodsInfoBean(
        goodsId = params.goodsId,
        skuId = sku.id,
        skuName = sku.specValue,
        sellCount = count,
        sellPrice = sku.sellPrice,
        stockQuantity = sku.stockQuantity,
        storeId = params.storeId,
        promId = if (params.isNormalBuy) null else params.promId,
        promType = if (params.isNormalBuy) null else params.promType,
        goodsType = if (params.isTrade) 1 else 0,
        exchangeId = params.exchangeId,
        distributeUserId = params.distributeUserId,
        contentId = params.contentId
    )

    private fun buy(sku: TradeGoodsSkuDtos) {
        // Buy now sends one store group with a single line to the order confirmation page.
        val car = ShoppingCarListBean(
            storeId = params.storeId,
            goodsInfoList = mutableListOf(goodsInfo(sku)),
            isExchange = params.isExchangeCouponGoods
        )
        RouteHelper.toMakeSureOrderActivity(Bundle().apply {
            putParcelableArrayList("data", arrayListOf(car))
            // Without a category the order type defaults to "1". promType is -1 for a normal buy
            // or when none was given. Coupons are joined by commas and omitted when the list is
            // empty.
            putString("orderType", params.ancestryCategoryId ?: "1")
            putString("goodsId", params.goodsId)
            putString("promId", if (params.isNormalBuy) null else params.promId)
            putInt("promType", if (params.isNormalBuy) -1 else params.promType ?: -1)
            putString("groupingId", params.groupingId)
            putString("distributeUserId", params.distributeUserId)
            putBoolean("isDistribution", params.isDistribution)
            putBoolean("isExchange", params.isExchangeCouponGoods)
            putString("liveId", params.liveId)
            if (params.couponList.isNotEmpty()) {
                putString("coupons", params.couponList.joinToString(","))
            }
        })
        dismiss()
    }

    companion object {
        /**
         * Opens the sheet for [goodsId] of [storeId].
         *
         * @param changeGoodsSpecLiveData receives the chosen SKU and count; in [SpecChooseEnum.MODIFY_SPEC]
         * only on confirm, with [cartId] as the cart line
         * @param chooseSpecId SKU to start with, [chooseSpecNum] the count to start with
         * @param isTrade the goods is an exchange (换购) goods of [exchangeId]
         * @param channelType cart channel, sent as the spec query type
         * @param isNormalBuy buy at the normal price, without the promotion
         * @param limitTime purchase limit of a limited goods
         * @param addCartSuccess runs after a successful add to the cart
         */
        fun show(
            context: Context,
            type: SpecChooseEnum,
            goodsId: String?,
            storeId: String?,
            lifecycleOwner: LifecycleOwner,
            viewModel: BaseCommonDataViewModel,
            changeGoodsSpecLiveData: MutableLiveData<ShoppingCarListBean.GoodsInfoBean>? = null,
            cartId: String? = null,
            chooseSpecId: String? = null,
            chooseSpecNum: Int = 1,
            ancestryCategoryId: String? = null,
            promId: String? = null,
            promType: Int? = null,
            isTrade: Boolean = false,
            exchangeId: String? = null,
            channelType: String? = null,
            contentId: String? = null,
            liveId: String? = null,
            distributeUserId: String? = null,
            isDistribution: Boolean? = false,
            groupingId: String? = null,
            couponList: List<String?>? = null,
            groupBuySpecChooseEnum: SpecChooseEnum? = null,
            isYear: Boolean = false,
            isNormalBuy: Boolean = false,
            limitTime: GoodsCheckLimitBean? = null,
            isExchangeCouponGoods: Boolean = false,
            addCartSuccess: () -> Unit = {}
        ) {
            // Nullable arguments are normalised here: a null goodsId becomes empty, a null
            // isDistribution becomes false, and null coupon entries are dropped.
            val params = Params(
                type, goodsId.orEmpty(), storeId, lifecycleOwner, viewModel,
                changeGoodsSpecLiveData, cartId, chooseSpecId, chooseSpecNum, ancestryCategoryId,
                promId, promType, isTrade, exchangeId, channelType, contentId, liveId,
                distributeUserId, isDistribution == true, groupingId,
                couponList.orEmpty().filterNotNull(), groupBuySpecChooseEnum, isYear, isNormalBuy,
                limitTime, isExchangeCouponGoods, addCartSuccess
            )
            // autoFocusEditText(false) keeps XPopup from focusing an input field when the sheet
            // opens.
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .asCustom(GoodsSpecChooseDialog(context, params))
                .show()
        }
    }
}
