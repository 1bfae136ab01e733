/*
 * Loads the home screen's data and exposes it as LiveData. loadBaseData starts separate coroutines
 * for the ads, the UI config and the king-kong list, and each one publishes its own result.
 * getFeedList serves the feed as a queue of 10-item batches, which loadRealData fills from 20-item
 * pages, filtered by contentCode. A refresh call must come first: it resets the paging state and
 * loads the sorted recommend ads. insertRecommendAD then splices those ads into each batch at
 * their recommendSort positions.
 */
package com.midevan.zlty.modhome.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.home.HomeOperateModel
import com.midevan.modcommon.entry.home.HomeUIConfigModel
import com.midevan.modcommon.entry.home.ZLTYKingKongModel
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.igexin.sdk.PushManager
import java.util.LinkedList

class HomeViewModel(application: Application) : BaseViewModel(application) {

    // 弹窗广告
    val popAdData by lazy { MutableLiveData<HomeOperateModel>() }

    // 顶部广告
    val topAdData by lazy { MutableLiveData<HomeOperateModel>() }

    // 循环滚动广告
    val loopAdData by lazy { MutableLiveData<List<HomeOperateBannerModel>>() }

    // routeAd 第一条
    val routeAdData by lazy { MutableLiveData<HomeOperateModel>() }

    // destinationAd 第一条
    val destinationAdData by lazy { MutableLiveData<HomeOperateModel>() }

    // villageAd 第一条
    val villageAdData by lazy { MutableLiveData<HomeOperateModel>() }

    // pickAd 第一条
    val pickAdData by lazy { MutableLiveData<HomeOperateModel>() }

    // villageAdData 和 pickAdData 任一有数据都会显示
    val showBottomTwoOperate = MutableLiveData<Boolean>()

    // 首页 UI 配置
    val uiConfig by lazy { MutableLiveData<List<HomeUIConfigModel>>() }

    /**
     * Added to each ad's recommendSort when its target position is computed; it is reset to 0 only
     * on refresh.
     */
    private var recommendOffset = 0

    fun loadBaseData() {
        // 首页广告
        scopeLaunch({
            transformHttpResponseNotNull(api.getZLTYHomeAD()).apply {
                // 弹窗广告
                popAdData.value = this.popAd?.firstOrNull()
                // 顶部广告
                topAdData.value = this.topAd?.firstOrNull()
                // loop 循环滚动广告
                loopAdData.value = this.loopAd ?: listOf()
                routeAdData.value = this.routeAd?.firstOrNull()
                destinationAdData.value = this.destinationAd?.firstOrNull()
                villageAdData.value = this.villageAd?.firstOrNull()
                pickAdData.value = this.pickAd?.firstOrNull()
                // The bottom pair is shown when either ad is present, so the flag is computed
                // after villageAdData and pickAdData are set.
                showBottomTwoOperate.value = villageAdData.value != null || pickAdData.value != null
            }
        })

        // UI 配置
        scopeLaunch({
            uiConfig.value = transformHttpResponseNotNull(api.getHomeUIConfig())
        })

        // getKingKongList requests the UI config again, so uiConfig may be written twice per
        // load, and whichever response arrives last wins.
        getKingKongList()
    }

    /**[loadedDataSize] 当前已展示的数据数量，[newData] 当前新加载的数据 */
    fun insertRecommendAD(loadedDataSize: Int, newData: MutableList<AgraMEFeedModel.ChildData>): List<AgraMEFeedModel.ChildData> {
        val isLastEmpty = newData.isEmpty()
        feedRecommendData.forEach {
            // Worked example: recommendSort 5 with offset 0 gives 4. With loadedDataSize 0 and a
            // 10-item batch, realIndex is 4, so the ad becomes the fifth item overall.
            val realAfterIndex = (it.recommendSort ?: 1) + recommendOffset - 1
            if (realAfterIndex >= loadedDataSize) {
                // An empty batch takes every pending ad at or past loadedDataSize, appended in
                // sorted order.
                if (isLastEmpty) {
                    it.haveLoadedSortData = true
                    newData.add(it)
                } else {
                    val realIndex = realAfterIndex - loadedDataSize
                    // Ads whose position falls beyond this batch stay pending. The ads are sorted
                    // ascending and inserts grow newData, so sorts 2 and 3 land next to each other
                    // at indices 1 and 2.
                    if (realIndex < newData.size){
                        it.haveLoadedSortData = true
                        newData.add(realIndex, it)
                    }
                }
            }
        }
        // Placed ads are flagged, so only unplaced ones stay for the next batch.
        val left = feedRecommendData.filter { !it.haveLoadedSortData }
        feedRecommendData.clear()
        feedRecommendData.addAll(left)
        return newData
    }

