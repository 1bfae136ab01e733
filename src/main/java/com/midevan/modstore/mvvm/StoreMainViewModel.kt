/*
 * Loads and updates the data behind a store page: its details, a code lookup, paged flash-sale and
 * group-buy lists, coupons, navigation, categories, new arrivals, follow state, live reminders and
 * thumbs. Some methods start their own request and publish the result to a LiveData field that the
 * UI observes. Others are suspend functions that build a request body, call api, unwrap the
 * response with transformHttpResponseNotNull and return the list to the caller. The flash-sale and
 * group-buy lists keep their page numbers in this object, so a caller restarts them by passing
 * refresh = true.
 */
package com.midevan.modstore.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.entry.goods.StoreNewGoodsBean
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.entry.search.SearchGoodsInfo
import com.midevan.modcommon.entry.store.StoreDynamicBean
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.entry.store.StoreNavigationBean
import com.midevan.modcommon.entry.store.ZhengCodeBean
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.net.httpRequest
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ext.long2Date
import java.util.TimeZone

class StoreMainViewModel(application: Application) : BaseCommonDataViewModel(application) {

    /**
     * 门店详情
     */
    val storeInfoResult = MutableLiveData<StoreInfoBean>()

    /**
     * 正码
     */
    val znmCodeResult = MutableLiveData<ZhengCodeBean>()

    /**
     * 门店秒杀活动列表
     */
    val storeGoodsSecKillListResult = MutableLiveData<List<GoodsListBean>>()

    /**
     * Next flash-sale page to request. It starts at 1 and is reset by refresh. It grows only after
     * records have been published, so if the request or the unwrap throws first, the same page is
     * asked for again.
     */
    private var storeGoodsSecKillPageNum = 1

    /**
     * Holds only the records of the page loaded last, not a list built up across pages. Any
     * merging is left to the observer.
     */
    val storeGoodsGroupListResult = MutableLiveData<List<GoodsListBean>>()
    /**
     * Next group-buy page, kept by the same rules as storeGoodsSecKillPageNum.
     */
    private var storeGoodsGroupPageNum = 1

    /**
     * 优惠卷
     */
    val storeCouponResult = MutableLiveData<List<CouponBean>>()

    val storeNavigationResult = MutableLiveData<List<StoreNavigationBean>>()

    /**
     * 获取门店详情
     */
    fun getStoreInfo(storeId: String, loadZnmData: Boolean = true) {
        scopeLaunch({
            // The request is passed in as a lambda, so StoreInfoRequestCoroutine runs the call
            // itself and gets this view model, storeId and loadZnmData with it.
            StoreInfoRequestCoroutine({ api.getStoreInfo(storeId) }, this@StoreMainViewModel, storeId, loadZnmData).execute()
        })
    }

    /**
     * 获取正码
     */
    internal fun getZnmCode(supplierId: String) {
        // The unwrapped result goes straight into znmCodeResult inside the callback.
        httpRequest({ api.getZnmCode(supplierId) }) {
            znmCodeResult.value = it
        }
    }

    /**
     * 获取酒店数据列表 --- 附加参数
     */
    suspend fun getHotelGoodsList(
        storeId: String,
        pageNum: Int,
        pageSize: Int,
        startTime: Long,
        endTime: Long,
        livablePersons: Int,
        bedroomCount: Int
    ): List<GoodsInfoModel> {
        // The single storeId is wrapped in a list because the request takes storeIdList. The page
        // number is sent as startPage.
        val httpBuilder = HttpRequestBodyBuilder()
            .params("pageSize", pageSize)
            .params("startPage", pageNum)
            .params("storeIdList", listOf(storeId))

        // Each filter is sent only when it is above zero, so 0 or a negative value means no filter
        // on persons or bedrooms.
        if (livablePersons > 0) {
            httpBuilder.params("livablePersons", livablePersons)
        }
        if (bedroomCount > 0) {
            httpBuilder.params("bedroomCount", bedroomCount)
        }

        // Both times are formatted in UTC with a pattern that has no zone suffix, so the text
        // carries no offset.
        val requestBody = httpBuilder
            .params(
                "startTime",
                long2Date(
                    startTime,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    TimeZone.getTimeZone("UTC")
                )
            )
            .params(
                "endTime",
                long2Date(
                    endTime,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    TimeZone.getTimeZone("UTC")
                )
            )
            .build()
        val result = api.searchHotelByKey(requestBody)
        // The hotel search returns the same SearchGoodsInfo wrapper as the goods search, and only
        // its searchResult list is handed back.
        val goodsInfo: SearchGoodsInfo = result.transformHttpResponseNotNull()
        return goodsInfo.searchResult
    }

