/*
 * Routes the user after payment by order type and id count, either to one order's detail or to the
 * order list, posting a sticky EventBus OrderBusBean for that screen and then finishing the
 * caller.
 */
package com.midevan.modorder.helper

import android.app.Activity
import android.content.Intent
import com.midevan.modcommon.entry.goods.OrderBusBean
import com.midevan.modcommon.entry.goods.OrderType
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modorder.activity.OrderDetailActivity
import com.midevan.modorder.activity.OrderMainActivity
import org.greenrobot.eventbus.EventBus

/**
 * 支付后的成功失败跳转判断
 */
fun Activity.payResult(orderIds: ArrayList<String>?,type:String){
	// A null list only shows a toast and leaves the activity open, while an empty list also
	// finishes it.
	if(orderIds != null){
		if(orderIds.isEmpty()){
			ToastUtils.showShort("订单信息有误")
			this.finish()
		}else{
			// Types are matched by OrderType name, and an unmatched type opens nothing but still
			// finishes.
			if (type == OrderType.NORMAL.name ||
				type == OrderType.EQUITY_CARD.name ||
				type == OrderType.EXCHANGE.name ||
				type == OrderType.OFFLINE.name) {
				//普通商品
				if (orderIds.size == 1) {
					//单个商品订单，直接进详情
					singleGoodsTradeComplete(orderIds[0])
				} else {
					//多个商品订单，跳到订单列表即可
					groupGoodsTradeComplete()
				}
			} else if (type == OrderType.GROUP.name) {
				//团购
				singleGoodsTradeComplete(orderIds[0])
			} else if (type == OrderType.HOTEL.name) {
				//预约订房多个订单，直接刷新列表
				groupGoodsTradeComplete()
			}
			this.finish()
		}
	}else{
		ToastUtils.showShort("订单信息有误")
	}
}
/**
 * 商品交易（单商品）成功
 */
private fun Activity.singleGoodsTradeComplete(orderId: String) {
	// Clears any older sticky OrderBusBean so the detail screen reads this order's event.
	EventBus.getDefault().removeStickyEvent(OrderBusBean::class.java)
	EventBus.getDefault().postSticky(OrderBusBean("PAY_COMPLETE", orderId))
	OrderDetailActivity.goActivity(this, orderId)
}

/**
 * 商品交易（多商品）成功后返回到订单页面，再发送一个刷新的消息
 */
private fun Activity.groupGoodsTradeComplete() {
	startActivity(Intent(this, OrderMainActivity::class.java))
	// Sticky, so the order list receives it even if it subscribes after this post.
	EventBus.getDefault().postSticky(OrderBusBean("REFRESH"))
}
