/*
 * Opens screens and creates fragments in other modules through ARouter path strings, so callers
 * never reference the target classes. Each method gets the ARouter singleton, builds a Postcard
 * for one fixed path, attaches extras (single values or a caller's Bundle), optionally adds intent
 * flags, and finishes with navigation(). The methods named get… return what navigation() yields,
 * cast to Fragment, while the to… methods launch an Activity and return nothing. Some methods call
 * navigation(activity, requestCode) so the caller can receive a result. No state is kept between
 * calls, but ARouter must be initialised before any method runs.
 */
package com.midevan.libroute

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A Kotlin object has a single instance, so callers write RouteHelper.toX(...) without creating
 * anything.
 */
object RouteHelper {

    /**
     * The check is exact and case-sensitive: "BIND_PHONE", "WX" and "EASY_LOGIN" open
     * LoginBaseActivity, while any other string, "wx" included, opens LoginActivity. A call with
     * no arguments uses "EASY_LOGIN" and so opens LoginBaseActivity.
     */
    fun toLogin(way: String = "EASY_LOGIN", extraData: String? = null) {
        if (way == "BIND_PHONE" || way == "WX" || way == "EASY_LOGIN") {
            toLoginByThirdChannel(way, extraData)
        } else {
            //正常渠道登录
            toLoginByNormalChannel(way, extraData)
        }
    }

    /**
     * Differs from toLoginByNormalChannel only in its route path; both pass the same two keys,
     * "extraData" and "way", so either login screen can read them the same way.
     */
    private fun toLoginByThirdChannel(way: String? = null, extraInfo: String? = null) {
        ARouter.getInstance()
            .build("/modLogin/LoginBaseActivity")
            .withString("extraData", extraInfo)
            .withString("way", way)
            .navigation()
    }

    private fun toLoginByNormalChannel(way: String? = null, extraInfo: String? = null) {
        ARouter.getInstance()
            .build("/modLogin/LoginActivity")
            .withString("extraData", extraInfo)
            .withString("way", way)
            .navigation()
    }


