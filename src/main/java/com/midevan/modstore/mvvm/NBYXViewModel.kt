/*
 * Builds the store home screen: a header assembled from several concurrent requests, followed by a
 * feed fetched from the server in pages of 100, filtered to a few content codes and handed out in
 * chunks of ten. getHomeFeedData is the entry point. Page 1 resets all feed paging state through
 * getFeedList(true) and puts the header before the feed, while later pages only take the next
 * chunk. spmGoodsPosition numbers feed items across calls. LiveData fields publish the atmosphere
 * config and whether live streams exist, and isNBYXStore answers through a callback after storing
 * the returned store id in Constants.
 */
package com.midevan.modstore.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.entry.home.HomeKingKongModel
import com.midevan.modcommon.entry.home.HomeOperateGoodsModel
import com.midevan.modcommon.entry.live.LiveInfoModel
import com.midevan.modcommon.entry.store.NBYXAtmosphereConfigModel
import com.midevan.modcommon.entry.store.NBYXFeedModel
import com.midevan.modcommon.entry.store.NBYXHomeAdModel
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.igexin.sdk.PushManager
import java.util.LinkedList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class NBYXViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set back to 0 on each refresh in getFeedList.
     */
    private var recommendOffset = 0

    /**
     * Running 1-based position of feed items across pages. It is incremented before use, so after
     * a page-1 reset the first item gets 1, and if page 1 returned 10 items the next call starts
     * at 11.
     */
    internal var spmGoodsPosition = 0

    val haveLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val nbyxAtmosphereConfigLiveData: MutableLiveData<NBYXAtmosphereConfigModel> by lazy {
        MutableLiveData()
    }

    /**
     * An empty storeId is sent as null. Constants.nbyxStoreIds is overwritten before the callback
     * runs, and with isEnsureNBYXStore set the callback gets true whatever the server's supplier
     * flag says.
     */
    fun isNBYXStore(storeId: String, isEnsureNBYXStore: Boolean, result: (Boolean) -> Unit) {
        scopeLaunch {
            val supplierInfo = transformHttpResponseNotNull(api.isNBYXStore(storeId.ifEmpty { null }))
            Constants.nbyxStoreIds = supplierInfo.storeId
            if (isEnsureNBYXStore) {
                result.invoke(true)
            } else {
                result.invoke(supplierInfo.isNBYXSupplier)
            }
        }
    }

    fun NBYXAtmosphereConfig() {
        scopeLaunch {
            // transformHttpResponse yields a nullable result, so observers can receive null.
            nbyxAtmosphereConfigLiveData.value = transformHttpResponse(api.NBYXAtmosphereConfig())
        }
    }

    /**
     * Unlike the wrapped call in getHeaderData, a failure here reaches the caller.
     */
    internal suspend fun getHomeKingKongData(): List<HomeKingKongModel> =
        transformHttpResponseNotNull(
            api.getHomeKingKongData(
                hashMapOf<String, Any>(
                    "type" to 2
                )
            )
        )

    /**
     * On page 1, the spm counter is reset before the feed request starts, and header and feed load
     * concurrently. Because the header is awaited first, its items always precede the feed items
     * whichever request finishes first.
     */
    suspend fun getHomeFeedData(pageNum: Int) = if (pageNum == 1) {
        spmGoodsPosition = 0
        coroutineScope {
            val list = mutableListOf<NBYXFeedModel>()
            val feedData = async {
                getFeedList(true).map {
                    spmGoodsPosition++
                    NBYXFeedModel(it.contentCode, feedData = it, spmGoodsPosition = spmGoodsPosition)
                }
            }
            val headerData = async {
                getHeaderData()
            }
            list.addAll(headerData.await())
            list.addAll(feedData.await())
            list
        }
    } else
        getFeedList(false).map {
            spmGoodsPosition++
            NBYXFeedModel(
                it.contentCode,
                feedData = it,
                spmGoodsPosition = spmGoodsPosition
            )
        }

    /**
     * Each request is wrapped in runCatching inside its async, so a failing section becomes null
     * without cancelling its siblings or the scope. The result holds one item with code -2
     * carrying all header parts, plus an optional banner item with code -1.
     */
    internal suspend fun getHeaderData() = coroutineScope {
        val list = mutableListOf<NBYXFeedModel>()
        val kingKongHandler = async<List<HomeKingKongModel>?> {
            runCatching {
                getHomeKingKongData()
            }.getOrNull()
        }
        val cateHandler = async<List<GoodsCategory>?> {
            runCatching {
                getGoodsCategory()
            }.getOrNull()
        }
        val searchHandler = async<List<String>?> {
            runCatching {
                transformHttpResponseNotNull(api.getNBYXHomeSearchShuffling())
            }.getOrNull()
        }
        val adHandler = async<NBYXHomeAdModel?> {
            runCatching {
                transformHttpResponse(api.getNBYXHomeAd())
            }.getOrNull()
        }
        // Operate images for applied position 1, first page, up to 50 entries, used only to enrich
        // the ads below.
        val adAttachGoodsHandler = async<List<HomeOperateGoodsModel>?> {
            val requestMap =
                hashMapOf<String, Any>(
                    "appliedPosition" to 1,
                    "contentPageNum" to 1,
                    "contentPageSize" to 50
                )
            runCatching {
                transformHttpResponse(api.getOperateImages(requestMap))
            }.getOrNull()
        }
        // Attach matching goods to the first entry of each ad slot
        val nbyxHomeAdModel = adHandler.await()?.also {
            // The goods request is awaited only when the ad request returned a model. In each
            // list, only the first entry receives goods, taken from the first operate entry whose
            // positionId equals its pid.
            val attachGoods = adAttachGoodsHandler.await()
            it.adLeftList?.let { list ->
                list.getOrNull(0)?.let { model ->
                    attachGoods?.find { op ->
                        op.positionId == model.pid
                    }?.also { model.attachGoods = it }
                }
            }
            it.adRightList?.let { list ->
                list.getOrNull(0)?.let { model ->
                    attachGoods?.find { op ->
                        op.positionId == model.pid
                    }?.also { model.attachGoods = it }
                }
            }
            it.adDownList?.let { list ->
                list.getOrNull(0)?.let { model ->
                    attachGoods?.find { op ->
                        op.positionId == model.pid
                    }?.also { model.attachGoods = it }
                }
            }
        }
        list.add(
            NBYXFeedModel(
                -2,
                homeAd = nbyxHomeAdModel,
                kingKong = kingKongHandler.await(),
                category = cateHandler.await(),
                searchWords = searchHandler.await()
            )
        )
        // Added whenever the banner list is non-null, even if it is empty.
        nbyxHomeAdModel?.publicityAreaWheelAdList?.also {
            list.add(NBYXFeedModel(-1, feedBannerAd = it))
        }
        list
    }

    /**
     * Keeps only categories with isShow == 1. A null response gives an empty list.
     */
    internal suspend fun getGoodsCategory(): List<GoodsCategory> {
        val data = transformHttpResponse(api.getGoodsCategoryYX("3001"))
        return data?.filter {
            it.isShow == 1
        } ?: listOf()
    }

    /**
     * Next server page to request, starting from 1.
     */
    private var realFeedPage = 1

    /**
     * Queue of full ten-item chunks ready to serve. getFeedList pops from the front.
     */
    private val realFeedData = LinkedList<List<AgraMEFeedModel.ChildData>>()

    /**
     * Becomes false once a server page comes back empty.
     */
    private var haveNextPage = true

    /**
     * Tail shorter than ten carried over to the next load.
     */
    private var left = listOf<AgraMEFeedModel.ChildData>()

    private suspend fun getRealFeedList(
        pageNum: Int
    ): List<AgraMEFeedModel.ChildData> {
        // The user key is the user id when logged in, otherwise the push client id.
        val map = HttpRequestBodyBuilder()
            .params("pageNum", pageNum)
            .params("pageSize", 100)
            .params(
                "userKey",
                if (UserInfoManager.isLogin()) "${UserInfoManager.userId}" else PushManager.getInstance()
                    .getClientid(ApplicationUtils.app)
            )
            .build()
        // A null response or null listData gives an empty list.
        return transformHttpResponse(
            api.getNBYXFeeds(map)
        )?.listData ?: arrayListOf()
    }

    // Splits the loaded feed into pages of 10; an incomplete tail is kept in `left` for the next load
    private suspend fun loadRealData() {
        // Does nothing while chunks are still queued or paging has ended.
        if (haveNextPage && realFeedData.isEmpty()) {
            // A failed request counts as an empty page, so it also ends paging.
            val list = runCatching {
                getRealFeedList(realFeedPage)
            }.getOrNull() ?: arrayListOf()
            // The emptiness test below uses the unfiltered list, so a page whose items are all
            // filtered out does not end paging.
            val newList = list.filter {
                enableContentCode.contains(it.contentCode)
            }.toMutableList()
            realFeedPage++
            if (list.isEmpty()) {
                // Final flush: a short leftover becomes the last chunk served.
                if (left.isNotEmpty()) {
                    realFeedData.add(left)
                    left = listOf()
                }
                haveNextPage = false
            } else {
                if (left.isNotEmpty()) {
                    // Prepended so the order across server pages is kept.
                    newList.addAll(0, left)
                    left = listOf()
                }
                // For example, 3 leftover items plus 45 filtered items gives 48: four chunks of
                // ten are queued and 8 go to left. Only the last chunk can be short.
                newList.chunked(10).forEach {
                    if (it.size == 10)
                        realFeedData.add(it)
                    else
                        left = it
                }
                // Fewer than ten usable items so far: the next page is fetched recursively until a
                // chunk fills or an empty page stops paging.
                if (realFeedData.isEmpty()) loadRealData()
            }
        }
    }

    // Content codes shown in the feed
    private val enableContentCode = arrayListOf<Int>(
        2, 4, 15
    )

    internal suspend fun getFeedList(
        refresh: Boolean = false
    ): List<AgraMEFeedModel.ChildData> {
        // A refresh resets every piece of paging state, including the carried-over tail.
        if (refresh) {
            realFeedPage = 1
            haveNextPage = true
            realFeedData.clear()
            recommendOffset = 0
            left = listOf()
        }
        loadRealData()
        // Removes and returns the first chunk, or an empty list once everything is used up.
        return if (realFeedData.isNotEmpty()) realFeedData.pop()
        else arrayListOf()
    }

    suspend fun getLiveList(
        status: Int,
        pageNum: Int,
        pageSize: Int,
        isLivePage: Boolean = false
    ): List<LiveInfoModel> {
        val map = hashMapOf<String, Any>(
            "status" to status,
            "currentPage" to pageNum,
            "pageSize" to pageSize
        )
        val result = transformHttpResponseNotNull(
            api.getLiveList(
                map
            )
        )
        val list = result.records
        // Only the first page updates haveLiveData.
        if (pageNum == 1) {
            // On the live page only an empty result is reported
            if (isLivePage) {
                if (list == null || list.isEmpty()) {
                    haveLiveData.postValue(list.isNotEmpty())
                }
            } else {
                // Off the live page, both the presence and the absence of streams are posted.
                haveLiveData.postValue(list.isNotEmpty())
            }
        }
        return list
    }
}
