/*
 * Binds each store group of an order-confirmation list: a store-name header, one inflated row per
 * goods entry, and a footer with the coupon state and the buyer note. convert copies the group's
 * orderType into a shared field before any helper runs, and the per-goods helpers read that field
 * instead of the bean. Edits made in dialogs (buyer note, shipping type) are written back into the
 * bound bean, and notifyItemChanged then rebinds the group. Store-count lookups and shipping
 * changes are forwarded to the host when it is a MakeSureOrderActivity. Store selection goes to
 * chooseSelfPickUpStoreAction.
 */
package com.midevan.modorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.getLabelTextView
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.widget.LeftToRightLayout
import com.midevan.modorder.R
import com.midevan.modorder.activity.MakeSureOrderActivity
import com.midevan.modorder.databinding.OrderDetailGoodsItemBinding
import com.midevan.modorder.dialog.OrderBuyNoteDialog
import com.midevan.modorder.dialog.OrderRemarkInputDialog
import com.midevan.modorder.dialog.ShippingTypeChooseDialog
import com.midevan.modorder.model.ShippingTypeEnum

/**
 * isFreeGoods hides every goods price. isExchangeGoods replaces the coupon amount with fixed text.
 * chooseSelfPickUpStoreAction receives the group's layout position and the tapped goods entry.
 */
