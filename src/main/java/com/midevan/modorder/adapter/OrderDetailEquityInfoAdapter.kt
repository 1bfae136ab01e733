/*
 * Builds the equity section of an order detail screen: one row per exchange-card item, a title
 * header with a help icon, and a footer summarising the booking state. Each row's status text,
 * color and arrow come from the item's powerState. The header uses only the context and the
 * constructor's equityDesc list, while the footer is computed from the current data plus cardState
 * and exchangeCardId. Callers replace the list through newData, which rebuilds the footer after
 * the new data is set, so the footer always reflects the list that is shown.
 */
package com.midevan.modorder.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.utils.ext.TextViewDrawableDirection
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setDrawable
import com.midevan.modcommon.widget.MediumTextView
import com.midevan.modorder.R
import com.midevan.modorder.dialog.DialogEquityDesc

/**
 * cardState is compared only with 5 in the footer, exchangeCardId is passed to the booking-record
 * route, and equityDesc feeds the help dialog; equityDesc is kept apart from the adapter's
 * displayed data.
 */
class OrderDetailEquityInfoAdapter(private var cardState: Int, private var exchangeCardId : String? , private val equityDesc: List<OrderDetailBean.UserExchangeCardItem>) :
    BaseQuickAdapter<OrderDetailBean.UserExchangeCardItem, BaseViewHolder>(
        R.layout.item_order_detail_equity_info
    ) {
    init {
        // Registering the id lets the adapter's child-click listener receive taps on the status
        // text of each row.
        addChildClickViewIds(R.id.tv_subscribe)
    }

    override fun convert(holder: BaseViewHolder, item: OrderDetailBean.UserExchangeCardItem) {
        holder.setText(R.id.tv_content, item.powerName)
        val tvSubscribe = holder.getView<AppCompatTextView>(R.id.tv_subscribe)
        // States 1 and 3 show an arrow and colored text; state 1 uses a fixed parsed color and
        // state 3 the color_FF5C00 resource.
        if (item.powerState == 1 || item.powerState == 3) {
            val drawableColor = if (item.powerState == 1) Color.parseColor("#69B261") else color(R.color.color_FF5C00, context)
            tvSubscribe.text = if (item.powerState == 1) "去预约" else "已预约"
            tvSubscribe.setDrawable(R.drawable.right, TextViewDrawableDirection.RIGHT)
            tvSubscribe.setTextColor(drawableColor)
        } else {
            // Only states 4 and 5 get a label; any other state outside 1 and 3, such as 0 or 2,
            // leaves the text empty in the gray color.
            val states = when (item.powerState) {
                4 -> "已使用"
                5 -> "已失效"
                else -> {
                    ""
                }
            }
            // The arrow set in the other branch is cleared here, so a recycled holder does not
            // keep it.
            tvSubscribe.setCompoundDrawables(null, null, null, null)
            tvSubscribe.text = states
            tvSubscribe.setTextColor(color(R.color.textThirdColor, context))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The header is set whenever the adapter is attached to a RecyclerView and does not depend
        // on the list data.
        setHeaderView(addHeader())
    }

    /**
     * The order is required: the data is replaced first so addFooter reads the new list, and old
     * footers are removed so only one footer remains.
     */
    fun newData(mutableList: MutableList<OrderDetailBean.UserExchangeCardItem>) {
        setNewInstance(mutableList)
        removeAllFooterView()
        updateFooterView()
    }

    private fun updateFooterView() {
        setFooterView(addFooter())
    }

    private fun addHeader(): View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL

        val title = MediumTextView(context).apply {
            textSize = 14F
            setTextColor(color(R.color.textPrimaryColor, context))
            text = "权益信息"
        }
        val paddingSize = dp(12F, context)
        layout.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
        layout.addView(title)

        val layoutParams = ViewGroup.MarginLayoutParams(dp(20F, context), dp(20F, context))
        layoutParams.marginStart = dp(4F, context)
        val tips = ImageView(context).apply {
            this.layoutParams = layoutParams
            clickNoRepeat {
                DialogEquityDesc.show(this@OrderDetailEquityInfoAdapter.context, equityDesc.toMutableList())
            }
            setImageResource(R.drawable.icon_help)
            imageTintList = ColorStateList.valueOf(color(R.color.textPrimaryColor, this@OrderDetailEquityInfoAdapter.context))
        }
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.addView(tips)
        return layout
    }

    private fun addFooter(): View {
        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.orientation = LinearLayout.VERTICAL

        val subscribeLayout = LinearLayout(context)
        subscribeLayout.orientation = LinearLayout.HORIZONTAL
        val draw = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(0.5F, context))
            setBackgroundColor(color(R.color.lineColor, context))
        }
        layout.addView(draw)

        // hasSubscribe is true when any item has a state other than 1 or 5; for example [1, 5]
        // gives false and [1, 4] gives true; an empty list gives false.
        var hasSubscribe = false
        for (item in data) {
            if (item.powerState != 5 && item.powerState != 1) {
                hasSubscribe = true
            }
        }
        val title = TextView(context).apply {
            textSize = 14F
            // The title is orange only when nothing is booked and cardState is not 5; cardState 5
            // forces gray text and the expired-card message regardless of hasSubscribe.
            setTextColor(color(if (!hasSubscribe && cardState != 5) R.color.color_FF5C00 else R.color.textThirdColor, context))
            text = if(cardState == 5){
                "票券已过期，您可以申请售后退款"
            }else{
                if (hasSubscribe) "您有已预约订单，点击查看所有已预约订单" else "您还未预约权益商品"
            }
            this.maxLines = 1
            this.ellipsize = TextUtils.TruncateAt.END
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F)
            this.setPadding(0, 0, dp(12F, context), 0)
        }
        val paddingSize = dp(12F, context)
        subscribeLayout.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
        subscribeLayout.addView(title)

        // The view link appears only with at least one booked item on a card whose state is not 5,
        // and it opens the booking-record route with exchangeCardId.
        if (hasSubscribe && cardState != 5){
            val pick = TextView(context).apply {
                textSize = 14F
                setTextColor(Color.parseColor("#69B261"))
                text = "查看"
                compoundDrawablePadding = dp(2F, context)
                clickNoRepeat {
                    ARouter.getInstance().build("/modEquity/EquitySubscribeRecordActivity").withString("exchangeCardId",exchangeCardId).navigation()
                }
                setDrawable(R.drawable.right, TextViewDrawableDirection.RIGHT)
            }
            subscribeLayout.addView(pick)
            subscribeLayout.gravity = Gravity.CENTER_VERTICAL
        }

        layout.addView(subscribeLayout)
        return layout
    }
}
