/*
 * Backs the feed screens: dynamics of followed stores paged by date group, a content feed
 * regrouped into pages of 10 with recommended items placed at fixed positions, and one-off
 * content, video, live and follow requests. For followed stores, getAttentionStoreData loads the
 * followed list and its date groups once per refresh, then uses one or two groups per call;
 * currentPagePos and requestState track how far it has got. For the content feed,
 * getFeedList(refresh = true) resets the paging state and loads recommendations. The caller then
 * passes each returned page to insertRecommendAD. Results reach the UI through LiveData, callbacks
 * or suspend return values.
 */
package com.midevan.modcommon.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.agrame.AMAHotStoreBean
import com.midevan.modcommon.entry.agrame.AMAOftenVisitStoreBean
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel.ChildData
import com.midevan.modcommon.entry.agrame.AgraMEImageTextModel
import com.midevan.modcommon.entry.agrame.AttentionData
import com.midevan.modcommon.entry.agrame.AttentionState
import com.midevan.modcommon.entry.agrame.PlatformRecommendInfoModel
import com.midevan.modcommon.entry.home.RecommendVideoModel
import com.midevan.modcommon.entry.store.AMAStoreDynamic
import com.midevan.modcommon.entry.store.StoreDynamicBean
import com.midevan.modcommon.entry.store.formatAMAData
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.repository.AdRepository
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.igexin.sdk.PushManager
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.LinkedList

class AgraMEViewModel(application: Application) : BaseViewModel(application) {

    val isWhiteThemeIndicator by lazy { MutableLiveData<Boolean>() }
    /**
     * Set only by getLiveList on page 1, to whether any record has liveStatus 1.
     */
    private val haveLiving by lazy { MutableLiveData<Boolean>() }


    /**
     * 关注店铺的动态数据
     */
    val attentionStoreData by lazy { MutableLiveData<AttentionData>() }

    /**
     * Index into storeDates of the next date group to request; reset to 0 when the followed list
     * is reloaded.
     */
    private var currentPagePos = 0

    /**
     * Date groups for the followed stores, each with a groupDate and its storeIds; rebuilt only
     * after the followed list is reloaded.
     */
    private val storeDates by lazy { mutableListOf<StoreDynamicBean>() }

    /**
     * Holds the keys "one" and "two", reset to false at the start of each call; the number of true
     * values is how far currentPagePos moves.
     */
    private val requestState = mutableMapOf<String, Boolean>()


    /**
     * 关注店铺列表
     */
    internal val attentionStores by lazy { mutableListOf<StoreInfoBean>() }

    /**
     * Only a logged-in user triggers a request, for up to 9999 followed stores; logged out, false
     * is set at once. `from` is passed through so observers can tell callers apart.
     */
    fun checkHaveAttentionStore(from: String? = null) {
        if (LoginHelper.isLogin()) {
            viewModelScope.launch(exceptionHandler) {
                val list = api.storeAttention(0, 9999).data?.records
                isHaveAttentionStore.value = AttentionState(!list.isNullOrEmpty(), from)
            }
        } else {
            isHaveAttentionStore.value = AttentionState(false, from)
        }
    }

    /**
     * The new state is emitted only after the follow or unfollow call returns; if it throws,
     * nothing is emitted.
     */
    fun attentionStore(storeId: String, isAttention: Boolean) {
        LoginHelper.checkLogin {
            viewModelScope.launch(exceptionHandler) {
                if (isAttention) api.attentionStore(storeId) else api.cancelAttentionStore(storeId)
                attentionStoreState.value = isAttention
            }
        }
    }

    /**
     * 常访店铺
     */
    val oftenVisitStoreList by lazy { MutableLiveData<List<AMAOftenVisitStoreBean>>() }

    /**
     * Posts the often-visited stores; a failed request posts nothing.
     */
    fun getOftenVisitStore() {
        val parms = HttpRequestBodyBuilder().params("visitStorePvUvParam", null).build()
        viewModelScope.launch(exceptionHandler) {
            oftenVisitStoreList.postValue(api.getAMAOftenVisitStores(parms).data)
        }
    }