class TakeOrderAdapter(
    private val mContext: Context,
    private val isFreeGoods: Boolean,
    private val isExchangeGoods: Boolean,
    private val fragmentManager: FragmentManager,
    val chooseSelfPickUpStoreAction: (Int, ShoppingCarListBean.GoodsInfoBean) -> Unit
) : BaseQuickAdapter<ShoppingCarListBean,
        BaseViewHolder>(R.layout.item_take_order) {

    init {
        // Only registers the store-name and coupon views for the adapter's child-click listener;
        // no handler for them is set up in this class.
        addChildClickViewIds(R.id.ll_storeName,R.id.layout_store_coupon)
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingCarListBean) {
        // Must come first: setDistributionInfo, setSelfPickUpStoreInfo and setBuyNoteInfo read
        // this field, not item.orderType.
        orderType = item.orderType
        setHeaderView(holder, item)
        setGoodsInfoView(holder, item)
        setFooterView(holder, item)
    }

    private fun setHeaderView(holder: BaseViewHolder, item: ShoppingCarListBean) = with(holder) {
        setText(R.id.tv_store_name, item.storeName)
    }

    private fun setFooterView(
        holder: BaseViewHolder,
        item: ShoppingCarListBean
    ) = with(holder) {
        val couponLayout = holder.getView<LeftToRightLayout>(R.id.layout_store_coupon)
        // Picks one of four coupon states. No usable coupons gives "无可用优惠券" with no arrow.
        // Exchange goods give fixed "抵扣商品" text. Otherwise a positive discountFee is shown as a
        // price (discountFee 5 gives "-" plus 5), and zero gives the "请选择优惠券" prompt.
        if (item.canSupplierCouponCount > 0) {
            if (isExchangeGoods) {
                couponLayout.rightText.apply {
                    textSize = 14F
                    // Size, typeface and colour are set again on every bind because a recycled
                    // view may still carry the style the price branch gave it.
                    typeface = null
                    text = "抵扣商品"
                    setTextColor(color(R.color.text_price_red, context))
                }
            } else {
                if (item.discountFee > 0) {
                    couponLayout.rightText.setPriceStyle(
                        item.discountFee,
                        16F,
                        R.color.text_price_red,
                        retainedDecimal = false,
                        scaleAsterisk = 1F,
                        prefix = "-"
                    )
                } else {
                    couponLayout.rightText.apply {
                        textSize = 14F
                        typeface = null
                        text = "请选择优惠券"
                        setTextColor(color(R.color.textThirdColor, context))
                    }
                }
                couponLayout.rightIcon.setImageResource(R.drawable.right)
            }
        } else {
            couponLayout.rightText.apply {
                textSize = 14F
                typeface = null
                text = "无可用优惠券"
                setTextColor(color(R.color.textPrimaryColor, context))
            }
            // Clears the arrow so a recycled footer that showed coupons loses its chevron.
            couponLayout.rightIcon.setImageIcon(null)
        }

        // Order types "5", "6" and "8" hide the buyer-note row; every other type shows it.
        when (item.orderType) {
            "5", "6", "8" -> {
                //这些订单类型不显示备注
                setGone(R.id.ll_note, true)
            }
            else -> {
                setGone(R.id.ll_note, false)
                    .setText(R.id.tv_note, item.buyerMemo)
                holder.getView<View>(R.id.ll_note).clickNoRepeat {
                    // When the dialog returns, the new memo is stored on the bean and the group is
                    // rebound at its current layout position, so the text view is refreshed by
                    // convert, not directly.
                    OrderRemarkInputDialog.show(mContext, item.buyerMemo) {
                        item.buyerMemo = it
                        notifyItemChanged(holder.layoutPosition)
                    }
                }
            }
        }
    }

    private fun setGoodsInfoView(
        holder: BaseViewHolder,
        item: ShoppingCarListBean
    ) {
        holder.getView<LinearLayoutCompat>(R.id.layout_goods_info).run {
            // Recycled holders still hold the previous group's rows, so they are cleared and the
            // rows are rebuilt on every bind.
            removeAllViews()
            item.goodsInfoList?.forEach {
                // The position passed here is captured at bind time; the shipping and pickup
                // callbacks later use it for notifyItemChanged and for the host activity.
                addView(
                    getGoodsInfoView(
                        it,
                        holder.layoutPosition,
                        item.goodsInfoList!!
                    )
                )
            }
        }
    }

    private fun getGoodsInfoView(
        item: ShoppingCarListBean.GoodsInfoBean,
        position: Int,
        goodsList: List<ShoppingCarListBean.GoodsInfoBean>
    ): View {
        val view = OrderDetailGoodsItemBinding.inflate(LayoutInflater.from(context))
        //商品名称
        SpannableHelper.bind(view.layoutGoodsInfo.tvGoodsName).apply {
            // goodsType 1 gets an outlined "换购" tag in front of the name; other types show only
            // the name.
            if (item.goodsType == 1) {
                add("换购")
                setStrokeTagSpan(
                    color(R.color.color_goods_label),
                    12,
                    color(R.color.color_goods_label),
                    2,
                    4
                )
            }
            add(item.goodsName)
                .setTextColor(color(R.color.textPrimaryColor))
                .setTextSize(14)
                .show()
        }

        view.layoutGoodsInfo.tvGoodsNum.text = "x" + item.sellCount
        view.layoutGoodsInfo.tvGoodsSku.text = item.skuName
        view.layoutGoodsInfo.isZiTi.visibility = if (
            item.shippingType == ShippingTypeEnum.SELF.code
        ) View.VISIBLE else View.GONE
        view.layoutGoodsInfo.imgGoods.loadDefault(item.goodsImage)
        //有促销价展示双价
        view.layoutGoodsInfo.tvGoodsPrice.visibility = if (isFreeGoods) View.GONE else View.VISIBLE
        // A null or non-positive promPrice counts as no promotion. Example: promPrice 8 with
        // sellPrice 10 shows 8 as the main price plus a struck-through 10. With promPrice 0, 10 is
        // shown and the struck price is hidden.
        val hasPromotionPrice = item.promPrice?.let {
            it > 0
        } ?: false
        view.layoutGoodsInfo.tvGoodsPrice.setPriceStyle(
            if (hasPromotionPrice) item.promPrice else item.sellPrice,
            18F,
            R.color.textPrimaryColor
        )
        view.layoutGoodsInfo.tvSellPrice.visibility = if (
            isFreeGoods || !hasPromotionPrice
        ) View.GONE else View.VISIBLE
        //销售价
        view.layoutGoodsInfo.tvSellPrice.setPriceStyle(
            item.sellPrice,
            14F,
            R.color.textThirdColor,
            textStrike = true,
            showSymbol = true,
            splitDecimal = false
        )
        //配送方式
        setDistributionInfo(view, item, position)
        //商品标签
        setGoodsLabelView(view, item)
        //自提门店
        setSelfPickUpStoreInfo(view, item, position)
        // Only the last entry in goodsList whose goodsId matches, and which equals this item, gets
        // the buy-note row. Example: for ids [1, 2, 1], the note appears only under the third row.
        setBuyNoteInfo(view, item, goodsList.findLast {
            it.goodsId == item.goodsId
        } == item)

        return view.root
    }

    /**
     * 配送方式
     */
    private fun setDistributionInfo(
        view: OrderDetailGoodsItemBinding,
        item: ShoppingCarListBean.GoodsInfoBean,
        position: Int
    ) = view.run {
        if (orderType == "5"
            || orderType == "6"
            || orderType == "8"
        ) {
            //这些订单类型不展示配送方式
            layoutDistribution.visibility = View.GONE
        } else {
            //配送方式
            layoutDistributionType.rightText.text = item.getPeiSongType()
            layoutDistribution.visibility = View.VISIBLE
            //支持配送方式
            if (!item.configShippingTypes.isNullOrEmpty() && item.configShippingTypes!!.size > 1
                && layoutDistributionType.rightText.text != "请选择送货地址"
            ) {
                layoutDistributionType.rightIcon.setImageResource(R.drawable.right)
                tvDistributionCount.visibility = View.VISIBLE
                tvDistributionCount.text =
                    "支持" + item.configShippingTypes?.size + "种配送方式"
                //点击事件
                layoutDistributionType.rightText.clickNoRepeat {
                    ShippingTypeChooseDialog.show(
                        context,
                        item.getConfigShippingTypeList().toMutableList()
                    ) {
                        // Sets the label at once, and the later notifyItemChanged rebinds the
                        // whole group from the updated bean.
                        layoutDistributionType.rightText.text = it?.type
                        item.shippingType = it?.id
                        //切换选择配送方式自动修改状态
                        item.customerShippingTypeSelf = true
                        notifyItemChanged(position)
                        // The host activity is told about the change only when this adapter was
                        // built with a MakeSureOrderActivity context.
                        if (mContext is MakeSureOrderActivity) {
                            (mContext as? MakeSureOrderActivity)?.setCheckedPeiSonType()
                        }
                    }
                }
            } else {
                tvDistributionCount.visibility = View.GONE
                layoutDistributionType.rightIcon.setImageIcon(null)
            }

            layoutDistributionType.rightText.apply {
                //配送方式有误或不在1..3范围内时标红
                if (item.shippingType in 1..3) {
                    setTextColor(
                        if (item.shippingErrMsg.isNullOrEmpty()) {
                            color(R.color.textPrimaryColor, this@TakeOrderAdapter.context)
                        } else {
                            color(R.color.text_price_red, this@TakeOrderAdapter.context)
                        }
                    )
                } else {
                    setTextColor(color(R.color.text_price_red, this@TakeOrderAdapter.context))
                }
            }
        }
    }

    /**
     * 自提门店
     */
    private fun setSelfPickUpStoreInfo(
        view: OrderDetailGoodsItemBinding,
        item: ShoppingCarListBean.GoodsInfoBean,
        position: Int
    ) = view.run {
        if (orderType == "5"
            || orderType == "6"
            || orderType == "8"
        ) {
            //这些订单类型不展示自提门店
            layoutSelfPickupStore.visibility = View.GONE
        } else {
            layoutSelfPickupStore.visibility =
                if (item.shippingType == ShippingTypeEnum.SELF.code) View.VISIBLE else View.GONE
            // When the pickup row is visible and the known store count is null, 0 or 1, the host
            // activity is asked to look the count up for this goods entry and group position.
            if (layoutSelfPickupStore.visibility == View.VISIBLE
                && (item.pickTemplateCount == null
                        || item.pickTemplateCount == 0
                        || item.pickTemplateCount == 1)
            ) {
                val activity = mContext as? MakeSureOrderActivity
                activity?.getPickUpStoreCount(item.goodsId!!, position)
            }
            layoutSelfPickupStore.clickNoRepeat {
                // The click hands the group position and goods entry to the caller-supplied
                // action; the adapter does not choose the store itself.
                chooseSelfPickUpStoreAction(position, item)
            }
            // With no store picked yet, the row shows a prompt and "共0家门店".
            layoutSelfPickupStore.leftText.text = item.pickTemplateName ?: "请选择自提门店"
            layoutSelfPickupStore.rightText.text = "共${item.pickTemplateCount ?: 0}家门店"
        }
    }

    /**
     * 商品标签
     */
    private fun setGoodsLabelView(
        view: OrderDetailGoodsItemBinding,
        item: ShoppingCarListBean.GoodsInfoBean
    ) = view.run {
        // Labels are rebuilt only for a non-empty guarantee list; each string becomes one label
        // view in the flow layout.
        if (!item.goodsGuarantees.isNullOrEmpty()) {
            layoutGoodsInfo.flbGoodsLabel.visibility = View.VISIBLE
            layoutGoodsInfo.flbGoodsLabel.removeAllViews()
            item.goodsGuarantees?.forEach { labelString ->
                layoutGoodsInfo.flbGoodsLabel.addView(
                    context.getLabelTextView(labelString, false)
                )
            }
        }
    }

    /**
     * 购买须知
     */
    private fun setBuyNoteInfo(
        view: OrderDetailGoodsItemBinding,
        item: ShoppingCarListBean.GoodsInfoBean,
        showNote: Boolean
    ) = view.run {
        // Order types "1", "2" and "7" hide the buy note. For other types it shows only where
        // showNote is true.
        if (orderType == "1"
            || orderType == "2"
            || orderType == "7") {
            //这些订单类型不展示购买须知
            layoutBuyNote.visibility = View.GONE
        } else {
            layoutBuyNote.visibility = if (showNote) View.VISIBLE else View.GONE
            layoutBuyNote.clickNoRepeat {
                // Without a goodsId the click does nothing; otherwise the dialog is opened with
                // the "buyNote" tag.
                item.goodsId?.let {
                    OrderBuyNoteDialog("购买须知", it)
                        .show(fragmentManager, "buyNote")
                }
            }
        }

    }

    /**
     * Shared across all binds: it starts as "0" and is overwritten by convert for each group, so
     * it only holds the right value while that group is being bound.
     */
    private var orderType = "0"
}