    /**
     * All five keys are always written, even when a string is null, so the web page sees a null
     * value rather than a missing key; both flags default to false.
     */
    fun toWebActivity(
        url: String? = null,
        path: String? = null,
        title: String? = null,
        isHideNav: Boolean = false,
        isIgnoreParam: Boolean = false
    ) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("path", path)
        bundle.putString("title", title)
        bundle.putBoolean("isHideNav", isHideNav)
        bundle.putBoolean("isIgnoreParam", isIgnoreParam)
        // FLAG_ACTIVITY_NEW_TASK is added to the launch intent on every call to this method.
        ARouter.getInstance().build("/modWeb/webActivity").with(bundle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    /**
     * The caller's bundle is attached only when it is non-null; otherwise the page opens with no
     * extras. The next two methods and toHomeStayActivity follow the same pattern on other paths.
     */
    fun toCategoryGoodsActivity(bundle: Bundle? = null) {
        val postcard = ARouter.getInstance().build("/modGoods/CategoryGoodsActivity")
        if (bundle != null) {
            postcard.with(bundle)
        }
        postcard.navigation()
    }

    fun toGoodsCategoryActivity(bundle: Bundle? = null) {
        val postcard = ARouter.getInstance().build("/modGoods/GoodsCategoryActivity")
        if (bundle != null) {
            postcard.with(bundle)
        }
        postcard.navigation()
    }

    fun toGoodsCategoryDetailActivity(bundle: Bundle? = null) {
        val postcard = ARouter.getInstance().build("/modGoods/GoodsCategoryDetailActivity")
        if (bundle != null) {
            postcard.with(bundle)
        }
        postcard.navigation()
    }

    /**
     * The topic id is passed under the key "id", not "topicId" as in toTopicDetailActivity.
     */
    fun toTopicListActivity(topicId: String?) {
        ARouter.getInstance().build("/modTopic/TopicListActivity")
            .withString("id", topicId)
            .navigation()
    }

    /**
     * All four values are written even when null, and taskCountDown goes under the key
     * "countdown", so the target must read that key rather than the parameter name.
     */
    fun toLiveListActivity(
        taskType: String? = null,
        taskCountDown: String? = null,
        taskDesc: String? = null,
        endDesc: String? = null
    ) {
        val postcard = ARouter.getInstance().build("/modLive/LiveListActivity")
        postcard.withString("taskType", taskType)
        postcard.withString("countdown", taskCountDown)
        postcard.withString("taskDesc", taskDesc)
        postcard.withString("endDesc", endDesc)
        postcard.navigation()
    }

    fun toHomeStayActivity(bundle: Bundle? = null) {
        val postcard = ARouter.getInstance().build("/modGoods/HomeStayActivity")
        if (bundle != null) {
            postcard.with(bundle)
        }
        postcard.navigation()
    }

    /**
     * A null flags skips addFlags and leaves the intent's flags unchanged. A value such as
     * Intent.FLAG_ACTIVITY_CLEAR_TOP is ORed into the intent.
     */
    fun toGoodsDetailActivity(bundle: Bundle? = null, flags: Int? = null) {
        val postcard = ARouter.getInstance().build("/modGoods/GoodsDetailActivity")
        if (bundle != null) {
            postcard.with(bundle)
        }
        if (flags != null) {
            postcard.addFlags(flags)
        }
        postcard.navigation()
    }

    /**
     * storeId 为空或为"0"时不跳转，isEnsureNBYXStore 为 true 时除外
     */
    fun toStoreMainActivity(
        storeId: String?,
        selectDynamic: Boolean = false,
        isEnsureNBYXStore: Boolean = false,
        flags: Int? = null
    ) {
        // Example: storeId "0" with isEnsureNBYXStore false returns here and opens nothing.
        // storeId null with isEnsureNBYXStore true passes the guard and navigates with a null
        // "storeId".
        if ((storeId.isNullOrEmpty() || storeId == "0") && !isEnsureNBYXStore) {
            return
        }

        // Both booleans are always written, so the store page can rely on those keys being
        // present.
        val postcard = ARouter.getInstance().build("/modStore/StoreMainActivity")
            .withString("storeId", storeId)
            .withBoolean("isEnsureNBYXStore", isEnsureNBYXStore)
            .withBoolean("selectDynamic", selectDynamic)
        if (flags != null) {
            postcard.addFlags(flags)
        }
        postcard.navigation()
    }

    /**
     * 直播预览
     */
    fun toLiveDetailListActivity(liveActivityId: String?, flags: Int? = null, status: Int? = null) {
        val postcard = ARouter.getInstance().build("/modLive/LiveDetailListActivity")
            .withString("liveActivityId", liveActivityId)
        // "status" is added only when non-null, so the target sees no such key and must fall back
        // on its own default.
        status?.let {
            postcard.withInt("status", status)
        }
        if (flags != null) {
            postcard.addFlags(flags)
        }

        postcard.navigation()
    }

    //更多美味
    fun toPlayAndDelicacyActivity(tabIndex: Int) {
        ARouter.getInstance().build("/modSearch/PlayAndDelicacyActivity")
            .withInt("type", tabIndex)
            .navigation()
    }

    //搜索页
    fun toSearchActivity(from: Int = 1, searchKey: String? = null, topBg: String? = null) {
        // "from" is always written and defaults to 1. The search text goes under "searchName", the
        // same key the results page reads.
        ARouter.getInstance().build("/modSearch/SearchActivity")
            .withInt("from", from)
            .withString("searchName", searchKey)
            .withString("topBg", topBg)
            .navigation()
    }

    //去搜索结果页面
    fun toSearchResultsActivity(
        searchKey: String = "",
        topBg: String? = null,
        rankId: String? = null,
        siteId: String? = null,
        activity: Activity? = null,
        requestCode: Int? = null,
        from: Int? = null
    ) {
        // searchKey defaults to "", so "searchName" is always present. siteId goes under the
        // snake-case key "site_id".
        val postcard = ARouter.getInstance().build("/modSearch/SearchResultsActivity")
            .withString("searchName", searchKey)
            .withString("topBg", topBg)
            .withString("rankId", rankId)
            .withString("site_id", siteId)
        // Unlike toSearchActivity, "from" is omitted entirely when null instead of being given a
        // default.
        from ?.let {
            postcard.withInt("from", from)
        }
        // A result comes back only when both activity and requestCode are non-null. If just one is
        // given, the page opens through plain navigation() and onActivityResult is never called
        // for it.
        if (activity != null && requestCode != null) {
            postcard.navigation(activity, requestCode)
        } else {
            postcard.navigation()
        }
    }


    fun toScanActivity() {
        ARouter.getInstance().build("/modHome/ScanActivity").navigation()
    }

    fun toMessageActivity(flags: Int? = null) {
        val postcard = ARouter.getInstance().build("/modMsg/MsgActivity")
        if (flags != null) {
            postcard.addFlags(flags)
        }
        postcard.navigation()
    }

    /**
     * The bundle parameter is non-null here, so the caller must always build one.
     */
    fun toMakeSureOrderActivity(bundle: Bundle) {
        ARouter.getInstance().build("/modOrder/MakeSureOrderActivity").with(bundle).navigation()
    }

    /**
     * orderId is written even when null, and flags follows the same optional pattern as
     * toGoodsDetailActivity.
     */
    fun toOrderDetailActivity(orderId: String?, flags: Int? = null) {
        val postcard = ARouter.getInstance().build("/modOrder/PlayAndDelicacyActivity")
            .withString("orderId", orderId)
        if (flags != null) {
            postcard.addFlags(flags)
        }
        postcard.navigation()
    }

    fun toOrderMainActivity(type: Int = 0) {
        ARouter.getInstance().build("/modOrder/OrderMainActivity").withInt("type", type).navigation()
    }

    /**
     * navigation() on a fragment route returns an instance with these extras as its arguments. The
     * as-cast requires the path to resolve to a Fragment; if navigation() returns null or another
     * type, the cast throws.
     */
    fun getOrderMainFragment(type: Int = 0, showBack: Boolean = true): Fragment {
        return ARouter.getInstance().build("/modOrder/OrderMainFragment")
            .withInt("type", type)
            .withBoolean("showBack", showBack)
            .navigation() as Fragment
    }

    /**
     * Uses the same for-result rule as toSearchResultsActivity: both activity and requestCode must
     * be non-null.
     */
    fun toOrderSearchResultActivity(searchName: String, activity: Activity? = null, requestCode: Int? = null) {
        val postcard = ARouter.getInstance().build("/modOrder/OrderSearchResultActivity")
            .withString("searchName", searchName)
        if (activity != null && requestCode != null) {
            postcard.navigation(activity, requestCode)
        } else {
            postcard.navigation()
        }
    }

    /**
     * intentionId is non-null by type, so callers must resolve it before navigating.
     */
    fun toIntentionDetailActivity(intentionId: String, flags: Int? = null) {
        val postcard = ARouter.getInstance().build("/modOrder/IntentionDetailActivity")
            .withString("intentionId", intentionId)
        if (flags != null) {
            postcard.addFlags(flags)
        }
        postcard.navigation()
    }

    fun toIntentionOrderCommitActivity(goodsId: String) {
        ARouter.getInstance().build("/modOrder/IntentionOrderCommitActivity")
            .withString("goodsId", goodsId).navigation()
    }

    fun toIntentionListActivity() {
        ARouter.getInstance().build("/modOrder/IntentionListActivity").navigation()
    }

    /**
     * 去我的Tab
     */
    fun getMineFragment(): Fragment {
        // The same cast rule as getOrderMainFragment applies to this and the other get… tab
        // methods.
        return ARouter.getInstance().build("/modMine/MineFragment").navigation() as Fragment
    }

    /**
     * 去资产中心
     */
    fun toBalanceActivity(flags: Int? = null) {
        val postcard = ARouter.getInstance().build("/modBalance/BalanceActivity")
        if (flags != null) {
            postcard.addFlags(flags)
        }
        postcard.navigation()
    }

    /**
     * 去提现
     */
    fun toWithdrawalActivity(code: String) {
        ARouter.getInstance().build("/modBalance/WithdrawalActivity")
            .withString("code", code)
            .navigation()
    }

    /**
     * me优惠券
     */
    fun toMineCouponActivity(flags: Int? = null) {
        val postcard = ARouter.getInstance().build("/modMine/MineCouponActivity")
        if (flags != null) {
            postcard.addFlags(flags)
        }
        postcard.navigation()
    }

    /**
     * 去购物车Tab
     */
    fun getCartMainFragment(): Fragment {
        return ARouter.getInstance().build("/modCart/CartMainFragment").navigation() as Fragment
    }

    /**
     * 去首页Tab
     */
    fun getHomeFragment(): Fragment {
        return ARouter.getInstance().build("/modHomeVariant/HomeFragment").navigation() as Fragment
    }

    /**
     * 去社区Tab
     */
    fun getAgraMEMainFragment(): Fragment {
        // This method and getAgraMEMainCFNBFragment name the same class but use different route
        // groups, so the fragment returned depends on which module registered each path.
        return ARouter.getInstance().build("/modBlogVariant/AgraMEMainFragment").navigation() as Fragment
    }

    fun getAgraMEMainCFNBFragment(): Fragment {
        // The route group here is "/modBlog_cfnb", not "/modBlogVariant".
        return ARouter.getInstance().build("/modBlog_cfnb/AgraMEMainFragment").navigation() as Fragment
    }

    /**
     * 去场馆Tab
     */
    fun getVenueFragment(): Fragment {
        return ARouter.getInstance().build("/modVenue/VenueFragment").navigation() as Fragment
    }

    /**
     * 去场馆详情
     */
    fun toVenueDetailActivity(siteId: String) {
        // The id goes under the camel-case key "siteId", whereas search results use "site_id".
        ARouter.getInstance().build("/modVenue/VenueDetailActivity").withString("siteId", siteId).navigation()
    }

    /**
     * 去购物车列表
     */
    fun toCartActivity(selectedGoodsCartIds: String? = null) {
        // With the default null, "selectedGoodsCartIds" is still written as a null string.
        ARouter.getInstance().build("/modCart/CartActivity")
            .withString("selectedGoodsCartIds", selectedGoodsCartIds).navigation()
    }

    /**
     * 去消息中心投诉
     */
    fun toComplainActivity() {
        ARouter.getInstance().build("/modMsg/ComplainActivity").navigation()
    }

    /**
     * 去收藏
     */
    fun toMineCollectionActivity() {
        ARouter.getInstance().build("/modMine/MineCollectionActivity").navigation()
    }

    /**
     * 去最近浏览
     */
    fun toMineRecentlyViewedActivity() {
        ARouter.getInstance().build("/modMine/MineRecentlyViewedActivity").navigation()
    }

    /**
     * 去优惠券列表
     */
    fun toGoodsCouponListActivity(couponId: String, isExchangeCoupon: Boolean = false) {
        // couponId and the boolean are both always written; isExchangeCoupon defaults to false.
        ARouter.getInstance().build("/modMine/GoodsCouponListActivity")
            .withString("couponId", couponId)
            .withBoolean("isExchangeCoupon", isExchangeCoupon)
            .navigation()
    }

    /**
     * 去地址管理
     */
    fun toMineAddressActivity(activity: Activity? = null, requestCode: Int? = null, addressId:String?=null) {
        // addressId is added only when non-null.
        val postcard = ARouter.getInstance().build("/modAddress/MineAddressActivity")
        addressId?.let {
            postcard.withString("addressId", addressId)
        }
        // requestCode is also put into the extras, so the address page can read it even when
        // activity is null. Example: requestCode 100 with a null activity passes the extra but
        // uses plain navigation(), so no result is delivered.
        requestCode?.let {
            postcard.withInt("requestCode",requestCode)
        }
        if(activity!=null&&requestCode!=null){
            postcard.navigation(activity,requestCode)
        }
        else{
            postcard.navigation()
        }
    }

    /**
     * 去新地址管理
     */
    fun toMineAddressNewActivity() {
        ARouter.getInstance().build("/modAddress/MineAddressNewActivity").navigation()
    }

    /**
     * 去配送详情+修改收货地址
     */
    fun toDeliveryModifyActivity(bundle: Bundle) {
        ARouter.getInstance().build("/modAddress/DeliveryModifyActivity").with(bundle).navigation()
    }

    /**
     * 跳配送详情 + 联系 + 修改结果页
     */
    fun toDeliveryModifyResultActivity(bundle: Bundle) {
        ARouter.getInstance().build("/modAddress/DeliveryModifyResultActivity").with(bundle).navigation()
    }

    /**
     * 跳支付成功页面
     */
    fun toPaySuccessActivity(bundle: Bundle?) {
        // As with toPaySuccessActivity, a null bundle opens the page with no extras; the overloads
        // below build their bundle and delegate here.
        val post = ARouter.getInstance().build("/modOrder/PaySuccessActivity")
        if (bundle != null) {
            post.with(bundle)
        }
        post.navigation()
    }

    /**
     * 跳支付页面
     */
    fun toPayChooseActivity(bundle: Bundle?) {
        val post = ARouter.getInstance().build("/modOrder/PayChooseActivity")
        if (bundle != null) {
            post.with(bundle)
        }
        post.navigation()
    }

    /**
     * orderPrice has a default of null, but the !! below throws a NullPointerException for null
     * before any navigation. Callers must pass a price even though it is optional in the
     * signature.
     */
    fun toPayChooseActivity(
        orderPrice: Double? = null,
        orderId: ArrayList<String>? = null,
        orderCommitId: String? = null,
        goodsType: String,
        teamId: String? = null, // 团购id
        orderSn: String? = null, // 订单编号
    ) {
        val bundle = Bundle()
        // Keys here are snake-case ("order_price", "order_id"), and "orderCommitId" is always
        // written, even when null.
        bundle.putDouble("order_price", orderPrice!!)
        bundle.putStringArrayList("order_id", orderId)
        bundle.putString("orderCommitId", orderCommitId)
        // order_sn and team_id are added only when non-null, so the pay page sees those keys only
        // when a value exists.
        if (orderSn != null) bundle.putString("order_sn", orderSn)
        bundle.putString("type", goodsType)
        if (teamId != null) bundle.putString("team_id", teamId)
        toPayChooseActivity(bundle)
    }

    /*
    * 跳猜你喜欢评论页
    * */
    fun toGuessLikeCommentListActivity(commentId: String) {
        ARouter.getInstance().build("/modHome/GuessLikeCommentListActivity")
            .withString("commentId", commentId).navigation()
    }

    /*
    * 跳首页
    * */
    fun toMainActivity(home: Int? = null, bundle: Bundle? = null) {
        // "home" and the caller's bundle are each attached only when non-null.
        val postcard = ARouter.getInstance().build("/modApp/MainActivity")
        if (home != null) {
            postcard.withInt("home", home)
        }
        if (bundle != null) {
            postcard.with(bundle)
        }
        postcard.navigation()
    }

    //orderIds 一定要是ArrayList
    fun toPayChooseActivity(type: String, orderIds: ArrayList<String>, orderCommitId: String) {
        // This overload writes the ids under "orderId", where the one above uses "order_id", and
        // it puts no price. The pay page receives different keys depending on which overload is
        // called.
        val bundle = Bundle()
        bundle.putStringArrayList("orderId", orderIds)
        bundle.putString("type", type)
        bundle.putString("orderCommitId", orderCommitId)
        toPayChooseActivity(bundle)
    }

    /**
     * talkId:详情里位置
     * 跳农说详情
     */
    fun toFarmerSayDetailListActivity(talkId: String? = null) {
        ARouter.getInstance().build("/modBlog/FarmerSayDetailListActivity")
            .withString("talkId", talkId).navigation()
    }

    /**
     * 跳聊天页面
     */
    fun toChatActivity(bundle: Bundle, flags: Int? = null) {
        // The caller's bundle is required and attached first; flags are then added only when
        // non-null.
        val postcard = ARouter.getInstance().build("/modMsg/ChatActivity").with(bundle)
        if (flags != null) {
            postcard.addFlags(flags)
        }
        postcard.navigation()
    }

    /**
     * 跳个人信息设置
     */
    fun toPersonalInfoSetActivity() {
        ARouter.getInstance().build("/modMine/PersonalInfoSetActivity").navigation()
    }

    fun toFarmerSayCreateActivity() {
        // Uses the "/modBlogOld" route group, as do toLiveCenterActivity and
        // toTopicDetailActivity.
        ARouter.getInstance().build("/modBlogOld/FarmerSayCreateActivity").navigation()
    }

    /**
     * 直播页
     */
    fun toLiveCenterActivity(actorId: String? = null, userId: String? = null) {
        // actorId and userId are both always written, so a null id arrives as a null string rather
        // than a missing key.
        ARouter.getInstance().build("/modBlogOld/LiveCenterActivity").withString("actorId", actorId)
            .withString("userId", userId).navigation()
    }

    /**
     * 去农说话题详情
     */
    fun toTopicDetailActivity(topicId: String?) {
        // The id goes under "topicId", not "id" as in toTopicListActivity.
        ARouter.getInstance().build("/modBlogOld/TopicDetailActivity").withString("topicId", topicId)
            .navigation()
    }

    fun toMineUserInfoActivity(activity: Activity? = null, requestCode: Int? = null) {
        // No extras are attached. The for-result rule is the same as in toMineAddressActivity, but
        // requestCode is not added to the extras here.
        val postcard = ARouter.getInstance().build("/modMine/MineUserInfoActivity")
        if (activity != null && requestCode != null) {
            postcard.navigation(activity, requestCode)
        } else {
            postcard.navigation()
        }
    }

    /**
     * Opens with no extras and no flags, so the scan page depends only on its own state.
     */
    fun toOCRScanActivity() {
        ARouter.getInstance().build("/modMine/OCRScanActivity").navigation()
    }
}
