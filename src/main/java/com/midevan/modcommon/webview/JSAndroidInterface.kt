/*
 * Exposes a set of bridge methods to a WebView's JavaScript, turning page requests into native
 * actions: navigation, sharing, chat, payment, phone, location and permissions. Most requests
 * arrive as small JSON strings. Each @JavascriptInterface method parses its argument with
 * org.json, then calls a route helper, a provider or the hosting activity, and most catch and
 * print their exceptions. Results that cannot be returned directly flow back through the abstract
 * loadUrl as javascript: URLs calling page functions. All methods act on the one BaseActivity
 * given to the constructor, and several do something only when it is an AgentWebActivity.
 */
package com.midevan.modcommon.webview

import android.Manifest
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixnelio.android.utils.PermissionDescBean
import com.huawei.hms.utils.NetWorkUtil
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.ChatMessage
import com.midevan.modcommon.entry.common.SpmParamsBean
import com.midevan.modcommon.entry.event.FlagEvent
import com.midevan.modcommon.entry.main.MainPagerChangeModel
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.serviceApi
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.routerBridge.LoginProvider
import com.midevan.modcommon.routerBridge.WxProvider
import com.midevan.modcommon.share.dialog.ShareFragmentDialog
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.AppUtils
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.GsonUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.amap.LocationManagerUtil
import com.midevan.modcommon.utils.ext.call
import com.midevan.modcommon.utils.ext.sms
import com.midevan.modcommon.utils.ext.checkPermission
import com.midevan.modcommon.utils.ext.mapNavigation
import com.midevan.modcommon.utils.requestPermission
import com.igexin.sdk.PushManager
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * 和web交互的接口
 * 打开定位权限，授权是否成功回调，开启定位，定位成功回调
 */
abstract class JSAndroidInterface(private val context: BaseActivity) {

    init {
        ARouter.getInstance().inject(this);
    }

    /**
     * Read only by launchWXMiniProgram.
     */
    @Autowired
    lateinit var wxProvider: WxProvider

    /**
     * Read only by showChat, which needs an IM login before opening a conversation.
     */
    @Autowired
    lateinit var loginProvider: LoginProvider

    /**
     * Used to return to the main screen from farmerSaid, backHome and paintingTask.
     */
    @Autowired
    lateinit var appManager: AppManagerProvider

    // 跳转直播中心，参数为主播id
    @JavascriptInterface
    fun routeToLiveCenter(actorId: String?) {
        // A null actor id ends the call with no navigation.
        actorId ?: return

        //海商城的直播中心跳转店铺首页
        if (Constants.APP_TYPE == Constants.AppType.YMZX) {
            // For the YMZX app type the actor id goes straight to the live center; every other
            // type looks up the actor's store below.
            RouteHelper.toLiveCenterActivity(actorId)
        } else {
            // The store lookup is a network call, so it runs in a coroutine; any failure goes to
            // exceptionHandler and no page opens.
            MainScope().launch(exceptionHandler) {
                val storeData = transformHttpResponseNotNull(
                    serviceApi.farmerStoreInfo(
                        hashMapOf(
                            "actorId" to actorId
                        )
                    )
                )
                // Only the first store in the list is used; if the list is empty or missing,
                // storeId is null and is still passed to the route.
                val storeId = storeData?.tradeStoreDtoList?.firstOrNull()?.storeId
                RouteHelper.toStoreMainActivity(storeId)
            }
        }
    }

