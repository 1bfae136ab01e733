/*
 * Binds each order row: store name, a status line, a goods section, a price footer, and action
 * buttons that are built at bind time with hint bubbles above them. convert chooses the goods
 * section from the goods count. It uses either the nested OrderGoodsItemAdapter or a summary
 * showing a count and three images. It then calls initBottom, which ends by building the button
 * row through initDefaultBottomMenu and setBubbleView. Button taps and bubble taps go to
 * ChildGoodsClickListener as a code plus the row's adapter position. Goods taps report the order
 * id.
 */
package com.midevan.modorder.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.midevan.modcommon.utils.ShapeCreator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.entry.order.TradeOrderHotelDto
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.utils.ext.getDayCount
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.formatZero
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.drawable
import com.midevan.modcommon.utils.ext.getOrderStatus
import com.midevan.modcommon.widget.LeftToRightLayout
import com.midevan.modcommon.widget.MediumTextView
import com.midevan.modorder.R
import com.midevan.modorder.adapter.extensionFun.setGoodsItemLayout
import com.midevan.modorder.model.OrderButtonEnum.ORDER_EVALUATE
import com.midevan.modorder.model.OrderButtonEnum.ORDER_MY_NAVIGATION
import com.midevan.modorder.model.OrderButtonEnum.ORDER_PAY
import com.midevan.modorder.model.OrderButtonEnum.ORDER_SHOP_INFO
import com.midevan.modorder.widget.BubbleTriangleView

class MineOrderAdapter(private var goodsItemClickListener: ChildGoodsClickListener) : BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.order_list_item) {

    interface ChildGoodsClickListener {

        /***
         * 点击订单操作事件
         */
        fun itemButtonClick(tag: String?, pos: Int)

        /**
         * 点击商品item
         */
        fun onChildItemGoodsClick(orderId: String?)

    }