    /**
     * 热门店铺
     */
    val hotStoreBeanList by lazy { MutableLiveData<List<AMAHotStoreBean>>() }

    /**
     * Posts the hot stores; a failed request posts nothing.
     */
    fun getAMAHotStore() {
        val parms = HttpRequestBodyBuilder().params("storePvUvRequest", null).build()
        viewModelScope.launch(exceptionHandler) {
            hotStoreBeanList.postValue(api.getAMAHotStore(parms).data)
        }
    }

    /**
     * 店铺关注状态
     */
    val attentionStoreState by lazy { MutableLiveData<Boolean>() }

    /**
     * 是否有关注店铺
     */
    val isHaveAttentionStore by lazy { MutableLiveData<AttentionState>() }

    /**
     * With isRefresh true (or on the first call), reloads everything and returns the first page;
     * with false it continues from currentPagePos. Each call emits exactly one AttentionData: no
     * stores, no more pages, a page of dynamics, or an empty list on failure.
     */
    fun getAttentionStoreData(isRefresh: Boolean = true) {
        scopeLaunch(
            {
                requestState["one"] = false
                requestState["two"] = false

                // Reloading the followed list also clears the cursor and date groups, because both
                // depend on that list.
                if ((isRefresh) || attentionStores.isEmpty()) {
                    attentionStores.clear()
                    currentPagePos = 0
                    storeDates.clear()

                    // The async call is awaited at once, so this runs in sequence.
                    val deferred = async { api.storeAttention(0, 9999) }
                    attentionStores.addAll(deferred.await().data?.records.orEmpty())
                }

                // No followed stores: report false and stop before any dynamic request.
                if (attentionStores.isEmpty()) {
                    attentionStoreData.value = AttentionData(false)
                    return@scopeLaunch
                }

                if (storeDates.isEmpty()) {
                    // Store ids are sent comma-joined, e.g. "12,34".
                    val storeIds = attentionStores.joinToString(",") { it.storeId.toString() }

                    val dateResult = async { api.getAMAStoreDynamicDates(storeIds) }
                    storeDates.addAll(dateResult.await().data)
                }

                // The cursor is past the last group, e.g. pos 3 with 3 groups (3 + 1 > 3): emit
                // without dynamics, meaning no more pages.
                if (currentPagePos + 1 > storeDates.size) {
                    attentionStoreData.value = AttentionData(attentionStores.isNotEmpty())
                    return@scopeLaunch
                }

                val storeDate = storeDates[currentPagePos]
                val storeIds = storeDate.storeIds

                // The cursor moves before the throw, so the next call skips this group; the throw
                // ends up in the fallback block below.
                if (storeIds.isNullOrEmpty()) {
                    currentPagePos++
                    throw Exception("店铺ID为null")
                } else {
                    val dataList = mutableListOf<StoreDynamicBean>()
                    val dynamic = getStoreDynamicAsync(storeDate.groupDate, storeIds).await()

                    requestState["one"] = true
                    if (dynamic.data.isNotEmpty()) {
                        dataList.addAll(dynamic.data)

                        // When the current group yields fewer than 2 items and a next group with
                        // storeIds exists, that group is merged into this page. Example: pos 0 of
                        // 3 groups, group 0 yields 1 item, group 1 yields 4, both flags are true,
                        // pos becomes 2 and the page has 5 items.
                        if (dynamic.data.size < 2 && currentPagePos < storeDates.size - 1 && !storeDates[currentPagePos + 1].storeIds.isNullOrEmpty()) {
                            val nextStoreDate = storeDates[currentPagePos + 1]
                            val nextDynamic = getStoreDynamicAsync(nextStoreDate.groupDate, nextStoreDate.storeIds!!).await()

                            if (!nextDynamic.data.isNullOrEmpty()) {
                                requestState["two"] = true
                                dataList.addAll(nextDynamic.data)
                            }
                        }
                    }

                    // Each flag counts one consumed date group: the first is set once the current
                    // group has been requested, the second when the next group was merged in, so the
                    // cursor advances by 1 or 2. An empty current group still counts as consumed,
                    // so the next call moves on to the following group.
                    requestState.forEach { (_, itemBoolean) -> if (itemBoolean) currentPagePos++ }
                    attentionStoreData.value = AttentionData(attentionStores.isNotEmpty(), false, formatAMAData(dataList))
                }
            },
            {
                // Fallback block given to scopeLaunch: emits an empty list but keeps the followed
                // flag.
                attentionStoreData.value = AttentionData(attentionStores.isNotEmpty(), false, mutableListOf())
            }
        )
    }

