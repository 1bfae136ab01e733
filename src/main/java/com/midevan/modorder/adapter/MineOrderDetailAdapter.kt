/*
 * Binds the goods rows of an order detail, choosing the after-sale button from the order-level
 * data and wiring a buy-note dialog. newData sets that order-level data and then the list.
 * bindClickEvents must be called with a FragmentManager before the buy-note tap does anything.
 */
package com.midevan.modorder.adapter

import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modorder.R
import com.midevan.modorder.adapter.extensionFun.setGoodsItemLayout
import com.midevan.modorder.dialog.OrderBuyNoteDialog

class MineOrderDetailAdapter(var orderType: String) :
    BaseQuickAdapter<OrderDetailBean.OrderBean, BaseViewHolder>(R.layout.order_detail_goods_item) {

    /**
     * Stays null until bindClickEvents runs. Until then, the buy-note tap passed to
     * setGoodsItemLayout does nothing.
     */
    private var buyNoteAction: ((String?) -> Unit)? = null
    private var tradeOrderVo: OrderDetailBean.OrderMainInfo? = null
    private var userExchangeCard: OrderDetailBean.UserExchangeCard? = null

    init {
        // Taps on these two views go to the adapter's child click listener, not through
        // buyNoteAction.
        addChildClickViewIds(
            R.id.tv_after_sale,
            R.id.ll_item
        )
    }

    fun bindClickEvents(
        fragmentManager: FragmentManager
    ) {
        buyNoteAction = {
            it?.let {
                // A null subOrderId shows no dialog. Otherwise the dialog opens for that sub-order
                // under the tag "buyNote".
                val buyNoteDialog = OrderBuyNoteDialog("住店须知", subOrderId = it)
                buyNoteDialog.show(fragmentManager, "buyNote")
            }
        }
    }

    /**
     * The two order-level fields are stored before setNewInstance, so the convert calls caused by
     * the new list read the current values.
     */
    fun newData(userExchangeCard: OrderDetailBean.UserExchangeCard?,
                tradeOrderVo: OrderDetailBean.OrderMainInfo?,
                data: MutableList<OrderDetailBean.OrderBean>?) {
        this.userExchangeCard = userExchangeCard
        this.tradeOrderVo = tradeOrderVo
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: OrderDetailBean.OrderBean) {
        // showRefundBtn returns the button text, or null when no button applies. Null hides
        // tv_after_sale.
        val btn: String? = item.showRefundBtn(tradeOrderVo,userExchangeCard)
        holder.setGone(R.id.tv_after_sale, btn == null).setText(R.id.tv_after_sale, btn)
        setGoodsItemLayout(holder, item, orderType = orderType, from = 2) {
            buyNoteAction?.invoke(item.subOrderId)
        }
    }
}