    private suspend fun getRecommendAD() : List<AgraMEFeedModel.ChildData> {
        // A null response becomes an empty list.
        return transformHttpResponse(api.getZLTYHomeFeedRecommendAD()) ?: arrayListOf()
    }

    private var realFeedPage = 1
    /**
     * Queue of ready 10-item batches that getFeedList pops one at a time.
     */
    private val realFeedData = LinkedList<List<AgraMEFeedModel.ChildData>>()
    private var haveNextPage = true
    private val feedRecommendData = ArrayList<AgraMEFeedModel.ChildData>()
    /**
     * Filtered items that did not fill a batch of 10, carried into the next page.
     */
    private var left: List<AgraMEFeedModel.ChildData> = emptyList()
    /**
     * Allowed contentCode values, applied to both the feed items and the recommend ads.
     */
    private val enableContentCode = arrayListOf(9, 10, 11, 12, 13, 14, 15, 17)

    suspend fun getFeedList(refresh: Boolean = false): List<AgraMEFeedModel.ChildData> {
        if (refresh) {
            realFeedPage = 1
            haveNextPage = true
            realFeedData.clear()
            feedRecommendData.clear()
            left = emptyList()
            recommendOffset = 0
            // Keeps only ads with a positive recommendSort and an allowed code. A null
            // recommendSort counts as 0, so it is dropped.
            feedRecommendData.addAll(getRecommendAD().filter {
                (it.recommendSort ?: 0) > 0 && enableContentCode.contains(it.contentCode)
            }.toMutableList().also {
                // 将广告排序
                if (it.size > 1) {
                    it.sortBy { data ->
                        data.recommendSort
                    }
                }
            })
        }
        // The network is queried only when no batch is queued. Once haveNextPage is false, the
        // method returns an empty list until the next refresh.
        if (haveNextPage && realFeedData.isEmpty()) {
            // 如果还没加载到最后一页，并且当前缓存已清空，查询真实数据
            loadRealData()
        }
        return if (realFeedData.isNotEmpty()) {
            realFeedData.pop()
        } else {
            arrayListOf()
        }
    }

    private suspend fun loadRealData() {
        val feedList = getRealFeedList(realFeedPage)
        val realData = feedList.filter { enableContentCode.contains(it.contentCode) }.toMutableList()
        // The page is advanced before the empty check, so an empty page is never requested again.
        realFeedPage++
        if (feedList.isEmpty()) {
            // 当前列表没有数据，说明已到底页
            // page 依旧 +1，表明已加载过最后一页
            if (left.isNotEmpty()) {
                // 此时尚有多余未装配10的倍数数据
                realFeedData.add(left)
                left = emptyList()
            }
            haveNextPage = false
            return
        }
        if (left.isNotEmpty()) {
            // 当前不为空，将上次剩余数据加入到当前列表头部
            realData.addAll(0, left)
            left = emptyList()
        }
        // 将数据按10装配
        realData.chunked(10).forEach {
            if (it.size == 10) {
                realFeedData.add(it)
            } else {
                // 剩余数据留至下轮循环
                left = it
            }
        }
        // Recursion continues until a full batch exists or an empty page ends paging. Each call
        // consumes a page, so the recursion ends at the last page.
        if (realFeedData.isEmpty()) {
            // 当前并无满足装配的数据，继续查询
            loadRealData()
        }
    }

    private suspend fun getRealFeedList(pageNum: Int): List<AgraMEFeedModel.ChildData> {
        // Requests 20 items per page. userKey is the user id when logged in, otherwise the push
        // client id.
        return transformHttpResponse(api.getZLTYHomeFeeds(HttpRequestBodyBuilder()
            .params("pageNum", pageNum)
            .params("pageSize", 20)
            .params("userKey", if (UserInfoManager.isLogin()) UserInfoManager.userId.toString() else PushManager.getInstance().getClientid(ApplicationUtils.app))
            .build())
        )?.listData ?: arrayListOf()
    }

    // 金刚位列表
    val kingKongList by lazy { MutableLiveData<List<ZLTYKingKongModel>>() }

    fun getKingKongList() {
        scopeLaunch({
            // The king-kong list is written by its own coroutine, independent of the config
            // request below.
            kingKongList.value = transformHttpResponse(api.getZLTYKingKongList())
        })

        scopeLaunch({
            uiConfig.value = transformHttpResponseNotNull(api.getHomeUIConfig())
        })
    }
}