    /**
     * Started in viewModelScope rather than the caller's coroutine; callers await it immediately.
     */
    private fun getStoreDynamicAsync(groupDate: String?, list: List<String>) = viewModelScope.async { api.getAMAStoreDynamic(AMAStoreDynamic(groupDate, list)) }

    /**
     * The single id is wrapped in a list; a missing response yields an empty list.
     */
    suspend fun getPlatformRecommendList(id: String?, pageNum: Int, pageSize: Int): List<PlatformRecommendInfoModel> {
        return HttpRequestBodyBuilder()
            .params("videoIds", listOf(id))
            .params("currentPage", pageNum)
            .params("pageSize", pageSize)
            .build()
            .let { api.getPlatformFarmerSay(it).transformHttpResponse()?.records ?: arrayListOf() }
    }

    /**
     * Returns listData, or an empty list when the response has none.
     */
    suspend fun getAMASearchResult(pageNum: Int, searchWord: String?, contentId: String? = null) =
        HttpRequestBodyBuilder()
            .params("pageSize", "10")
            .params("searchKey", searchWord)
            .params("contentId", contentId)
            .params("pageNum", pageNum).build().let { api.getAMASearchResult(it).data?.listData?:mutableListOf() }


    /**
     * Next server page to request, 1-based; advanced even when the page comes back empty.
     */
    private var realFeedPage = 1
    /**
     * Queue of ready pages of 10 items; pop takes from the head, so pages keep server order.
     */
    private val realFeedData = LinkedList<List<ChildData>>()
    /**
     * Cleared once the server returns an empty page; after that, no more fetches until refresh.
     */
    private var haveNextPage = true

    /**
     * Recommended items not yet placed, sorted by recommendSort ascending; removed once inserted.
     */
    private val feedRecommendData = mutableListOf<ChildData>()
    /**
     * Short tail chunk (fewer than 10) carried over and put in front of the next fetched page.
     */
    private var left = listOf<ChildData>()
    /**
     * Count of items put in front of the first page (the banner); it shifts every recommendation
     * position.
     */
    private var recommendOffset = 0

    /**
     * Content codes the feed keeps; items with any other code are dropped from both the feed and
     * the recommendations.
     */
    private val enableContentCode = arrayListOf(2, 3, 4, 7, 8, 15, 16, 99)

    /**
     * Returns one page of up to 10 items, or an empty list when all is used up; on refresh, the
     * banner may be added at the front.
     */
    suspend fun getFeedList(refresh: Boolean = false): MutableList<ChildData> {
        if (refresh) {
            realFeedPage = 1
            haveNextPage = true
            realFeedData.clear()
            feedRecommendData.clear()
            recommendOffset = 0
            left = emptyList()

            // Only recommendations with a positive recommendSort and an allowed code are kept.
            feedRecommendData.addAll(
                (getRecommendAD().filter { (it.recommendSort ?: 0) > 0 && enableContentCode.contains(it.contentCode) } as MutableList<ChildData>)
                    .apply { if (size > 1) sortBy { it.recommendSort } })
        }

        // The server is queried only when no ready page is queued.
        if (haveNextPage && realFeedData.isEmpty()) {
            loadRealData()
        }

        val returnData  = if(realFeedData.isNotEmpty()){
            realFeedData.pop() as MutableList<ChildData>
        }else{
            mutableListOf()
        }

        if(!refresh){
            return returnData
        }
        // The banner goes to index 0 and bumps recommendOffset, so recommendSort 3 maps to
        // absolute position 3 + 1 - 1 = 3.
        with(returnData){
            // 顶部banner
            getFeedBannerData()?.also {
                add(0, it)
                recommendOffset ++
            }
        }

        return returnData
    }

