/*
 * Gathers the string route paths for screens, fragments and providers across feature modules, each
 * in the form "/group/name". Some paths are built from the private group prefixes through string
 * templates, and others spell out the group directly. All are const values, so they are fixed at
 * compile time and the declaration order of the prefixes does not matter. Two constants that share
 * a final segment still name different routes when their groups differ.
 */
package com.midevan.libroute

object RoutePage {

    /**
     * Group prefixes start with '/' and have no trailing slash; templates add the separator, as
     * "$APP_GROUP/MainActivity" becomes "/modApp/MainActivity".
     */
    private const val APP_GROUP = "/modApp"
    private const val HOME_GROUP = "/modHome"
    private const val SEARCH_GROUP = "/modSearch"
    private const val MINE_GROUP = "/modMine"
    private const val ADDRESS_GROUP = "/modAddress"
    private const val GOODS_GROUP = "/modGoods"
    private const val BLOG_GROUP = "/modBlog"
    private const val LOGIN_GROUP = "/modLogin"

    const val MainActivity = "$APP_GROUP/MainActivity"
    /**
     * The login paths use the literal "/modLogin", which matches LOGIN_GROUP, so changing that
     * constant would not move them.
     */
    const val LoginBaseActivity = "/modLogin/LoginBaseActivity"
    const val LoginActivityProvider = "/modLogin/LoginActivityProvider"
    const val LoginActivity = "/modLogin/LoginActivity"
    const val WebActivity = "/modWeb/webActivity"
    const val BlogDetailActivity = "/modBlog/BlogDetailActivity"
    const val TopicListActivity = "/modTopic/TopicListActivity"

    /**
     * These groups, such as "/modHomeVariant" and "/modBlogVariant", have no matching prefix
     * constant here.
     */
    const val HomeFragment = "/modHomeVariant/HomeFragment"
    const val AgraMEMainFragment = "/modBlogVariant/AgraMEMainFragment"
    /**
     * Shares the final segment with AgraMEMainFragment but sits in "/modBlog_cfnb", so it is a
     * separate route.
     */
    const val AgraMEMainCFNBFragment = "/modBlog_cfnb/AgraMEMainFragment"
    const val VenueFragment = "/modVenue/VenueFragment"
    const val VenueDetailActivity = "/modVenue/VenueDetailActivity"
    const val CartMainFragment = "/modCart/CartMainFragment"
    const val MineFragment = "/modMine/MineFragment"

    const val MineCouponActivity = "$MINE_GROUP/MineCouponActivity"
    const val MineAddressActivity = "$ADDRESS_GROUP/MineAddressActivity"
    const val MineAddressNewActivity = "$ADDRESS_GROUP/MineAddressNewActivity"
    const val MineCollectionActivity = "$MINE_GROUP/MineCollectionActivity"
    const val FarmerSayCreateActivity = "/modBlogOld/FarmerSayCreateActivity"
    const val FarmerSayDetailListActivity = "/modBlog/FarmerSayDetailListActivity"
    const val VisitBlogFragment = "/modBlogOld/VisitBlogFragment"
    const val BalanceActivity = "/modBalance/BalanceActivity"
    const val WithdrawalActivity = "/modBalance/WithdrawalActivity"

    /**
     * Declared after earlier uses of other groups; as compile-time constants, they can be
     * referenced anywhere in the object.
     */
    private const val CART_GROUP = "/modCart"
    const val CartActivity = "$CART_GROUP/CartActivity"

    private const val BALANCE_GROUP = "/modBalance"
    private const val STORE_GROUP = "/modStore"
    const val StoreMainActivity = "$STORE_GROUP/StoreMainActivity"
    private const val TOPIC_GROUP = "/modTopic"
    private const val LIVE_GROUP = "/modLive"
    private const val EQUITY_GROUP = "/modEquity"
    const val OrderSearchResultActivity = "/modOrder/OrderSearchResultActivity"

    const val TopicDetailActivity = "/modBlogOld/TopicDetailActivity"
    private const val ORDER_GROUP = "/modOrder"
    const val OrderMainActivity = "$ORDER_GROUP/OrderMainActivity"
    const val OrderMainFragment = "$ORDER_GROUP/OrderMainFragment"

