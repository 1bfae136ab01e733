/*
 * Renders a shopping cart grouped by store: each outer row is a ShoppingCarListBean whose goods
 * are shown in a nested RecyclerView driven by the inner CartGoodsAdapter. A goods selection runs
 * ShoppingCarListBean.itemCheck, recomputes the store's selected flag, refreshes the store row and
 * calls itemUpdate. A store selection pushes its state down to the goods through storeCheck.
 * Quantity changes go through CartViewModel.changeGoodsNum, and the local count changes only when
 * its callback reports true. The isCanEdit flag is read during binding and inside click handlers,
 * so rows already on screen keep their enabled state until they are bound again.
 */
package com.midevan.modcart.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.midevan.libroute.RouteHelper
import com.midevan.modcart.R
import com.midevan.modcart.activity.AddTradeGoodsListActivity
import com.midevan.modcart.mvvm.CartViewModel
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.ext.Font
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.drawable
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setFont
import com.midevan.modcommon.utils.ext.setPriceStyle

/**
 * Outer adapter for store rows; the host receives every outcome through callbacks: itemUpdate
 * after each selection or quantity change, itemDelete with the carIds chosen by a long press,
 * cleanOff with every carId of a store-less group, chooseSpec with the store row position and the
 * goods, and getStoreCoupon with the store row.
 */