    suspend fun getStoreGoodsList(
        searchKey: String,
        ancestryCategories: IntArray,
        storeIdList: List<String>,
        searchType: Int,
        sellIsEsc: Boolean,
        priceIsEsc: Boolean,
        pageNum: Int,
        pageSize: Int
    ): List<GoodsInfoModel> {
        val httpBuilder = HttpRequestBodyBuilder()
            .params("pageSize", pageSize)
            .params("startPage", pageNum)
            .params("searchKey", searchKey)
            .params("storeIdList", storeIdList)

        // Category ids are joined with commas, so [3, 17] is sent as "3,17". An empty array leaves
        // the parameter out.
        if (ancestryCategories.isNotEmpty()) {
            httpBuilder.params("ancestryCategory", ancestryCategories.joinToString(","))
        }

        // searchType 1 sorts by sales and 2 by price. Any other value sends no sortType. A true
        // flag picks the DESC variant, so searchType 2 with priceIsEsc false sends "priceASC".
        when (searchType) {
            1 -> httpBuilder.params(
                "sortType",
                if (sellIsEsc) "soldDESC" else "soldASC"
            )
            2 -> httpBuilder.params(
                "sortType",
                if (priceIsEsc) "priceDESC" else "priceASC"
            )
        }

        val requestBody = httpBuilder.build()
        val result = api.searchGoodsByKey(requestBody)
        val goodsInfo: SearchGoodsInfo = result.transformHttpResponseNotNull()
        return goodsInfo.searchResult
    }

    /**
     * 获取门店爆款数据分页列表
     */
    suspend fun getStoreGoodsRankingList(
        storeId: String,
        rule: Int,
        pageNum: Int,
        pageSize: Int
    ): List<GoodsListBean> {
        // This endpoint pages with currentPage, not startPage as the search requests do.
        val requestBody = HttpRequestBodyBuilder()
            .params("storeId", storeId)
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
            .params("rule", rule)
            .build()
        return api.getStoreGoodsRankingList(requestBody).transformHttpResponseNotNull()
    }

    /**
     * 获取秒杀分页列表
     */
    fun getStoreGoodsSecKillList(storeId: String, refresh: Boolean = false) {
        if (refresh) {
            storeGoodsSecKillPageNum = 1
        }
        // The body is built before launching, so it holds the page number read at call time. Two
        // calls made before the first one finishes ask for the same page.
        val requestBody = HttpRequestBodyBuilder()
            .params("storeId", storeId)
            .params("currentPage", storeGoodsSecKillPageNum)
            .params("pageSize", 10)
            .build()
        // The error lambda is empty, so a failure leaves storeGoodsSecKillListResult and the page
        // counter as they were.
        scopeLaunch({
            val result = api.getStoreGoodsSecKillList(requestBody)
            val listBean: BaseRow<GoodsListBean> = result.transformHttpResponseNotNull()
            storeGoodsSecKillListResult.value = listBean.records
            storeGoodsSecKillPageNum++
        }, { })
    }

    /**
     * 获取拼团数据分页列表
     */
    fun getStoreGoodsGroupList(storeId: String, refresh: Boolean = false) {
        if (refresh) {
            storeGoodsGroupPageNum = 1
        }
        val requestBody = HttpRequestBodyBuilder()
            .params("storeId", storeId)
            .params("currentPage", storeGoodsGroupPageNum)
            .params("pageSize", 10)
            .build()
        // Same flow as the flash-sale list: a failure changes neither storeGoodsGroupListResult
        // nor storeGoodsGroupPageNum.
        scopeLaunch({
            val result = api.getStoreGoodsGroupList(requestBody)
            val listBean: BaseRow<GoodsListBean> = result.transformHttpResponseNotNull()
            storeGoodsGroupListResult.value = listBean.records
            storeGoodsGroupPageNum++
        }, { })
    }

