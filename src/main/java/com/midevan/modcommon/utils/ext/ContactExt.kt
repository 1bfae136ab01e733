/*
 * Offers ways to contact a store and routes the chosen one. A bottom sheet lists online contact,
 * plus phone contact when a number is given, and a pick made without a token goes to login
 * instead. Online contact asks the server through isNBYXStore whether the store is such a
 * supplier. If it is, the official Unicorn service opens; otherwise the code logs into Tencent IM
 * and opens a C2C chat with the store's identifier. Also builds android.resource URIs from
 * resource ids, and opens an official service session that carries an order's product card.
 */
package com.midevan.modcommon.utils.ext

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.base.BottomActionSheet
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.ChatMessage
import com.midevan.modcommon.net.RetrofitUtils
import com.midevan.modcommon.net.scopeLaunch
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.routerBridge.LoginProvider
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.qiyu.UnicornManager
import com.midevan.modcommon.utils.qiyu.data.UserProduct
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.coroutines.MainScope

/**
 * 联系客服dialog
 * */
// The form taking the context first, under the names some callers give.
fun showContactDialog(context: Context, storeName: String? = "", imId: String? = "", callPhone: String? = null,
                      chatMessage: ChatMessage.ChatOrderMessage? = null, storeId: String?) =
    context.showContactDialog(phone = callPhone, identifier = imId, storeName = storeName, order = chatMessage, storeId = storeId)

fun Context.showContactDialog(
    cancelTitle: String = "取消",
    phone: String? = null,
    identifier: String? = "",
    storeName: String? = "",
    order: ChatMessage.ChatOrderMessage? = null,
    storeId: String?
) {

    // Online contact is always index 0 and phone is index 1, which matches the when below.
    val contacts = arrayListOf("在线联系")
    if (!phone.isNullOrEmpty()) contacts.add("电话联系")


    val dialog = BottomActionSheet(this, cancelTitle, object : BottomActionSheet.ClickOption {
        override fun onClick(index: Int, view: View) {
            // The login check runs when an option is clicked, not before the sheet is shown.
            if (StringUtils.isEmpty(UserInfoManager.token)) {
                RouteHelper.toLogin()
                return
            }
            when (index) {
                0 -> contactOnLine(identifier, storeName, order, storeId)
                // this@showContactDialog picks the Context receiver, not the anonymous ClickOption
                // object.
                1 -> this@showContactDialog.call(phone)
                else -> {}
            }
        }
    }, contacts)
    XPopup.Builder(this).asCustom(dialog).show()
}


/**
 * 联系在线客服
 */
fun Context.contactOnLine(
    identifier: String? = "",
    storeName: String? = "",
    order: ChatMessage.ChatOrderMessage? = null,
    storeId: String? = "") {
    MainScope().scopeLaunch {
        val response =
            RetrofitUtils.serviceApi.isNBYXStore(
                storeId
            ).transformHttpResponseNotNull()//判断该商家是否为农博优选供应商
        // Supplier stores go to the official service whatever the identifier is; other stores need
        // a non-empty IM identifier.
        if (response.isNBYXSupplier) {
            UnicornManager.open(
                this@contactOnLine,
                "农博优选官方客服",
                "",
                identifier,
            )
        } else {
            //联系商家客户
            if (!identifier.isNullOrEmpty()) {
                (ARouter.getInstance()
                    .navigation(LoginProvider::class.java) as LoginProvider).timLogin {
                    // timLogin reports success as a Boolean, and the chat opens only when it is
                    // true.
                    if (it) {
                        val chatInfo = ChatInfo()
                        chatInfo.type = TIMConversationType.C2C
                        chatInfo.id = identifier
                        chatInfo.chatName = storeName
                        val bundle = Bundle()
                        // The chat route gets the chat info under the key chatInfo, plus msg_order
                        // only when an order was passed.
                        bundle.putSerializable("chatInfo", chatInfo)
                        if (order != null) {
                            bundle.putSerializable("msg_order", order)
                        }
                        RouteHelper.toChatActivity(
                            bundle
                        )
                    } else ToastUtils.showShort("未登录IM，请重新登录")
                }
            } else ToastUtils.showShort("该商家不支持在线客服")
        }
    }
}

/**
 * 获取图片路径
 */
fun Context.bitmapToURI(source: Int): String {
    return Uri.parse(
        "android.resource://" + resources.getResourcePackageName(source) + "/" + resources.getResourceTypeName(
            source
        ) + "/" + resources.getResourceEntryName(source)
    ).toString()
}

/**
 * 联系官方客服
 */
fun showOfficialDialog(
    context: BaseActivity,
    orderId: String,
    goods_name: String,
    price: String,
    image: String,
    order_sn: String,
    purchase_id: String,
    status_name: Int,
    date: Long,
) {
    // Maps the order fields onto the product card. The price gets a yen prefix, the order number
    // gets a label, the date goes in as its raw Long digits, and productUrl points to the order
    // detail web page for orderId.
    val productInfo = UserProduct().apply {
        productTitle = goods_name
        productDesc = ""
        productNote = "¥$price"
        productImage = image
        type = 0
        this.order_sn = "订单号： $order_sn"
        order_status = status_name
        order_time = date.toString()
        productUrl =
            "${Constants.initWebUrl()}/order/detail?orderid=$orderId&android=wsnb&action=1"
    }
    // The session title is the app name followed by the official service label, and the second
    // argument tags the session with the order id.
    UnicornManager.openGoods(
        context,
        context.resources.getString(R.string.app_name) + "官方客服",
        "order details id:$orderId",
        productInfo,
    )
}
