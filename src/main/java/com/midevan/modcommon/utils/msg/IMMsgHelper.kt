/*
 * Fans incoming IM message JSON out to registered listeners and, when none are registered, turns
 * it into a navigation. sendJsonMsg builds a type key of the form "msgType-jumpType" and calls
 * each listener in a snapshot of the shared observer list. It falls back to dealMsg only if that
 * list is empty afterwards. dealMsg maps the key to a route call, using the jumpValue field as an
 * id, a URL or nested JSON. bindImMsgObserver ties a listener's registration to an activity's
 * lifecycle, so it is added on create and removed on destroy.
 */
package com.midevan.modcommon.utils.msg

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.route.afterSaleDetail
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ACCOUNT
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ACTIVITY
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ACTIVITY_GOODS
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ACTIVITY_H5_1
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ACTIVITY_H5_2
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ACTIVITY_H5_3
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ACTIVITY_LIVEROOM
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ACTIVITY_RICH_TEXT
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ACTIVITY_STORE
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_AFTER_SALE
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_AFTER_SALE_HOMESTAY
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_JUMP_TYPE_PARAM
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ORDER_FARM_TYPE
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ORDER_GROUP_TYPE
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ORDER_HOMESTAY_TYPE
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ORDER_INTENTION_TYPE
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_ORDER_LOGISTICS
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_BLOG
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_CART
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_COUPON
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_COUPON_1
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_COUPON_INVALID
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_COUPON_PUSH
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_GOODS
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_H5
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_H5_1
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_HOME
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_LIVE_LIST
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_LIVE_START
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_MINE
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_PLATFORM_RICH_TEXT
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_TYPE_PARAM
import com.midevan.modcommon.utils.msg.IMMsgType.MSG_VALUE
import com.midevan.modcommon.utils.msg.IMMsgType.SOBOT_MSG
import java.util.Collections
import org.json.JSONObject

/**
 * Synchronized so registration from lifecycle callbacks and dispatch can touch it from different
 * threads; iteration is not covered by that lock, so dispatch copies the list under it first.
 */
private val imMsgObservers: MutableList<ReceiveIMMSGListener> =
    Collections.synchronizedList(mutableListOf())

/**
 * 同时注册
 */
fun AppCompatActivity.bindImMsgObserver(receiveIMMSGListener: ReceiveIMMSGListener) {
    // If this is added after the activity has already been created, the lifecycle still delivers
    // onCreate to the new observer, so the listener is registered either way.
    this.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            registerIMMsgObserver(receiveIMMSGListener)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            unRegisterIMMsgObserver(receiveIMMSGListener)
        }
    })

}

/**
 * Duplicates are not rejected: a listener added twice is called twice per message and needs two
 * unregister calls to be gone.
 */
fun registerIMMsgObserver(receiveIMMSGListener: ReceiveIMMSGListener) {
    imMsgObservers.add(receiveIMMSGListener)
}

/**
 * Removes one occurrence only; a listener that was never added is ignored.
 */
fun unRegisterIMMsgObserver(receiveIMMSGListener: ReceiveIMMSGListener) {
    if (imMsgObservers.contains(receiveIMMSGListener))
        imMsgObservers.remove(receiveIMMSGListener)
}

fun sendJsonMsg(data: JSONObject) {
    var msgType = data.optString(MSG_TYPE_PARAM)
    val jumpType = data.optString(MSG_JUMP_TYPE_PARAM)
    // Example: {"msgType":"4","jumpType":"12"} becomes "4-12" (MSG_PLATFORM_GOODS). With no
    // jumpType the key stays "4", which matches no constant and ends in dealMsg's else branch.
    if (jumpType.isNotEmpty()) {
        msgType += "-$jumpType"
    }

    //向目前观察者回调通知
    synchronized(imMsgObservers) { imMsgObservers.toList() }.forEach {
        it.onReceivedJson(msgType, data)
    }
    //如果现在没有观察者，就在这里代理处理
    if (imMsgObservers.isEmpty()) {
        dealMsg(msgType, data)
    }
}

/**
 * 默认实现点击行为
 */