    /**
     * 获取门店的上新商品列表（附加参数）
     */
    suspend fun getStoreGoodsOnList(
        storeId: String,
        pageNum: Int,
        pageSize: Int
    ): List<GoodsInfoModel> {
        val requestBody = HttpRequestBodyBuilder()
            .params("storeId", storeId)
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
            .build()
        val result = api.getStoreNewGoodsList(requestBody)
        val baseRow: BaseRow<StoreNewGoodsBean> = result.transformHttpResponseNotNull()
        val returnList = mutableListOf<GoodsInfoModel>()
        // Each group's goods are flattened into one list, and the group's count is written onto
        // every model in it. A group with count 5 and three goods gives three models, each with
        // currentMonthDataCount 5. The models are changed in place.
        baseRow.records.forEach { bean ->
            bean.goodsVOList.forEach { model ->
                model.currentMonthDataCount = bean.count
                returnList.add(model)
            }
        }
        return returnList
    }

    /**
     * 关注店铺 --- true : success；false : fail
     */
    fun attentionStore(storeId: String?, result: (Boolean) -> Unit) {
        // This method itself only ever passes true, from the success block.
        httpRequest({ api.attentionStore(storeId) }) {
            result.invoke(true)
        }
    }

    /**
     * 取消关注店铺 --- true : success；false : fail
     */
    fun cancelAttention(storeId: String?, result: (Boolean) -> Unit) {
        // As with attentionStore, the callback is given true only from the success block.
        httpRequest({ api.cancelAttentionStore(storeId) }) {
            result.invoke(true)
        }
    }

    /**
     * 获取优惠卷
     */
    fun getStoreCoupon(storeId: String) {
        val requestBody = HttpRequestBodyBuilder()
            .params("storeId", storeId)
            .build()
        // The coupon list replaces the value of storeCouponResult as a whole.
        httpRequest({ api.getStoreCoupon(requestBody) }) {
            storeCouponResult.value = it
        }
    }

    /**
     * 获取门店导航列表
     */
    fun apiStoreNavigation(storeId: String) {
        httpRequest({ api.getStoreNav(storeId) }) {
            storeNavigationResult.value = it
        }
    }

    /**
     * 获取门店商品分类
     */
    fun getStoreGoodsCategory(storeId: String, result: (Boolean, List<Int>) -> Unit) {
        // On success the callback gets true and the category ids. The error branch gives false and
        // an empty list, so callers need not handle null.
        scopeLaunch({
            val classifyList: List<Int> =
                api.getStoreGoodsCategory(storeId).transformHttpResponseNotNull()
            result.invoke(true, classifyList)
        }, {
            result.invoke(false, emptyList())
        })
    }

    /**
     * 获取门店上新日期数据
     */
    suspend fun getDynamicDateList(storeId: String): List<String> {
        return api.getStoreDynamicDates(storeId).transformHttpResponseNotNull()
    }

    /**
     * 根据日期获取上新列表
     */
    suspend fun getDynamicDataListByDate(
        storeId: String,
        date: String
    ): List<StoreDynamicBean> {
        // The single date is wrapped in a list because the request takes dateList.
        val requestBody = HttpRequestBodyBuilder()
            .params("dateList", listOf(date))
            .params("storeId", storeId)
            .build()
        return api.getStoreDynamicList(requestBody).transformHttpResponseNotNull()
    }

    fun remindLive(activityId: String, isRemind: Boolean, success: () -> Unit) {
        // The request is launched only inside the checkLogin block.
        LoginHelper.checkLogin {
            scopeLaunch({
                RemindLiveCoroutine(this@StoreMainViewModel, activityId, isRemind, success).execute()
            })
        }
    }

    fun updateThumb(
        contentCode: Int,
        contentId: String,
        addThumb: Boolean,
        callBack: (Int) -> Unit
    ) {
        // The thumb update likewise starts only inside checkLogin. The new count handling is left
        // to UpdateThumbCoroutine, which receives callBack.
        LoginHelper.checkLogin {
            scopeLaunch({
                UpdateThumbCoroutine(contentId, contentCode, addThumb, this@StoreMainViewModel, callBack).execute()
            })
        }
    }
}