    // 跳转话题页面 { "topicId" :"1"}
    @JavascriptInterface
    @Deprecated("鱼米之乡")
    fun routeToTopicDetail(json: String?) {
        // A null payload returns early; malformed JSON is caught below and only printed.
        json ?: return
        try {
            // optString gives an empty string when "topicId" is absent, so the route can receive
            // an empty id.
            val topicId = JSONObject(json).optString("topicId")
            // Bridge calls arrive on a background thread, so routing is posted to the UI thread.
            context.runOnUiThread {
                if (Constants.APP_TYPE == Constants.AppType.YMZX) {
                    RouteHelper.toTopicDetailActivity(topicId)
                } else {
                    RouteHelper.toTopicListActivity(topicId)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads "userName" and "path" from the payload and passes both to the WeChat provider; a
     * missing key becomes an empty string.
     */
    @JavascriptInterface
    fun launchWXMiniProgram(json: String?) {
        json ?: return
        try {
            JSONObject(json).run {
                val userName = optString("userName")
                val path = optString("path")
                wxProvider.toWxMiniProgram(userName, path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the cart with a null payload or with no "carIds" array; otherwise it passes the ids
     * joined by commas, so {"carIds":["5","9"]} becomes "5,9".
     */
    @JavascriptInterface
    fun pushCart(json: String?) {
        try {
            json ?: run {
                RouteHelper.toCartActivity()
                return
            }
            val idsObj = JSONObject(json).optJSONArray("carIds") ?: run {
                RouteHelper.toCartActivity()
                return
            }
            val list = mutableListOf<String>()
            for (i in 0 until idsObj.length()){
                list.add(idsObj.getString(i))
            }
            val ids = list.joinToString(",")
            RouteHelper.toCartActivity(ids)
        } catch (e: Exception) {
            e.printStackTrace()
            ALog.d("跳转购物车:  $e")
        }
    }

    /**
    1.发现农民说，跳转农民说实际动态页 //{"idx":"1"}  //整型
    2.发现农民说，跳转农民说直播页 //{"idx":"2"}  //整型
    3.发现农民说，跳转农民说博客页 //{"idx":"3"}  //整型
    4.发现农民说，跳转农民说关注页 //{"idx":"4"}  //整型
     */
    @JavascriptInterface
    fun farmerSaid(json: String?) {
        // There is no null check here; a null or malformed payload fails in parsing and lands in
        // the catch.
        try {
            // optInt yields 0 when "idx" is missing, and 0 or any value outside 1–4 posts no event
            // but still reaches the finish step.
            val idx = JSONObject(json).optInt("idx")
            when (idx) {
                1 -> {
                    // Each branch sets extra on the FARMER_SAY value to name the sub page before
                    // posting it.
                    EventBusUtils.post(MainPagerChangeModel.MainPage.FARMER_SAY.apply {
                        this.extra = "ActualPage"
                    })
                }
                2 -> {
                    EventBusUtils.post(MainPagerChangeModel.MainPage.FARMER_SAY.apply {
                        this.extra = "livePage"
                    })
                }
                3 -> {
                    EventBusUtils.post(MainPagerChangeModel.MainPage.FARMER_SAY.apply {
                        this.extra = "BlogPage"
                    })
                }
                4 -> {
                    EventBusUtils.post(MainPagerChangeModel.MainPage.FARMER_SAY.apply {
                        this.extra = "AttentionPage"
                    })
                }
            }
            // Runs for every idx, so the main screen always opens and the web view finishes once
            // parsing succeeds.
            context.runOnUiThread { appManager.startMainActivityFinishWebView() }
        } catch (e: Exception) {
            e.printStackTrace()
            ALog.e("js interface farmerSaid error")
        }
    }

    // 分享有礼
    @JavascriptInterface
    fun shareGift() {
        // Posted to the UI thread; the /shareGift page opens only inside the lambda given to
        // checkLogin.
        context.runOnUiThread {
            LoginHelper.checkLogin {
                AgentWebActivity.openPath(context, "/shareGift")
            }
        }
    }

    /**
     * Returns Unit rather than the height. The value is delivered later by calling the page's
     * getAndroidStatusHeight with it quoted as a string, and only when the host is an
     * AgentWebActivity.
     */
    @JavascriptInterface
    fun getNavHeight(): Unit? {
        if (context is AgentWebActivity) {
            val statusBarHeight = DisplayUtils.getStatusBarHeight(context)
            context.runOnUiThread {
                // Relies on mAgentWeb being set by the time the page asks for the height.
                context.mAgentWeb!!.webCreator.webView
                    .loadUrl("javascript:getAndroidStatusHeight('$statusBarHeight')")
            }
        }
        return Unit
    }

    @JavascriptInterface
    fun backHome() {
        // 切换到首页并结束当前网页
        context.runOnUiThread {
            // The HOME tab event is posted before the main activity starts and the web view
            // finishes, so the main screen opens on that tab.
            EventBusUtils.post(MainPagerChangeModel.MainPage.HOME)
            appManager.startMainActivityFinishWebView()
        }
    }

    /**
     * 跳转商品详情
     * 参数 goods_id 商品id
     * 参数 isWholesale 是否批发商品（1 : 是  0 : 否）
     * 参数 is_close (1 : 按钮关闭activity   0 : 按钮不关闭activity)
     * 参数 entranType  商品来源
     * 参数 promType  活动类型
     * 参数 promId  活动ID
     */
    @JavascriptInterface
    fun pushGoodsInfo(json: String) {
        // Only JSONException is caught here, unlike most other handlers, which catch every
        // Exception.
        try {
            ALog.d("js 交互:  $json")
            val obj = JSONObject(json)
            val goodsId = "" + obj.optString("goods_id")
            // optInt defaults to 0 for a missing "isWholesale" or "promType", which the route
            // treats as a regular, non-promoted product.
            val isWholesale = obj.optInt("isWholesale")
            val isClose = obj.optString("is_close")
            val entranType = obj.optString("entranType")
            val promType = obj.optInt("promType")
            val promId = obj.optString("promId")
            val groupingId = obj.optString("groupingId") //团购参数
            val autoOpenSku = obj.optString("autoOpenSku")

            // All the string fields are passed as read, so missing keys arrive as empty strings.
            context.goodsInfoRoute(
                goodsId, isWholesale, entranType = entranType, promId = promId, promType = promType,
                groupingId = groupingId, autoOpenSku = autoOpenSku
            )

            // Only the exact string "1" finishes this page after the product page opens; any other
            // value, including a missing key, keeps it open.
            when (isClose.toString()) {
                "1" -> {
                    context.finish()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun pop() {
        ALog.d("JSAndroidInterface", "pop")
        context.finish()
    }

    /**
     * This two-argument overload opens the URL with a title and does no null check of its own.
     */
    @JavascriptInterface
    fun push(urlstr: String?, title: String?) {
        AgentWebActivity.openUrl(context, urlstr, title)
    }

    /**
     * 打开新的网页
     *
     * @param json {"urlStr", "hideNav"}
     */
    @JavascriptInterface
    fun push(json: String?) {
        // A "hideNav" of exactly "1" hides the native navigation bar; any other value shows it.
        try {
            json ?: return
            val obj = JSONObject(json)
            val urlStr = obj.optString("urlStr")
            val hideNav = obj.optString("hideNav")
            AgentWebActivity.openUrl(context, urlStr, isHideNav = hideNav == "1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转购物车页面
     */
    @JavascriptInterface
    fun pushCart() {
        // This no-argument overload opens the cart without preselected ids.
        RouteHelper.toCartActivity()
    }

    /**
     * 拼团
     */
    @JavascriptInterface
    fun showGroupBuyList() {
        // Builds the group-buying URL from the base web URL and appends the current token as a
        // query parameter.
        AgentWebActivity.openUrl(
            context,
            Constants.initWebUrl() + "/groupBooking" + "?token=" + UserInfoManager.getToken()
        )
    }

    @JavascriptInterface
    fun login() {
        try {
            LoginHelper.checkLogin {
                // Sets the static inLogin flag on AgentWebActivity from inside the checkLogin
                // callback.
                AgentWebActivity.inLogin = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 统计活动
     */
    @JavascriptInterface
    fun activity(str: String) {
        // Only logs the payload; no other action is taken.
        ALog.e("统计活动:$str")
    }

    @JavascriptInterface
    fun showLiveList() {
        context.runOnUiThread { RouteHelper.toLiveListActivity() }
    }

    /**
     * 跳转直播页面
     */
    @JavascriptInterface
    fun showLiving(jsonString: String?) {
        try {
            jsonString ?: return
            val obj = JSONObject(jsonString)
            val activityId = "" + obj.optString("activity_id")
            val isClose = obj.optString("is_close")
            // The activity id is taken as read, so an absent key routes with an empty id.
            RouteHelper.toLiveDetailListActivity(activityId)
            // The same "is_close" rule as pushGoodsInfo applies: only "1" finishes the web page.
            when (isClose.toString()) {
                "1" -> {
                    context.finish()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun meeting() {
        // 空实现
    }

    /**
     * 跳转到店铺
     */
    @JavascriptInterface
    fun showShop(jsonString: String?) {
        // Shares its payload format and behaviour with showStoreDetail.
        showStoreDetail(jsonString);
    }

    /**
     * 跳转到店铺详情
     */
    @JavascriptInterface
    fun showStoreDetail(str: String?) {
        try {
            str ?: return
            val obj = JSONObject(str)
            val storeId = "" + obj.optString("store_id")
            val isClose = obj.optString("is_close")
            // optInt defaults to 0, so the NBYX flag is passed as true only when the key is
            // exactly 1.
            val isNBYXStore = obj.optInt("isNBYXStore")
            obj.opt("warn_code_pop")
            RouteHelper.toStoreMainActivity(storeId, isEnsureNBYXStore = isNBYXStore == 1)
            when (isClose.toString()) {
                "1" -> {
                    context.finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *
     * @param str { "identifier":XXX }
     * @param str { "chatType": 1 , "interlocutorId" : xxx ,"orderId" : xxx ,"orderNo" : xxx ,"goodsName" : xxx ,"goodsImage" : xxx }
     */
    @JavascriptInterface
    fun showChat(str: String?) {
        try {
            str ?: return
            val jsonObj = JSONObject(str)
            val identifier = jsonObj.optString("identifier") // 对话id
            val nickName = jsonObj.optString("nick_name") // 对方昵称

            // An empty "chatType" means no order card is attached; a non-empty value builds one
            // from the order fields below.
            val chatType = jsonObj.optString("chatType") //判断是否需要发消息,并且是订单消息还是售后消息,是的话不为空 "" 1=订单 2=售后
            var msgOrder: ChatMessage.ChatOrderMessage? = null
            if (!chatType.isNullOrEmpty()) {
                msgOrder = ChatMessage.ChatOrderMessage().apply {
                    this.goodsName = jsonObj.optString("goodsName") //	商品标题
                    this.imageUrl = jsonObj.optString("goodsImage") //	商品图片
                    this.orderId = jsonObj.optString("orderId") //	订单主键
                    this.purchase_sn = jsonObj.optString("orderNo") //	订单编号
                    this.realPay = jsonObj.optString("payment") //	实际消费
                    this.realIncome = jsonObj.optString("supplierPayment") //	实际收入
                    this.sku = jsonObj.optString("skuName") //	订单规格信息
                    this.count = jsonObj.optString("count") //	商品总数量
                    //当订单是售后消息时需要
                    this.refundId = jsonObj.optString("refundId") //	售后主键
                    this.orderStatus = jsonObj.optInt("orderStatus") //	订单状态; 订单消息会需要
                    this.chatType = chatType //	1消息类型是订单  2消息类型是售后消息
                    // "2" labels an after-sales message; any other non-empty chatType is labelled
                    // as an order message.
                    this.extra = when (chatType) {
                        "2" -> "[售后消息]"     //使用message聊天使用的参数
                        else -> "[订单消息]"
                    }
                    this.type = 3               //使用message聊天使用的参数
                }
            }
            // The chat opens only after the IM login callback reports true; on false a toast asks
            // the user to log in again.
            loginProvider.timLogin {
                if (it) {
                    // Builds a one-to-one conversation keyed by the peer identifier, with the
                    // nickname as its display name.
                    val info = ChatInfo().apply {
                        type = TIMConversationType.C2C
                        id = identifier
                        chatName = nickName
                    }
                    val bundle = Bundle().apply {
                        putSerializable("chatInfo", info)
                        // The order card is added to the bundle only when chatType produced one.
                        msgOrder?.let {
                            putSerializable("msg_order", it)
                        }
                    }
                    // The new-task flag is passed along with the bundle.
                    RouteHelper.toChatActivity(bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    ToastUtils.showShort("未登录IM，请重新登录")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    fun call(str: String?) {
        try {
            str ?: return
            // A missing "phone" key yields an empty string, which is passed on unchanged.
            val phone = JSONObject(str).optString("phone")
            context.call(phone)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发送短信
     */
    @JavascriptInterface
    fun sms(str: String?) {
        try {
            str ?: return
            val phone = JSONObject(str).optString("phone")
            context.sms(phone)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到我的优惠券
     */
    @JavascriptInterface
    fun showCoupon() {
        RouteHelper.toMineCouponActivity()
    }

    @JavascriptInterface
    fun showCityVenues(jsonString: String?) {
        // 空实现
    }

    @JavascriptInterface
    fun showShareButton(json: String?) {
        // Only the exact string "1" shows the share button; null or any other value passes false.
        if (context is AgentWebActivity) {
            context.showShareButton(json == "1")
        }
    }

    @JavascriptInterface
    fun showShare(json: String?) {
        if (context is AgentWebActivity) {
            // The raw payload is forwarded unparsed; the activity interprets it.
            context.startShare(json);
        }
    }

    /**
     * 跳转到订单详情
     */
    @JavascriptInterface
    fun toOrderDetail(jsonString: String?) {
        try {
            jsonString ?: return
            // The order id is read as a string and passed to the order detail route.
            val orderId = JSONObject(jsonString).optString("orderId")
            RouteHelper.toOrderDetailActivity(orderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 调用app分享(旧版, 后期删除)
     */
    @Deprecated("旧版 后期删除")
    @JavascriptInterface
    fun shareActivity(json: String?) {
        if (context is AgentWebActivity) {
            context.showShare(json)
        }
    }

    /**
     * 开启外链浏览器
     */
    @JavascriptInterface
    fun openExternalURL(str: String?) {
        try {
            str ?: return
            val url = JSONObject(str).optString("url")
            // Opens the URL in an outside app with ACTION_VIEW in a new task; if no app can handle
            // it, the ActivityNotFoundException is caught and printed.
            Intent().apply {
                this.action = Intent.ACTION_VIEW
                this.data = Uri.parse(url)
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * H5任务跳转到直播, 发布动态, 首页等, 然后打开外链
     */
    @JavascriptInterface
    fun paintingTask(str: String) {
        ALog.d("task: $str")
        try {
            val obj = JSONObject(str)
            val taskType = obj.optString("taskType")
            val countDown = obj.optString("countDown")
            val titleText = obj.optString("titleText")
            val finishText = obj.optString("finishText")
            val url = obj.optString("url")
            // Task types "3", "4" and "7" each route to their screen first; any other type routes
            // nowhere.
            when (taskType) {
                "3" -> {
                    RouteHelper.toLiveListActivity(taskType, countDown, titleText, finishText)
                }
                "4" -> {
                    RouteHelper.toFarmerSayCreateActivity()
                }
                "7" -> {
                    appManager.startMainActivity()
                }
            }
            // Whatever the task type, the "url" is then opened externally, so the routed screen
            // and the external viewer both start.
            Intent().apply {
                this.action = Intent.ACTION_VIEW
                this.data = Uri.parse(url)
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getStatusBarHeight(): Int {
        // Returns the height to JavaScript directly, unlike getNavHeight, which reports it through
        // a page callback.
        return DisplayUtils.getStatusBarHeight(context)
    }

    /**
     * 商城进入搜索页面
     */
    @JavascriptInterface
    fun searchResult(jsonStr: String?) {
        try {
            jsonStr ?: return
            val obj = JSONObject(jsonStr)
            val key = obj.optString("key")

            // A missing or empty "key" opens the blank search page; otherwise results for that key
            // open.
            if (key.isNullOrEmpty()) {
                RouteHelper.toSearchActivity()
                return
            }

            RouteHelper.toSearchResultsActivity(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun goCouponGoodsList(str: String?) {
        try {
            str ?: return
            val couponId = JSONObject(str).optString("couponId")
            // The coupon id is passed as read to the goods-for-coupon list.
            RouteHelper.toGoodsCouponListActivity(couponId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun getSpmParams(): String {
        // Gathers push client id, stored coordinates and address, OS version, app version name,
        // network type and user id. It returns them to the page as one JSON string built from
        // SpmParamsBean.
        val clientid = PushManager.getInstance().getClientid(context)
        // Coordinates come from the values last stored in Constants; this call does not request a
        // fresh fix.
        val latitude = Constants.latitude.toString()
        val longitude = Constants.longitude.toString()
        val gpsAddress = Constants.gpsAddress
        val appVersion = AppUtils.getOSVersion()
        val appVersionName = "1.5.9"
        val netType = AppUtils.getNetType(NetWorkUtil.getNetworkType(context))
        // Falls back to 0 when no user id is stored.
        val userId = UserInfoManager.getUserId() ?: 0L

        return GsonUtils.toJson(
            SpmParamsBean(
                clientid,
                latitude,
                longitude,
                gpsAddress,
                appVersion,
                appVersionName,
                netType,
                userId
            )
        )
    }

    @JavascriptInterface
    fun jumpToCitySite(str: String?) {
        try {
            str ?: return
            val siteId = JSONObject(str).optString("siteId")
            RouteHelper.toVenueDetailActivity(siteId)
            // Finishes the H5 page after the venue route has been started.
            context.finish()    //关闭当前H5界面
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开登陆和没登陆的引导页
     */
    @JavascriptInterface
    fun isJoinSharePresent(str: String?) {
        // The payload is forwarded unparsed to the activity, which decides which guide view to
        // show.
        if (context is AgentWebActivity) {
            context.showShareGuideView(str)
        }
    }

    @JavascriptInterface
    fun showAppVoteSharePopup(data: String?) {
        try {
            val obj = JSONObject(data)
            val id = obj.optString("id")
            // optInt defaults "shareType" to 0 when absent; the dialog is shown on the activity's
            // fragment manager.
            val shareType = obj.optInt("shareType")
            ShareFragmentDialog.newInstance(shareType, id)
                .show(context.supportFragmentManager, "ShareFragmentDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * {"isOffline":1,"price":"99.00","orderCommitId":"8GEE71923","orderId":"181234992791220224","app_version":"1.1.0","api_version":"7"}
     */
    @JavascriptInterface
    fun scanPay(data: String) {
        try {
            val jsonObj = JSONObject(data)
            val price = jsonObj.optString("price")
            val orderCommitId = jsonObj.optString("orderCommitId")
            val isOffline = jsonObj.optString("isOffline")
            val orderId = jsonObj.optString("orderId")

            // {"isOffline":"1","price":"0.00","orderCommitId":"8GBE6050C","orderId":"183007715523727360","app_version":"1.1.0","api_version":"5"}
            if (!price.isNullOrEmpty()) {
                // A price above zero opens the payment chooser with that amount, so "99.00" gives
                // 99.0. A price of zero or below, such as "0.00", goes straight to the success
                // page tagged OFFLINE.
                if (!(price.toDouble() <= 0)) {
                    RouteHelper.toPayChooseActivity(price.toDouble(), arrayListOf(orderId), orderCommitId, "OFFLINE")
                } else run {
                    val bundle = Bundle().apply {
                        putString("orderCommitId", orderCommitId)
                        putStringArrayList("order_id", arrayListOf(orderId))
                        putString("type", "OFFLINE")
                    }
                    RouteHelper.toPaySuccessActivity(bundle)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Sits outside the try, so the page finishes in every case, including parse failures.
        context.finish()
    }


    /**
     * 返回按钮的交互 可以自主决定是直接返回 还是进行二次确认。
     */
    @JavascriptInterface
    fun goBackWithPopJudge() {
        context.runOnUiThread {
            // Posts a flag event instead of navigating; the web host decides whether to go back or
            // to confirm first.
            EventBusUtils.post(FlagEvent("FLAG_WEB_VIEW_GO_BACK"))
        }
    }

    /**
     * 复制到剪贴板
     */
    @JavascriptInterface
    fun copy(json: String?) {
        // Copies the raw argument without parsing it, and shows the toast after the copy call.
        AppUtils.copyContentToClipBoard(context, json)
        ToastUtils.showShort("已复制")
    }

    /**
     * 开启扫一扫
     */
    @JavascriptInterface
    fun openScanPage() {
        RouteHelper.toScanActivity()
    }

    ////////// 和web交互，开启定位、获取定位权限

    /**
     * 是否开启定位权限
     */
    @JavascriptInterface
    fun checkLocationPermission(): Boolean {
        // Returns the coarse and fine location permission check to the page synchronously.
        return context.checkPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * 开启定位
     */
    @JavascriptInterface
    fun startLocation() {
        context.runOnUiThread {
            // Posted to the UI thread; the result is sent back through loadUrl. For example, 30.5
            // and 114.3 produce onLocation('{"latitude":30.5,"longitude":114.3}'), while an error
            // calls onLocation('').
            LocationManagerUtil.init(object : LocationManagerUtil.OnLocationCallBack {
                override fun onChanged(latitude: Double, longitude: Double, aMapLocation: Address?) {
                    loadUrl("javascript:onLocation('{\"latitude\":${latitude},\"longitude\":${longitude}}')")
                }

                override fun onError() {
                    Log.e("getLocation", "failed")
                    loadUrl("javascript:onLocation('')")
                }
            }).startLocation(ApplicationUtils.getAppContext())
        }
    }

    /**
     * 请求定位权限
     */
    @JavascriptInterface
    fun requestLocationPermission() {
        context.runOnUiThread {
            // The last lambda, in the position scanPhotoOCR names onGranted, reports true to
            // onLocationPermission; the one before it reports false.
            context.requestPermission(
                arrayOf(
                    PermissionDescBean(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        "位置权限使用说明:\n用于上报用户大概位置提供相应服务等场景"
                    ),
                    PermissionDescBean(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        "位置权限使用说明:\n用于上报用户大概位置提供相应服务等场景"
                    )
                ),
                {
                    loadUrl("javascript:onLocationPermission(false)")
                },
                {
                    loadUrl("javascript:onLocationPermission(true)")
                }
            )
        }
    }

    @JavascriptInterface
    fun chooseNavigationMap(data: String?) {
        try {
            val obj = JSONObject(data)
            // optDouble returns NaN for a missing coordinate, and that value is passed on to
            // mapNavigation.
            val lat = obj.optDouble("latitude")
            val lng = obj.optDouble("longitude")
            val addrssName = obj.optString("address")
            context.runOnUiThread {
                context.mapNavigation(addrssName, lat, lng)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun scanPhotoOCR() {
        // Asks for the camera permission. The denied handler is empty, and once granted the OCR
        // screen opens only when the host is an AgentWebActivity.
        context.requestPermission(
            permission = arrayOf(
                PermissionDescBean(
                    Manifest.permission.CAMERA,
                    "相机权限使用说明:\n用于扫一扫等场景"
                )
            ),
            {},
            onGranted = {
                if (context is AgentWebActivity) {
                    context.openOcr()
                }
            }
        )
    }

    /**
     * Subclasses decide how a javascript: URL runs in their WebView; the location and permission
     * callbacks above rely on it to reply to the page.
     */
    abstract fun loadUrl(url: String)
}