    /**
     * Resolves to "/modOrder/PlayAndDelicacyActivity", a different string from
     * PlayAndDelicacyActivity, which is "/modSearch/PlayAndDelicacyActivity".
     */
    const val OrderDetailActivity = "$ORDER_GROUP/PlayAndDelicacyActivity"
    const val MsgActivity = "/modMsg/MsgActivity"
    const val ComplainActivity = "/modMsg/ComplainActivity"
    const val ChatActivity = "/modMsg/ChatActivity"
    private const val MESSAGE_GROUP = "/modMsg"
    const val GoodsDetailActivity = "$GOODS_GROUP/GoodsDetailActivity"
    const val CategoryGoodsActivity = "$GOODS_GROUP/CategoryGoodsActivity"
    /**
     * Sits in the mine group, not the goods group, so it resolves to
     * "/modMine/GoodsCouponListActivity".
     */
    const val GoodsCouponListActivity = "$MINE_GROUP/GoodsCouponListActivity"
    const val MineUserInfoActivity = "$MINE_GROUP/MineUserInfoActivity"
    const val PersonalInfoSetActivity = "$MINE_GROUP/PersonalInfoSetActivity"
    const val SearchResultsActivity = "$SEARCH_GROUP/SearchResultsActivity"
    const val SearchOnSaleResultsActivity = "$SEARCH_GROUP/SearchOnSaleResultsActivity"

    const val SearchActivity = "$SEARCH_GROUP/SearchActivity"
    const val MineRecentlyViewedActivity = "$MINE_GROUP/MineRecentlyViewedActivity"
    const val GoodsCategoryActivity = "$GOODS_GROUP/GoodsCategoryActivity"
    const val GuessLikeCommentListActivity = "/modHome/GuessLikeCommentListActivity"

    const val GoodsCategoryDetailActivity = "$GOODS_GROUP/GoodsCategoryDetailActivity"
    /**
     * HomeStayActivity is under the goods group, while its order-confirmation screen below is
     * under the order group.
     */
    const val HomeStayActivity = "$GOODS_GROUP/HomeStayActivity"
    const val HomeStayConfirmOrderActivity = "$ORDER_GROUP/HomeStayConfirmOrderActivity"
    const val MakeSureOrderActivity = "$ORDER_GROUP/MakeSureOrderActivity"
    const val PayChooseActivity = "$ORDER_GROUP/PayChooseActivity"

    const val PaySuccessActivity = "$ORDER_GROUP/PaySuccessActivity"

    const val IntentionListActivity = "$ORDER_GROUP/IntentionListActivity"
    const val IntentionDetailActivity = "$ORDER_GROUP/IntentionDetailActivity"
    const val IntentionOrderCommitActivity = "$ORDER_GROUP/IntentionOrderCommitActivity"

    const val DeliveryModifyActivity = "$ADDRESS_GROUP/DeliveryModifyActivity"

    const val DeliveryModifyResultActivity = "$ADDRESS_GROUP/DeliveryModifyResultActivity"

    /**
     * Written with literal group prefixes instead of the HOME_GROUP and SEARCH_GROUP constants,
     * which hold the same text.
     */
    const val ScanActivity = "/modHome/ScanActivity"
    const val PlayAndDelicacyActivity = "/modSearch/PlayAndDelicacyActivity"

    /**
     * Registered in the live group alongside the live screens; the name marks it as a provider
     * rather than an activity.
     */
    const val LiveModProvider = "$LIVE_GROUP/LiveModProvider"
    const val LiveListActivity = "$LIVE_GROUP/LiveListActivity"
    const val LiveDetailListActivity = "$LIVE_GROUP/LiveDetailListActivity"
    const val LiveCenterActivity = "/modBlogOld/LiveCenterActivity"
    const val EquitySubscribeActivity = "$EQUITY_GROUP/EquitySubscribeActivity"
    const val EquitySubscribeChooseStoreActivity = "$EQUITY_GROUP/EquitySubscribeChooseStoreActivity"
    const val EquitySubscribeRecordActivity = "$EQUITY_GROUP/EquitySubscribeRecordActivity"

    /**
     * The scan screen in the mine group is separate from ScanActivity in "/modHome".
     */
    const val OCRScanActivity = "$MINE_GROUP/OCRScanActivity"
}