    init {
        // Header taps reach BaseQuickAdapter's child-click listener, not ChildGoodsClickListener.
        addChildClickViewIds(R.id.rl_order_head)
    }


    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        holder.setText(R.id.tv_store_name, item.tradeOrderVo?.storeName).setVisible(R.id.tv_order_status, true)
            .setTextColor(R.id.tv_order_status, diffStatusTextColor(item.tradeOrderVo?.orderStatus))
        // The remaining count is groupCount minus joinCount, with each null read as 0. For
        // example, 5 and 3 give "还差2人".
        if (item.tradeOrderVo?.orderStatus == 3) {//待成团
            holder.setText(R.id.tv_order_status, "拼团中，还差${(item.goodsJoinGroupDto?.groupCount ?: 0) - ((item.goodsJoinGroupDto?.joinCount
                ?: 0))}人")
        } else {
            // A null status leaves the text null. Otherwise getOrderStatus also receives whether
            // the order was only partly shipped.
            holder.setText(R.id.tv_order_status, item.tradeOrderVo?.orderStatus?.let {
                getOrderStatus(it, isPartShipment(item))
            })
        }
        // orderType is compared as a string. Type "2" forces size to 1, so those orders always
        // take the nested list path, whatever their goods count.
        val size: Int = if(item.tradeOrderVo?.orderType.toString() == "2") 1 else item.tradeOrderGoodsVoList?.size ?: 0
        //商品列表（中间显示展开更多布局，默认显示两个）与只显示一件（区分更多、1-2件）
        holder.setGone(R.id.rv_orderGoods, size > 2)
            .setGone(R.id.moreImgLayout, !(size > 2))
        if (size > 2) {
            initCenterMore2(holder, item)
        } else {
            initNormalGoods(holder, item)
        }
        initBottom(holder, item)
    }

    /**
     * 是否是部分发货
     */
    private fun isPartShipment(item: OrderDetailBean) = item.isMultiplePackageDelivery == 1 && item.isGoodsAllDelivery == 0

    /**
     * 显示商品总数及前三件商品图片
     */
    private fun initCenterMore2(holder: BaseViewHolder, item: OrderDetailBean) {
        // This recounts the real list rather than using convert's forced size. From convert it is
        // only reached with more than two goods, so the guard holds there and only the first three
        // images appear.
        val size: Int = item.tradeOrderGoodsVoList?.size ?: 0
        holder.setText(R.id.tv_goodsNum, "共${size}件")
        if (size >= 3) {
            val img1 = holder.getView<ImageView>(R.id.img_goods1)
            img1.loadDefault(item.tradeOrderGoodsVoList?.getOrNull(0)?.goodsImage)
            val img2 = holder.getView<ImageView>(R.id.img_goods2)
            img2.loadDefault(item.tradeOrderGoodsVoList?.getOrNull(1)?.goodsImage)
            val img3 = holder.getView<ImageView>(R.id.img_goods3)
            img3.loadDefault(item.tradeOrderGoodsVoList?.getOrNull(2)?.goodsImage)
        }
    }

    /**
     * 订单操作按钮
     *
     */
    private fun initDefaultBottomMenu(holder: BaseViewHolder, item: OrderDetailBean) {
        // Both containers are cleared because holders are reused. Without this, buttons and
        // bubbles from an earlier order would pile up.
        val root = holder.getView<FrameLayout>(R.id.root)
        root.removeAllViews()
        val llBtnParent = holder.getView<LinearLayout>(R.id.ll_btn)
        llBtnParent.removeAllViews()
        val size = item.frontButtonList?.size ?: 0
        //前台订单操作按钮
        llBtnParent.visibility = if (size > 0) View.VISIBLE else View.GONE
        item.frontButtonList?.forEachIndexed { index, btns ->
            val isLast = index == size - 1 //最后一个操作按钮高亮显示
            val btn = MediumTextView(context)
            btn.text = btns.name
            btn.tag = btns.code
            //最后一个按钮高亮显示
            btn.background = if (isLast) {
                drawable(R.drawable.border_circle_main, context)
            } else {
                drawable(R.drawable.border_circle_gray, context)
            }
            btn.gravity = Gravity.CENTER
            btn.setTextColor(
                if (isLast) color(
                    R.color.colorAccent, context
                )
                else color(R.color.textPrimaryColor, context)
            )
            btn.textSize = 14f
            // The 84dp width and 12dp start margin are repeated in setBubbleView's offset math, so
            // changing them here misplaces the bubbles.
            val params = ViewGroup.MarginLayoutParams(
                dp(84f, context), dp(33f, context)
            )
            params.marginStart = dp(12f, context)
            btn.layoutParams = params
            btn.clickNoRepeat {
                // The position is read at tap time, so it stays correct after the list shifts.
                goodsItemClickListener.itemButtonClick(btns.code, holder.absoluteAdapterPosition)
            }
            llBtnParent.addView(btn)
            // Each button's code must be non-null, since a null code throws here.
            setBubbleView(root, btns.code!!, size, index, holder.absoluteAdapterPosition)
        }
    }

    //按钮上方的气泡提示
    private fun setBubbleView(root: FrameLayout, code: String, size: Int, index: Int, position: Int) {
        val tvBubble = TextView(context)
        // Codes without a hint get empty text, and the empty check below then adds no bubble.
        tvBubble.text = when (code) {
            ORDER_PAY.code -> "赶紧支付您的订单吧～"
            ORDER_EVALUATE.code -> "赶紧说说您的看法吧～"
            ORDER_SHOP_INFO.code -> "导航至门店"
            else -> ""
        }
        tvBubble.textSize = 10f
        tvBubble.setTextColor(color(R.color.white, tvBubble.context))
        tvBubble.setPadding(dp(8f, tvBubble.context), dp(2f, tvBubble.context), dp(8f, tvBubble.context), dp(2f, tvBubble.context))
        // Only the store bubble is clickable. It reports ORDER_MY_NAVIGATION, not its own code,
        // with the adapter position read when the click happens.
        if (code == ORDER_SHOP_INFO.code) {
            // Only the store bubble gets a nav icon on the left and an arrow on the right.
            tvBubble.setCompoundDrawablesWithIntrinsicBounds(
                drawable(R.drawable.icon_store_nav, tvBubble.context), null, drawable(
                    R.drawable.icon_white_right, tvBubble.context
                ), null
            )
            tvBubble.clickNoRepeat {
                // The bubble looks up its row through root at tap time. If root is no longer
                // inside a holder, the tap reports nothing.
                recyclerView.findContainingViewHolder(root)?.let {
                    goodsItemClickListener.itemButtonClick(ORDER_MY_NAVIGATION.code, it.absoluteAdapterPosition)
                }
            }
        }
        tvBubble.gravity = Gravity.CENTER
        if (tvBubble.text.isNotEmpty()) {
            ShapeCreator.create().setCornerRadius(10f)
                .setSolidColor(if (code == ORDER_SHOP_INFO.code) color(R.color.colorAccent, context) else Color.parseColor("#88000000")).into(tvBubble)
            val paramsBubble = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
            paramsBubble.gravity = Gravity.END or Gravity.BOTTOM
            paramsBubble.bottomMargin = dp(51.1f, context)
            // The offset from root's end counts 12dp gaps and 84dp button widths for the buttons
            // to the right. For example, size 3 at index 0 gives 3*12 + 2*84 = 204dp, while the
            // last button gets 12dp.
            paramsBubble.marginEnd = (size - index) * dp(12f, context) + (size - index - 1) * dp(84f, context)
            // Bubbles on buttons other than the last are centered on the button. Half the width
            // beyond 84dp is taken off, so a 120dp bubble loses 18dp and overhangs each side by
            // 18dp. The last bubble stays end-aligned.
            if (size != index + 1) {
                // UNSPECIFIED specs let the text view report its natural width.
                val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                //自己的宽度会在测量过程中使用到，所以这里都是用0（即使用控件的自身大小，0是没有用的）
                tvBubble.measure(w, h)
                paramsBubble.marginEnd = paramsBubble.marginEnd - ((tvBubble.measuredWidth - dp(84f, context)) / 2)
            }
            root.addView(tvBubble, paramsBubble)
            //三角形
            val triangleView = BubbleTriangleView(context)
            triangleView.setFillColor(
                if (code == ORDER_SHOP_INFO.code) color(R.color.colorAccent, triangleView.context) else Color.parseColor("#88000000"))
            val triangleParams = FrameLayout.LayoutParams(dp(12f, context), dp(6f, context))
            triangleParams.gravity = Gravity.END or Gravity.BOTTOM
            triangleParams.bottomMargin = dp(45f, context)
            // Adding 36dp centers the 12dp triangle on the 84dp button (36 + 6 = 42). Its 45dp
            // bottom margin plus 6dp height puts its top at the bubble's 51.1dp bottom margin.
            triangleParams.marginEnd = (size - index) * dp(12f, context) + (size - index - 1) * dp(84f, context) + dp(36f, context)
            root.addView(triangleView, triangleParams)
        }
    }

    /**
     * 初始化底部布局
     */
    private fun initBottom(helper: BaseViewHolder, item: OrderDetailBean) {
        //运费
        if ((item.tradeOrderVo?.postFee ?: 0.0) <= 0) {
            helper.setGone(R.id.tv_logisticsMoney, true)
        } else {
            helper.setGone(R.id.tv_logisticsMoney, false)
                .setText(R.id.tv_logisticsMoney, "含运费: ¥${item.tradeOrderVo?.postFee.toString().formatZero()}")
        }
        // Statuses 1 and 8 label the total as still due, and all others as paid. Status 8 is also
        // the one drawn gray by diffStatusTextColor.
        if (item.tradeOrderVo?.orderStatus == 1 || item.tradeOrderVo?.orderStatus == 8) {
            helper.setText(R.id.tv_pay_desc, "需付款:")
        } else {
            helper.setText(R.id.tv_pay_desc, "实付款:")
        }
        helper.getView<TextView>(R.id.tv_order_total_price).setPriceStyle(
            item.tradeOrderVo?.paymet,
            textSize = 18f,
            textColor = R.color.text_price_red,
            isBold = true,
            isMiddleLine = false
        )
        //会员卡抵扣
        val cardPrice = item.tradeOrderVo?.membershipCardFee ?: 0.0
        //农行积分
        val agriculturalFee = item.tradeOrderVo?.scoreFee ?: 0.0
        // Each discount line is hidden when its amount is zero or less, but its text is still set.
        helper.setGone(R.id.tv_vip_card_discount_price,cardPrice <= 0)
            .setGone(R.id.tv_score_fee_price,agriculturalFee <= 0)
            .setText(R.id.tv_vip_card_discount_price, "${item.tradeOrderVo?.memberTypeExplain}：¥${cardPrice.toString().formatZero()}")
            .setText(R.id.tv_score_fee_price, "农行积分：¥${agriculturalFee.toString().formatZero()}")
        // The button row is built last, after the totals.
        initDefaultBottomMenu(helper, item)
    }


    /**
     * 显示商品列表(item中需显示显示商品列表)
     * // 2-酒店订单
     * // 9-预约到店订单
     */
    private fun initNormalGoods(helper: BaseViewHolder, item: OrderDetailBean) {
        // A fresh nested adapter is created and attached on every bind, so its listener always
        // carries this row's orderId.
        val rv = helper.getView<RecyclerView>(R.id.rv_orderGoods)
        val orderItemProvider =
            OrderGoodsItemAdapter(item.tradeOrderVo?.orderType.toString(), item.tradeOrderHotelVo)
        rv.init(adapter = orderItemProvider)
        orderItemProvider.setOnItemClickNoRepeat { _, _, _ ->
            goodsItemClickListener.onChildItemGoodsClick(item.tradeOrderVo?.orderId)
        }
        // Type "2" shows only the first goods entry, matching the size of 1 that convert forces.
        val data = if (item.tradeOrderVo?.orderType.toString() == "2") item.tradeOrderGoodsVoList?.take(
            1
        ) else item.tradeOrderGoodsVoList
        orderItemProvider.setNewInstance(data?.toMutableList())
    }

    /**
     * 设置状态颜色
     */
    private fun diffStatusTextColor(status: Int?): Int {
        return if (status == 8) {
            color(R.color.textThirdColor, context)
        } else color(R.color.text_price_red, context)
    }


    /**
     * orderType and hotel are fixed for one order, so every goods row in the nested list takes the
     * same branch before the shared setGoodsItemLayout call.
     */
    inner class OrderGoodsItemAdapter(
        private val orderType: String,
        private val hotel: TradeOrderHotelDto?
    ) :
        BaseQuickAdapter<OrderDetailBean.OrderBean, BaseViewHolder>(R.layout.order_list_goods_item) {
        override fun convert(holder: BaseViewHolder, item: OrderDetailBean.OrderBean) {
            // Type "2" shows the stay block: the night count from getDayCount over begin and end,
            // and a date range with bold 14sp dates around a lighter 12sp dash.
            if (orderType == "2") {
                holder.setGone(R.id.layout_homestay, false)
                holder.setText(R.id.tv_hotel_num,"共${getDayCount(hotel?.beginTime,hotel?.endTime)}晚")
                val textView = holder.getView<TextView>(R.id.tv_hotel_Date)
                SpannableHelper.bind(textView)
                    .add(hotel?.beginTime.long2Date("yyyy.MM.dd"))
                    .setTextBold(true)
                    .setTextSize(14)
                    .setTextColor(color(R.color.textPrimaryColor, context))
                    .add(" — ")
                    .setTextBold(false)
                    .setTextSize(12)
                    .setTextColor(color(R.color.textSecondColor, context))
                    .add(hotel?.endTime.long2Date("yyyy.MM.dd"))
                    .setTextBold(true)
                    .setTextSize(14)
                    .setTextColor(color(R.color.textPrimaryColor, context))
                    .show()
            } else if (orderType == "9") {
                // Type "9" shows the booking row. When appointDay is present, its dashes are shown
                // as dots in medium style.
                holder.getView<LeftToRightLayout>(R.id.layout_booking_time).apply {
                    visibility = View.VISIBLE
                    item.appointDay?.let {
                        this.rightText.text = it.replace("-", ".")
                        this.rightText.setMediumStyle()
                    }
                }
            }
            // This shared goods layout runs for every order type after any type-specific block.
            setGoodsItemLayout(holder, item, orderType, 1)
        }
    }
}