fun dealMsg(msgType: String, data: JSONObject) {
    // Both fields read as empty strings when absent; orderId is used only by the two after-sale
    // branches.
    val jumpValue = data.optString(MSG_VALUE)
    val orderId = data.optString("orderId")
    // Many branches pass Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
    // started from a non-activity context such as ApplicationUtils.appContext.
    when (msgType) {
        MSG_PLATFORM_RICH_TEXT //消息富文本
            -> {
            RouteHelper.toWebActivity(
                path = "/nb_message/detail?messageId=${jumpValue}&showShareBtn=0"
            )
        }
        MSG_ACTIVITY_RICH_TEXT //活动富文本
            -> {
            RouteHelper.toWebActivity(
                path = "/nb_message/detail?messageId=${jumpValue}&showShareBtn=1"
            )
        }
        MSG_ACTIVITY, MSG_ACTIVITY_H5_1, MSG_ACTIVITY_H5_2, MSG_ACTIVITY_H5_3, // 平台
        MSG_PLATFORM_H5, MSG_PLATFORM_H5_1, MSG_PLATFORM_COUPON_PUSH // h5 跳转
            -> {
            // jumpValue is passed straight through as the page address for all seven of these
            // types.
            RouteHelper.toWebActivity(jumpValue)
        }
        MSG_PLATFORM_COUPON, MSG_PLATFORM_COUPON_1, MSG_PLATFORM_COUPON_INVALID //跳转优惠券
            -> {
            RouteHelper.toMineCouponActivity(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        MSG_ACTIVITY_LIVEROOM, MSG_PLATFORM_LIVE_START //直播间
            -> {
            // Here jumpValue must itself be a JSON object string; otherwise the JSONObject
            // constructor throws JSONException, which nothing here catches.
            val dataJson = JSONObject(jumpValue)
            RouteHelper.toLiveDetailListActivity(
                dataJson.optString("activityId"), Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        // This type and the home, cart, mine and blog types below are consumed with no navigation,
        // unlike unknown types.
        MSG_PLATFORM_LIVE_LIST //直播列表
            -> {}
        MSG_ACCOUNT //账户跳转
            -> {
            RouteHelper.toBalanceActivity(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        //首页跳转
        MSG_PLATFORM_HOME,
        //购物车
        MSG_PLATFORM_CART,
        //我的
        MSG_PLATFORM_MINE,
        //博客不用跳转
        MSG_PLATFORM_BLOG
            -> {}

        MSG_ORDER_FARM_TYPE, MSG_ORDER_HOMESTAY_TYPE, MSG_ORDER_GROUP_TYPE //订单跳转
            -> {
            RouteHelper.toOrderDetailActivity(jumpValue, Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        //3-5 活动商品跳转
        //4-12 自定义消息 商品跳转
        MSG_ACTIVITY_GOODS, MSG_PLATFORM_GOODS
            -> {
            // Same nested-JSON requirement as the live room branch; only goodsId is read from it.
            val params = JSONObject(jumpValue)
            ApplicationUtils.appContext.goodsInfoRoute(params.optString("goodsId"),
                intentDirection = Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        MSG_ORDER_INTENTION_TYPE //意向单跳转
            -> {
            RouteHelper.toIntentionDetailActivity(jumpValue, Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        MSG_ACTIVITY_STORE //3-6营销型 跳转商家页面
            -> {
            RouteHelper.toStoreMainActivity(
                jumpValue,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        MSG_ORDER_LOGISTICS//物流
        -> {
            RouteHelper.toWebActivity(
                path = "/logistics/state?orderId=${jumpValue}",
                title = "查看物流"
            )
        }
        // Homestay refunds open the after-sale detail by orderId alone, while MSG_AFTER_SALE below
        // also passes jumpValue.
        MSG_AFTER_SALE_HOMESTAY, //民宿退款 4 ->拒绝退款 7->退款关闭
            -> {
            afterSaleDetail(ApplicationUtils.appContext, orderId)
        }
        MSG_AFTER_SALE, //3 -拒绝退款 6->退款关闭
            -> {
            afterSaleDetail(ApplicationUtils.appContext, orderId, jumpValue)
        }
        //刷新小红点
        SOBOT_MSG //客服小红点
            -> {
            RouteHelper.toMessageActivity(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        else -> {
            RouteHelper.toMessageActivity(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