    /**
     * loadedDataSize is the number of items already shown before newData. Each pending item's
     * absolute 0-based position is recommendSort + recommendOffset - 1. Positions before
     * loadedDataSize are skipped and stay pending. An empty newData gets every remaining item
     * appended. Otherwise an item is inserted at position minus loadedDataSize if that falls
     * inside newData. Example: loaded 11, offset 1, sort 15 → sortPos 15, inserted at index 4.
     * Ascending order keeps later positions correct after earlier inserts.
     */
    fun insertRecommendAD(loadedDataSize: Int, newData: MutableList<ChildData>): MutableList<ChildData> {
        val isFirstPage = newData.isEmpty()

        feedRecommendData.forEach {
            val sortPos = (it.recommendSort ?: 1) + recommendOffset - 1 // 平台设计排序是从1开始
            // Skips to the next recommendation.
            if (sortPos < loadedDataSize) return@forEach

            if (isFirstPage) {
                it.haveLoadedSortData = true
                newData.add(it)
            } else {
                val pos = sortPos - loadedDataSize
                if (pos < newData.size) {
                    it.haveLoadedSortData = true
                    newData.add(pos, it)
                }
            }
        }

        // Only items not placed this round stay pending.
        feedRecommendData.filter { !it.haveLoadedSortData }
            .also {
                feedRecommendData.clear()
                feedRecommendData.addAll(it)
            }

        return newData
    }

    private suspend fun getRecommendAD(): List<ChildData> = api.getAgraMEFeedRecommendAD().transformHttpResponse() ?: mutableListOf()

    /**
     * Wraps the banner ads as ChildData(-1), or null when there are none.
     */
    private suspend fun getFeedBannerData(): ChildData? = AdRepository.getADBannerList(
        AdRepository.ADConfig.BLOG_TOP_BANNER
    ).takeIf { it.isNotEmpty() }?.let { ChildData(-1).apply { bannerAd = it } }

    /**
     * Wraps the menu ads as ChildData(-2), or null when there are none.
     */
    private suspend fun getFeedTopMenuData(): ChildData? = AdRepository.getADBannerList(
        AdRepository.ADConfig.BLOG_TOP_MENU
    ).takeIf { it.isNotEmpty() }?.let { ChildData(-2).apply { topMenu = it } }

    /**
     * Fetches 20 items, filters them by content code, puts the carried tail in front, then splits
     * into tens. Example: 17 kept → one page, 7 carried; next time 18 kept + 7 = 25 → two pages, 5
     * carried.
     */
    private suspend fun loadRealData() {
        val sourceList = getRealFeedList(realFeedPage)
        val list = sourceList.filter { enableContentCode.contains(it.contentCode) }.toMutableList()
        realFeedPage ++

        if (sourceList.isEmpty()) {
            if (left.isNotEmpty()) {
                realFeedData.add(left)
                left = listOf()
            }
            haveNextPage = false
            return
        }

        if (left.isNotEmpty()) {
            list.addAll(0, left)
            left = listOf()
        }

        // 按每页10条拆分，不足一页的留到下次拼接
        val averageList = list.chunked(10)
        averageList.forEach { data ->
            if (data.size == 10) {
                realFeedData.add(data)
            } else {
                left = data
            }
        }

        // Recurses until a full page exists or the server runs out, fetching a new server page
        // each time.
        if (realFeedData.isEmpty()) {
            loadRealData()
        }
    }