class CartAdapter(
    var vm: CartViewModel,
    var itemUpdate: () -> Unit,
    var itemDelete: (List<String>) -> Unit,
    var cleanOff: (List<String>) -> Unit,
    var chooseSpec: (Int, ShoppingCarListBean.GoodsInfoBean) -> Unit,
    val getStoreCoupon: (ShoppingCarListBean) -> Unit
) : BaseQuickAdapter<ShoppingCarListBean, BaseViewHolder>(R.layout.item_cart) {
    /**
     * False by default; when true, a store counts as fully selected only when all of its goods are
     * selected, and every goods choose button is enabled.
     */
    private var isCanEdit = false

    fun setIsCanEdit(isCanEdit: Boolean) {
        this.isCanEdit = isCanEdit
    }

    /**
     * Both convert overloads rebuild the whole row, so the "update" payload sent by
     * notifyItemChanged does not narrow what gets rebound.
     */
    override fun convert(holder: BaseViewHolder, item: ShoppingCarListBean) {
        setNewItem(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingCarListBean, payloads: List<Any>) {
        setNewItem(holder, item)
    }

    /**
     * Binds one store row; it runs on every full or payload bind and each time attaches a freshly
     * built goods adapter.
     */
    private fun setNewItem(holder: BaseViewHolder, item: ShoppingCarListBean) {
        // The coupon entry is shown only when isReceiveCoupon is true.
        holder.setGone(R.id.tv_getCoupon, !item.isReceiveCoupon)
        // The lazy delegate is local to this call, so it is created on first use below and never
        // shared between binds; the parent position it captures is the layout position at bind
        // time.
        val goodsAdapter: CartGoodsAdapter by lazy {
            CartGoodsAdapter(holder.layoutPosition) { goodsItem ->
                ShoppingCarListBean.itemCheck(goodsItem, item.tradeOrderCarVoList!!)
                //根据子项选中数量同步店铺的全选状态
                item.tradeOrderCarVoList?.let { goodsList ->
                    val selectedList = goodsList.filter {
                        it.isSelected
                    }
                    // Example outside edit mode: with 3 goods and childSize 2, selecting 2 goods
                    // marks the store selected; in edit mode all 3 must be selected.
                    item.isSelected = selectedList.size == if (isCanEdit) goodsList.size else item.childSize
                    // This lambda has no receiver, so this is the outer adapter refreshing the
                    // store row, which rebuilds its goods list with the new flags.
                    notifyItemChanged(holder.layoutPosition, "update")
                    itemUpdate.invoke()
                }
            }.apply {
                // Inside apply the receiver is the inner adapter, so data is this store's goods
                // list; the returned false reports the long press as not consumed.
                setOnItemLongClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as ShoppingCarListBean.GoodsInfoBean
                    val carIdList = mutableListOf<String>()
                    carIdList.add(item.carId!!)
                    // Example: main goods A (type 0, exchangeId "x") with add-ons B and C (type 1,
                    // "x"); a long press on A deletes A, B and C, but if another type 0 goods also
                    // carries "x", only A is deleted.
                    if (item.goodsType == 0 && !item.exchangeId.isNullOrEmpty()) {
                        val list = data.filter {
                            it.goodsType == 0 && it.exchangeId == item.exchangeId
                        }
                        if (list.size == 1) {
                            data.filter {
                                it.goodsType == 1 && item.exchangeId == it.exchangeId
                            }.forEach {
                                carIdList.add(it.carId!!)
                            }
                        }
                    }
                    itemDelete.invoke(carIdList)
                    false
                }
            }

        }
        // The fresh inner adapter is attached before its data is set, so the list is filled in the
        // adapter the view now holds.
        holder.getView<RecyclerView>(R.id.rv_goods).init(adapter = goodsAdapter)
        goodsAdapter.setNewInstance(item.tradeOrderCarVoList)
        holder.getView<View>(R.id.tv_getCoupon).clickNoRepeat {
            getStoreCoupon.invoke(item)
        }
        // A group without storeId uses the ll_off layout and only offers clearing; cleanOff gets
        // every carId in the group, and a null carId throws.
        if (item.storeId.isNullOrEmpty()) {
            holder.setGone(R.id.ll_off, false).setGone(R.id.ll_on, true)
            //清空该组全部商品
            holder.getView<View>(R.id.tv_clean_off).clickNoRepeat {
                item.tradeOrderCarVoList?.let {
                    cleanOff.invoke(it.map {vo-> vo.carId!! }.toMutableList())
                }
            }
        } else {
            // Groups with a storeId use the ll_on layout with name, selection box and add-trade
            // entry.
            holder.setGone(R.id.ll_off, true).setGone(R.id.ll_on, false)
            holder.setText(R.id.store_name, item.storeName)
            holder.getView<ImageView>(R.id.iv_store_choose).isSelected = item.isSelected
            /*
            * 有需要补充商品的才显示补充商品入口
            * */
            if (item.isExchange != null) {
                // The add-trade entry is hidden when isExchange is false. When isExchange is
                // null, the entry is hidden as well.
                holder.setGone(R.id.layout_add_trade,(item.isExchange == false))
            } else {
                holder.setGone(R.id.layout_add_trade, true)
            }
            //isCanEdit 加载可编辑，全部可点击
            if (isCanEdit) {
                holder.getView<ImageView>(R.id.iv_store_choose).isEnabled = true
            } else {
                //商店含有商品子数量大于0时才可点击
                holder.getView<ImageView>(R.id.iv_store_choose).isEnabled = item.childSize > 0
            }
            //点击店铺选择
            holder.getView<View>(R.id.iv_store_choose).clickNoRepeat {
                // The store flag is flipped first because storeCheck copies that new value onto
                // the goods list; a null goods list throws here.
                item.isSelected = !item.isSelected
                ShoppingCarListBean.storeCheck(
                    item.isSelected,
                    item.tradeOrderCarVoList!!, isCanEdit
                )
                notifyItemChanged(holder.layoutPosition, "update")
                itemUpdate.invoke()
            }
            //点击店铺名称
            holder.getView<View>(R.id.store_name).clickNoRepeat {
                RouteHelper.toStoreMainActivity(item.storeId)
            }
             //点击为换货商品补充的跳转
            holder.getView<View>(R.id.layout_add_trade).clickNoRepeat {
                // The add-trade page receives the store's exchangeIds list rather than a single
                // exchangeId.
                AddTradeGoodsListActivity.go(context,item.exchangeIds)
            }
        }
    }


    /**
     * Binds one goods row inside a store row; as an inner class it reads the outer vm, isCanEdit,
     * itemUpdate, chooseSpec and context, and parentPos stays the store position captured when
     * this adapter was created.
     */
    inner class CartGoodsAdapter(
        private var parentPos: Int,
        var goodsItemChooseListener: (ShoppingCarListBean.GoodsInfoBean) -> Unit
    ) : BaseQuickAdapter<ShoppingCarListBean.GoodsInfoBean, BaseViewHolder>(
        R.layout.car_goods_item
    ) {
        override fun convert(holder: BaseViewHolder, item: ShoppingCarListBean.GoodsInfoBean) {
            setItem(holder, item)
        }

        /**
         * Payloads are ignored here as well; every refresh rebinds the full goods row.
         */
        override fun convert(
            holder: BaseViewHolder,
            item: ShoppingCarListBean.GoodsInfoBean,
            payloads: List<Any>
        ) {
            setItem(holder, item)
        }

        /**
         * Builds the tv_limit_label text and colour from promotion and sale fields; the hint
         * depends on sellStatus: -1 or unknown values give an empty hint, 0 gives an end or stop
         * time, 1 gives a sale start time.
         */
        private fun changeGoodsActivityHint(
            holder: BaseViewHolder,
            item:ShoppingCarListBean.GoodsInfoBean
        ) {
            val activityHint = when (item.sellStatus) {
                -1 -> {
                    ""
                }
                // For sellStatus 0, a promPrice above 0 picks promEndDate with the "结束" suffix,
                // otherwise sellTime with "停售"; a null date is formatted as 0L.
                0 -> {
                    "${((if ((item.promPrice ?: 0.0) > 0.0) item.promEndDate else item.sellTime) ?: 0L).long2Date("M月dd日HH:mm")} ${if ((item.promPrice ?: 0.0) > 0.0) "结束" else "停售" }"
                }
                1 -> {
                    "${item.sellTime.long2Date("M月dd日HH:mm")} 开售"
                }
                else -> {
                    ""
                }
            }
            // Valid goods with a sku and a promotion price or saleStatus 1 or 2 always show the
            // label; the return keeps the checks below from touching it again.
            if (item.isOnSku && !item.isInvalid && ((item.promPrice
                    ?: 0.0) > 0.0 || item.saleStatus == 1 || item.saleStatus == 2)
            ) {
                holder.setGone(R.id.tv_limit_label, false)
                //是否是普通限售商品
                val isNormalLimitSale = item.sellStatus == 0 || item.sellStatus == 1
                // Example: saleStatus 2, sellStatus -1 and no promPrice shows the label with empty
                // text in red, since neither text branch applies.
                var limitLabelText = ""
                if (isNormalLimitSale) {
                    limitLabelText = "限售商品 $activityHint"
                }

                //是否即将开售
                if ((item.promPrice
                        ?: 0.0) <= 0.0 && item.sellStatus == 1
                ) {
                    // 即将开售
                    holder.setTextColor(
                        R.id.tv_limit_label,
                        color(R.color.three_color_green, context)
                    )
                } else {
                    // 限售商品
                    holder.setTextColor(
                        R.id.tv_limit_label,
                        color(R.color.text_price_red, context)
                    )
                }

                //是否是超值商品
                val superPriceText = if (!item.promLabel.isNullOrEmpty()) {
                    item.promLabel
                } else {
                    "超值抢购"
                }
                // A promotion replaces the limited-sale text, so promotional goods show their
                // promLabel, or "超值抢购" when it is empty, followed by the hint.
                if ((item.promPrice ?: 0.0) > 0.0) {
                    limitLabelText = "$superPriceText $activityHint"
                }
                holder.setText(
                    R.id.tv_limit_label,
                    limitLabelText
                )
                return
            }
            if (item.isOnSku && !item.isInvalid) {
                if ((item.promPrice ?: 0.0) > 0.0 && (item.promEndDate?:0L) > 0) {
                    val goodsTagText = if(!item.promLabel.isNullOrEmpty()){
                        item.promLabel
                    }else "超值抢购"
                    holder.setGone(R.id.tv_limit_label,false)
                    holder.setTextColor(R.id.tv_limit_label, color(R.color.text_price_red, context))
                    holder.setText(R.id.tv_limit_label, "$goodsTagText $activityHint")
                }
            } else {
                // Invalid goods and goods without a valid sku never show the label.
                holder.setGone(R.id.tv_limit_label, true)
            }
        }

        /**
         * The order of steps matters: the sku-choose visibility is set before disable reads it
         * below, and the enabled rules for iv_choose are applied in sequence so that later ones
         * win.
         */
        private fun setItem(holder: BaseViewHolder, item:ShoppingCarListBean.GoodsInfoBean) {
            holder.setText(R.id.tv_onSaleRule, item.fullMinusPromRule)
            // The full-minus bar is hidden when there is no rule or the goods are invalid.
            holder.setGone(
                R.id.ll_onSale,
                item.fullMinusPromRule.isNullOrEmpty() || item.isInvalid
            )
            // The shadow overlay is shown only for invalid goods.
            holder.setGone(R.id.tv_shadow, !item.isInvalid)
            holder.getView<TextView>(R.id.tvGoodsReducePrice).setPriceStyle(
                item.reducePrice,
                14f,
                R.color.white,
                tailReplaceText = "已降",
                textSizeFace = 1f
            )
            // The reduced-price badge is hidden for invalid goods or when reducePrice is 0 or
            // less.
            holder.setGone(R.id.tvGoodsReducePrice, item.isInvalid || item.reducePrice <= 0)


            //换货商品
            when (item.goodsType) {
                // Add-on goods (type 1) with an exchangePrice show the sellPrice struck through
                // above the exchange price.
                1 -> {
                    if (!item.exchangePrice.isNullOrEmpty()) {
                        holder.setGone(R.id.goods_Oldprice,false)
                        holder.setGone(R.id.goods_price,false)
                        holder.getView<TextView>(R.id.goods_Oldprice)
                            .setPriceStyle(item.sellPrice, 14f, R.color.textThirdColor,
                                isStrike = true,
                                isGoneSymbol = true
                            )
                        holder.getView<TextView>(R.id.goods_price)
                            .setPriceStyle(item.exchangePrice, 20f, R.color.text_price_red)
                    }
                    holder.setEnabled(R.id.iv_choose, item.isShowAddTradeGoods == true)
                    holder.setGone(R.id.tv_add_trade_label, false)
                }
                else -> {
                    // With a promotion, the struck sellPrice is shown only for valid goods, and
                    // invalid goods show sellPrice without the "活动价" tail instead of promPrice.
                    if ((item.promPrice ?: 0.0) > 0.0) {
                        holder.getView<TextView>(R.id.goods_Oldprice).visibility =
                            if (item.isInvalid) View.GONE else View.VISIBLE
                        holder.getView<TextView>(R.id.goods_Oldprice)
                            .setPriceStyle(item.sellPrice, 14f, R.color.textThirdColor,
                                isStrike = true,
                                isGoneSymbol = true
                            )
                        holder.getView<TextView>(R.id.goods_price)
                            .setPriceStyle(
                                if (item.isInvalid) item.sellPrice else item.promPrice, 18f, R.color.text_price_red,
                                tailReplaceText = if (item.isInvalid) "" else "活动价",
                                textSizeFace = .7F
                            )
                    } else {
                        // Without a promotion only sellPrice is shown, and the old-price view is
                        // hidden.
                        holder.getView<TextView>(R.id.goods_Oldprice).visibility = View.GONE
                        holder.getView<TextView>(R.id.goods_price)
                            .setPriceStyle(item.sellPrice, 18f, R.color.text_price_red)
                    }
                    holder.setGone(R.id.tv_add_trade_label, true)
                }
            }

            holder.setText(R.id.goods_name, item.goodsName)
            // Invalid goods are greyed out: tertiary text colour and the price at half alpha.
            if (item.isInvalid) {
                holder.setTextColor(
                    R.id.goods_name,
                    color(R.color.textThirdColor, context)
                )
                holder.getView<TextView>(R.id.goods_price).alpha = 0.5f
                holder.setText(R.id.tv_specifications, item.skuName)
            } else {
                holder.setTextColor(
                    R.id.goods_name,
                    color(R.color.textPrimaryColor, context)
                )
                holder.getView<TextView>(R.id.goods_price).alpha = 1f
                // A valid item whose sku is off sale asks the user to reselect the spec and hides
                // both prices, overriding the visibility set in the price branches above.
                if (!item.isOnSku) {
                    holder.setText(R.id.tv_specifications, "请重选商品规格")
                    holder.setGone(R.id.tv_sku_choose, false)
                    holder.setGone(R.id.goods_Oldprice, true)
                    holder.setGone(R.id.goods_price, true)
                } else {
                    holder.setText(R.id.tv_specifications, item.skuName)
                    holder.setGone(R.id.tv_sku_choose, true)
                }
            }
            //判断是否显示分割线
            val isShowOrangeDivider =
                holder.layoutPosition > 0
                        && item.goodsType == 1
                        && this.getItem(holder.layoutPosition - 1).goodsType == 0
            // Example for types [0, 1, 1]: only index 1 gets the divider, marking where the
            // add-ons start; setVisible keeps the divider's space when it is hidden.
            holder.setVisible(R.id.divider, isShowOrangeDivider)
            //不可用状态
            val disable = item.isInvalid || holder.getView<View>(R.id.tv_sku_choose).visibility == View.VISIBLE
            holder.setGone(R.id.add_linear, disable)
            holder.getView<ImageView>(R.id.iv_choose).isEnabled = !disable
            holder.getView<TextView>(R.id.tv_specifications).isEnabled = !disable
            // Enabled rules in order: disabled goods stay off, otherwise only goods with
            // sellStatus 0 are selectable, then add-ons follow isShowAddTradeGoods, and edit mode
            // enables every row.
            if (!disable) {
                //售卖中的商品才可选择
                holder.getView<ImageView>(R.id.iv_choose).isEnabled = item.sellStatus == 0
            }
            //添加品判断是否可选择
            if (item.goodsType == 1)
                holder.setEnabled(
                    R.id.iv_choose,
                    item.isShowAddTradeGoods == true
                )
            if (isCanEdit) {
                holder.getView<ImageView>(R.id.iv_choose).isEnabled = true
            }
            holder.getView<ImageView>(R.id.ima_goods).loadRadius(item.imageUrl, 8f)
            holder.getView<ImageView>(R.id.iv_choose).isSelected = item.isSelected
            holder.setText(R.id.goods_num, item.sellCount.toString())
            holder.getView<TextView>(R.id.goods_num).setFont(Font.D_DIN_EXP)
            // The minus icon looks disabled at a count of 1 or less, matching the guard in its
            // click handler.
            holder.setImageResource(
                R.id.goods_less,
                if (item.sellCount <= 1) R.drawable.ic_reduce_unable else R.drawable.ic_reduce
            )

            changeGoodsActivityHint(holder, item)

            //点击选中商品
            holder.getView<View>(R.id.iv_choose).clickNoRepeat {
                // The goods flag is flipped before the listener runs because the outer callback
                // recounts selected goods from these flags.
                item.isSelected = !item.isSelected
                goodsItemChooseListener.invoke(
                    item
                )
            }
            val labelLayout = holder.getView<FlexboxLayout>(R.id.flexLayoutLabel)
            labelLayout.visibility = if (item.isInvalid) View.GONE else View.VISIBLE
            // Labels are cleared before being added because recycled rows still hold the views of
            // their previous goods; null or empty tags are skipped.
            labelLayout.removeAllViews()
            item.goodsTags?.forEach {
                if (!it.isNullOrEmpty()) {
                    labelLayout.addView(addGoodsLabel(it))
                }
            }
            holder.getView<View>(R.id.goods_add).clickNoRepeat {
                // Example: sellCount 5 with stockQuantity 5 shows the stock toast and sends no
                // request.
                if (item.sellCount >= item.stockQuantity) {
                    ToastUtils.showShort("超出最大库存量")
                    return@clickNoRepeat
                }
                vm.changeGoodsNum(
                    item.sellCount + 1,
                    item.carId.toString()
                ) {
                    // The count changes only after the view model reports success; this
                    // unqualified notifyItemChanged resolves to the inner adapter and refreshes
                    // just this goods row.
                    if (it) {
                        item.sellCount = item.sellCount + 1
                        notifyItemChanged(holder.layoutPosition, "update")
                        itemUpdate.invoke()
                    }
                }
            }
            holder.getView<View>(R.id.goods_less).clickNoRepeat {
                // One is the minimum quantity, so the decrease is refused at 1 or less without a
                // request.
                if (item.sellCount <= 1) {
                    ToastUtils.showShort("1件起售")
                    return@clickNoRepeat
                }
                vm.changeGoodsNum(
                    item.sellCount - 1,
                    item.carId.toString()
                ) {
                    if (it) {
                        item.sellCount = item.sellCount - 1
                        notifyItemChanged(holder.layoutPosition, "update")
                        itemUpdate.invoke()
                    }
                }
            }
            // Both the sku-choose button and the spec text open the spec chooser with the store
            // position captured when the inner adapter was built.
            holder.getView<View>(R.id.tv_sku_choose).clickNoRepeat {
                chooseSpec.invoke(parentPos, item)
            }
            holder.getView<View>(R.id.tv_specifications).clickNoRepeat {
                chooseSpec.invoke(parentPos, item)
            }
            holder.getView<View>(R.id.tv_addOnItem).clickNoRepeat {
                // Opens the on-sale search page with the full-minus rule and promotion id, so the
                // user can add goods toward that rule.
                ARouter.getInstance()
                    .build("/modSearch/SearchOnSaleResultsActivity")
                    .withString("rule", item.fullMinusPromRule)
                    .withString("promId", item.fullMinusPromId)
                    .navigation()
            }
            holder.getView<View>(R.id.container).clickNoRepeat {
                // Analytics run before navigation: a level-3 mark and a cart-list tracking event
                // posted on the event bus.
                AnalysisUtil.setLevel3Analysis("5001")
                val trackData: BuryingPointModel = BuryingPointModel(
                    spmPage = SpmPage.SPM_PAGE_CART.code,
                    spmModule = SpmModule.SPM_MODULE_CART_LIST.code,
                    type = typeGoods(context, item.goodsId ?: ""),
                )
                EventBusUtils.post(trackData)
                // Main goods (type 0) open the detail page with from 0 and no serviceId; other
                // goods use from 3 and pass their exchangeId as serviceId; a null goodsId becomes
                // an empty string.
                context.goodsInfoRoute(
                    item.goodsId ?: "",
                    from = if (item.goodsType == 0) 0 else 3,
                    serviceId = if (item.goodsType == 0) null else item.exchangeId,
                    distributeUserId = item.distributeUserId,
                    promId = item.promId,
                    promType = item.promType,
                    contentId = item.contentId
                )
            }
        }
    }

    /**
     * Builds one single-line goods tag for the flexbox at 11sp, with 4dp end and bottom margins so
     * that wrapped tags keep their gaps.
     */
    private fun addGoodsLabel(text: String): TextView {
        val textView = TextView(context)
        textView.text = text
        textView.background = drawable(R.drawable.bg_cart_goods_label, context)
        textView.textSize = 11f
        val labelParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        labelParams.marginEnd = dp(4f, context)
        labelParams.bottomMargin = dp(4f, context)
        textView.layoutParams = labelParams
        textView.maxLines = 1
        textView.setTextColor(color(R.color.FC8106, context))
        return textView
    }
}