    /**
     * userKey is the user id when logged in, otherwise the push client id.
     */
    private suspend fun getRealFeedList(pageNum: Int): List<ChildData> {
        val pid =
            if (UserInfoManager.isLogin()) {
                UserInfoManager.getUserId().toString()
            } else {
                PushManager.getInstance().getClientid(ApplicationUtils.app)
            }

        return HttpRequestBodyBuilder()
            .params("pageNum", pageNum)
            .params("pageSize", 20)
            .params("userKey", pid)
            .build()
            .let { api.getAgraMEFeeds(it).transformHttpResponse()?.listData }
            ?: mutableListOf()
    }

    /**
     * 获取推荐视频列表
     */
    fun getRecommendVideoList(
        currentPage: Int,
        videoId: String,
        videoType: Int,
        offset: Int?,
        type: Int?,
        result: (BaseRow<RecommendVideoModel>) -> Unit,
    ) {
        // `result` is called inside the launched coroutine with the transformed row.
        scopeLaunch {
            HttpRequestBodyBuilder()
                .params("currentPage", currentPage)
                .params("videoId", videoId)
                .params("videoType", videoType)
                .params("offset", offset)
                .params("type", type)
                .build()
                .let { result(api.getRecommendVideoList(it).transformHttpResponseNotNull()) }
        }
    }

    suspend fun getRecommendVideoList(currentPage: Int, pageSize: Int, videoId: String?, videoType: Int) = HttpRequestBodyBuilder()
        .params("currentPage", currentPage)
        .params("pageSize", pageSize)
        .params("videoId", videoId)
        .params("videoType", videoType)
        .build()
        .let { api.getRecommendVideoList(it).transformHttpResponseNotNull() }

    /**
     * 获取直播视频列表
     */
    suspend fun getLiveList(status: Int, pageNum: Int, pageSize: Int) = hashMapOf(
        "status" to status,
        "currentPage" to pageNum,
        "pageSize" to pageSize
    ).let {
        // Only page 1 updates haveLiving.
        api.getLiveList(it).transformHttpResponseNotNull().records.apply {
            if (pageNum == 1)
                haveLiving.postValue(any { item -> item.liveStatus == 1 })
        }
    }

    /**
     * Runs only through LoginHelper.checkLogin; callBack is handed to requestThumb.
     */
    fun updateThumb(contentCode: Int, contentId: String, addThumb: Boolean, callBack: (stateCode: Int) -> Unit = {}) {
        LoginHelper.checkLogin {
            scopeLaunch {
                requestThumb(contentId, contentCode, addThumb, callBack)
            }
        }
    }

    internal val blogImageTextDetail by lazy { MutableLiveData<AgraMEImageTextModel>() }

    /**
     * userId is sent only when a stored token is non-empty.
     */
    suspend fun getBlogVideoDetailList(contentId: String?, contentCode: Int, pageNum: Int, pageSize: Int): List<ChildData>? {
        val body = HttpRequestBodyBuilder()
                .params("contentId", contentId)
                .params("contentCode", contentCode)
                .params("pageNum", pageNum)
                .params("pageSize", pageSize)
            .apply { if (UserInfoManager.getToken().isNotEmpty()) params("userId", UserInfoManager.getUserId()) }
                .build()
        return api.getBlogVideoDetailList(body).transformHttpResponseNotNull().listData
    }

    /**
     * Sets blogImageTextDetail from inside the launched coroutine.
     */
    fun getBlogImageTextDetail(contentId: String, contentCode: Int) {
        scopeLaunch {
            HttpRequestBodyBuilder()
                .params("contentId", contentId)
                .params("contentCode", contentCode)
                .build()
                .let { blogImageTextDetail.value = api.getBlogImageTextDetail(it).transformHttpResponseNotNull() }
        }
    }

    /**
     * callBack runs only after the follow or unfollow request returns without throwing.
     */
    fun attention(storeId: String, isAttention: Boolean, callBack: () -> Unit) {
        LoginHelper.checkLogin {
            scopeLaunch {
                if (isAttention) api.attentionStore(storeId) else api.cancelAttentionStore(storeId)
                callBack()
            }
        }
    }
}
