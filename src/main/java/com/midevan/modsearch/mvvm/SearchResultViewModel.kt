/*
 * Backs a search results screen: each call builds a request body with HttpRequestBodyBuilder,
 * calls the inherited api and publishes the reply into one of five LiveData fields that the screen
 * observes. Paged goods and store searches share searchPageNum, which a refresh resets to 1 and
 * each loaded page advances, so a new query must pass refresh as true. The loaders for price
 * ranges, promotion labels and categories handle their own failures by showing server messages and
 * publishing empty or placeholder lists. The category loader adds the "-1" entries that
 * searchGoodsOnSale strips out. search is a suspend variant that returns results to its caller
 * instead of publishing them.
 */
package com.midevan.modsearch.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.home.GoodsInfoModel
import com.midevan.modcommon.entry.search.PromLabelBean.PromsLabel
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.entry.search.SecondLevelCategoryBean
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

import kotlinx.coroutines.launch

class SearchResultViewModel(application: Application) : BaseCommonDataViewModel(application) {
    /**
     * Each load replaces the value with only the latest page, so observers receive one page at a
     * time and must append pages themselves when searchPageNum is above 1.
     */
    val goodsList: MutableLiveData<List<GoodsInfoModel>> by lazy { MutableLiveData<List<GoodsInfoModel>>() }
    val storeList: MutableLiveData<List<SearchStoresInfo>> by lazy { MutableLiveData<List<SearchStoresInfo>>() }

    /**
     * Next page to request, shared by searchGoodsOrStore and searchGoodsOnSale; it is reset to 1
     * on refresh and incremented only after a response has been read.
     */
    var searchPageNum = 1
    private var lastSearchKey: String? = ""
    /**
     * Only a six-character value is used: its first four characters are sent as localCity, so
     * "330100" becomes "3301", and any other length sends no localCity.
     */
    var adCode: String? = null
    val promPriceRange: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
    val promLabelList: MutableLiveData<List<PromsLabel>> by lazy { MutableLiveData<List<PromsLabel>>() }
    val secondLevelCategory: MutableLiveData<List<SecondLevelCategoryBean>> by lazy { MutableLiveData<List<SecondLevelCategoryBean>>() }

    /**
     * 搜索结果页 查询商品和店铺
     */
    fun searchGoodsOrStore(
        refresh: Boolean,
        searchKey: String? = "",
        searchType: Int = 0, // 综合0， 销量1， 价格2， 店铺3
        sellIsEsc: Boolean = false, // 销量是否是desc DESC降序，ASC升序
        priceIsEsc: Boolean = false, // 价格是否是desc
        ancestryCategoryId: String? = null, // 商品分类一级id
        siteId: String? = null, // 站点id
        promId: String? = null,// 营销活动id
        frontendCategorys: List<String>? = null, // 商品分类
        storeIds: List<String>? = null
    ) {
        if (refresh) searchPageNum = 1
        lastSearchKey = searchKey
        // Only 3 selects the store search; 0, 1, 2 and any other value search goods, with 1 and 2
        // also adding a sort order below.
        val type = when (searchType) {
            3 -> SearchType.STORE// 搜索店铺
            else -> SearchType.GOODS // 搜索所有/ 销量/ 价格 或者筛选
        }
        scopeLaunch({
            when (type) {
                SearchType.GOODS -> {
                    val requestBodyBuilder = HttpRequestBodyBuilder()
                    // promIds is always sent as a one-element list holding promId, even when
                    // promId is null.
                    requestBodyBuilder.params("pageSize", 10)
                        .params("startPage", searchPageNum)
                        .params("searchKey", searchKey)
                        .params("promIds", mutableListOf(promId))
                    adCode?.takeIf { it.length == 6 }?.let {
                        requestBodyBuilder.params("localCity", it.substring(0, 4))
                    }
                    when (searchType) {
                        // sellIsEsc true asks for soldDESC and false for soldASC; priceIsEsc works
                        // the same way for type 2, and every other goods type sends no sortType.
                        1 -> requestBodyBuilder.params("sortType", if (sellIsEsc) "soldDESC" else "soldASC")
                        2 -> requestBodyBuilder.params("sortType", if (priceIsEsc) "priceDESC" else "priceASC")
                    }
                    // Optional filters are added only when non-null; siteId is sent under the key
                    // sellerCity.
                    ancestryCategoryId?.let { requestBodyBuilder.params("ancesCategory", it) }
                    siteId?.let { requestBodyBuilder.params("sellerCity", it) }
                    storeIds?.let { requestBodyBuilder.params("storeIdList", it) }
                    frontendCategorys?.let { requestBodyBuilder.params("frontendCategorys", it) }
                    api.searchGoodsByKey(requestBodyBuilder.build()).transformHttpResponseNotNull().searchResult.let {
                        goodsList.value = it
                        // checkPageStatus gets the page number before it is advanced, together
                        // with whether this page came back empty.
                        checkPageStatus(searchPageNum, it.isEmpty())
                        searchPageNum++
                    }
                }
                // The store search sends only paging, the key, a fixed province and localCity; the
                // category, site, promotion, store and sort arguments are not used here.
                SearchType.STORE -> {
                    val requestBodyBuilder = HttpRequestBodyBuilder()
                    requestBodyBuilder.params("pageSize", 10)
                        .params("startPage", searchPageNum)
                        .params("searchKey", searchKey)
                        .params("province", "3300")
                    adCode?.takeIf { it.length == 6 }?.let {
                        requestBodyBuilder.params("localCity", it.substring(0, 4))
                    }
                    api.searchStoreByKey(requestBodyBuilder.build()).transformHttpResponseNotNull().let {
                        storeList.value = it
                        checkPageStatus(searchPageNum, it.isEmpty())
                        searchPageNum++
                    }
                }
            }
        }, { postPageError() })
    }

    /**
     * Loads the price ranges for a promotion into promPriceRange; a null promId is sent as an
     * empty string.
     */
    fun getPromGoodsPriceRange(promId: String?) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getOnSaleGoodsPriceRange(promId.orEmpty())
            }.onSuccess {
                // A null response shows a parse-error toast and leaves promPriceRange unchanged.
                it?.let {
                    // A non-zero code shows the server message, but the data, or an empty list
                    // when data is null, is still published below.
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    // Codes 403 and 703 also call LoginHelper.checkLogin(false) with an empty
                    // callback.
                    if (it.code == 403 || it.code == 703) {
                        LoginHelper.checkLogin(false) {  }
                    }
                    promPriceRange.value = it.data ?: mutableListOf()
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                // A thrown request publishes an empty list so observers still receive a value, and
                // the error is only logged.
                promPriceRange.value = mutableListOf()
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Goods search within a promotion; it pages through searchPageNum like searchGoodsOrStore and
     * publishes into goodsList.
     */
    fun searchGoodsOnSale(
        refresh: Boolean,
        searchKey: String? = "",
        sortType: String? = null, // 排序类型
        ancestryCategoryId: String? = null, // 商品分类一级id
        promId: String? = null,// 营销活动id
        backendCategorys: List<String>? = null, //营销活动下后台分类id
        priceRange: String? = null // 价格区间
    ) {
        if (refresh) searchPageNum = 1
        lastSearchKey = searchKey
        // Drops the "-1" placeholder ids added by getSecondLevelCategory and, when two or more ids
        // remain, keeps only the last one: ["-1", "12", "34"] becomes ["34"], ["-1"] becomes an
        // empty list and null stays null.
        val newCategory = backendCategorys?.filter {
            it != "-1"
        }?.let {
            if (it.size >= 2) {
                it.subList(it.size - 1, it.size)
            } else {
                it
            }
        }
        scopeLaunch({
            val requestBodyBuilder = HttpRequestBodyBuilder()
            // sortType and backendCategorys are passed to the builder even when null.
            requestBodyBuilder.params("pageSize", 10)
                .params("startPage", searchPageNum)
                .params("searchKey", searchKey)
                .params("sortType", sortType)
                .params("backendCategorys", newCategory)
                .params("promIds", mutableListOf(promId))
            ancestryCategoryId?.let { requestBodyBuilder.params("ancesCategory", it) }
            // priceRange is read as start-end with an optional 元 suffix: "100-200元" becomes
            // "100-200", which splits into "100" for priceRangeStart and "200" for priceRangeEnd.
            if (priceRange?.isNotEmpty() == true) {
                val rang = priceRange.removeSuffix("元").split("-")
                requestBodyBuilder.params("priceRangeStart", rang[0])
                requestBodyBuilder.params("priceRangeEnd", rang[1])
            }
            api.searchGoodsByKey(requestBodyBuilder.build()).transformHttpResponseNotNull().searchResult.let {
                goodsList.value = it
                checkPageStatus(searchPageNum, it.isEmpty())
                searchPageNum++
            }
        }, { postPageError() })
    }

    /**
     * Loads promotion labels but publishes at most the first two: five labels yield labels 0 and
     * 1, and two or fewer are published as they are.
     */
    fun getPromLabel(){
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getPromsLabel()
            }.onSuccess {
                it?.let {
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    if (it.code == 403 || it.code == 703) {
                        LoginHelper.checkLogin(false) {  }
                    }
                    (it.data ?: mutableListOf()).let { list ->
                        if (list.size > 2) {
                            promLabelList.value = list.slice(0..1).toMutableList()
                        } else {
                            promLabelList.value = list
                        }
                    }
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                (mutableListOf<PromsLabel>()).let { list ->
                    if (list.size > 2) {
                        promLabelList.value = list.slice(0..1).toMutableList()
                    } else {
                        promLabelList.value = list
                    }
                }
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Builds a two-level category tree for a promotion, with outer entries of type "2" and
     * children of type "3", all carrying 1 as the last argument.
     */
    fun getSecondLevelCategory(promId: String?) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getSearchSecondLevelCategory(promId.orEmpty())
            }.onSuccess {
                it?.let { tabs ->
                    if (tabs.code != 0) {
                        ToastUtils.showShort(tabs.msg)
                    }
                    if (tabs.code == 403 || tabs.code == 703) {
                        LoginHelper.checkLogin(false) {  }
                    }
                    val newData = mutableListOf<SecondLevelCategoryBean>()
                    val childList = mutableListOf<SecondLevelCategoryBean.ChildrenFrontCategory>()
                    // Each level starts with a "-1" all-categories entry: the tree opens with a
                    // top-level "-1" entry holding one "-1" child, and each server category gets a
                    // "-1" child before its own children.
                    childList.add(SecondLevelCategoryBean.ChildrenFrontCategory("-1", "全部分类", "3", 1))
                    newData.add(SecondLevelCategoryBean(
                        "-1", "全部分类", "2", 1,
                        childList
                    ))
                    // Null data or null children map to empty lists, so a reply with no categories
                    // still yields the single "-1" entry.
                    newData.addAll(tabs.data?.map { category ->
                        val childrenList = mutableListOf<SecondLevelCategoryBean.ChildrenFrontCategory>()
                        childrenList.add(SecondLevelCategoryBean.ChildrenFrontCategory("-1", "全部分类", "3", 1))
                        childrenList.addAll(category.children?.map { child ->
                            SecondLevelCategoryBean.ChildrenFrontCategory(
                                child.backendCateId,
                                child.backendCateName,
                                "3",
                                1
                            )
                        } ?: mutableListOf())
                        SecondLevelCategoryBean(
                            category.backendCateId, category.backendCateName, "2", 1,
                            childrenList
                        )
                    } ?: mutableListOf())
                    secondLevelCategory.value = newData
                } ?: ToastUtils.showShort("数据解析异常")
            }.onFailure {
                // On failure only the "-1" top-level entry with its "-1" child is published, the
                // same as the empty-data case above.
                mutableListOf<SecondLevelCategoryBean>().let { secondLevelCategory ->
                    val childList = mutableListOf<SecondLevelCategoryBean.ChildrenFrontCategory>()
                    childList.add(SecondLevelCategoryBean.ChildrenFrontCategory("-1", "全部分类", "3", 1))
                    secondLevelCategory.add(SecondLevelCategoryBean(
                        "-1", "全部分类", "2", 1,
                        childList
                    ))
                    secondLevelCategory.addAll(mutableListOf())
                    this@SearchResultViewModel.secondLevelCategory.value = secondLevelCategory
                }
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Empty keywords are skipped; others are sent through scopeLaunch with no error callback.
     */
    fun addSearchKeyWord(keyword: String) {
        keyword.takeIf { it.isNotEmpty() }?.let {
            scopeLaunch({
                api.addSearchKeyWord(it)
            })
        }
    }

    /**
     * 搜索
     */
    suspend fun search(
        pageNum: Int,
        pageSize: Int,
        searchKey: String?,
        searchType: Int,
        sellerCity: String?,
        category: Int,
        latitude: Double, longitude: Double
    ): List<GoodsInfoModel> {
        // Unlike the other searches, this takes paging from pageNum and pageSize, touches neither
        // searchPageNum nor any LiveData, and returns the page to the suspending caller.
        val requestBodyBuilder = HttpRequestBodyBuilder()
        // sellerCity, the fixed province and category are always sent, sellerCity even when null.
        requestBodyBuilder.params("pageSize", pageSize)
            .params("startPage", pageNum)
            .params("searchKey", searchKey)
            .params("sellerCity", sellerCity)
            .params("province", "3300")
            .params("ancesCategory", category)
        // Coordinates are added only when at least one is non-zero, so (0.0, 0.0) counts as no
        // location.
        if (longitude != 0.0 || latitude != 0.0) {
            requestBodyBuilder.params("longitude", longitude)
                .params("latitude", latitude)
        }
        // This mapping differs from searchGoodsOrStore: 1 is soldDESC, 2 sorts by distance, 3 is
        // priceASC, and any other value sends no sortType.
        when (searchType) {
            1 -> requestBodyBuilder.params("sortType", "soldDESC")
            2 -> requestBodyBuilder.params("sortType", "distinctAsc") // 按距离排序
            3 -> requestBodyBuilder.params("sortType", "priceASC")
        }
        return api.searchGoodsByKey(requestBodyBuilder.build()).transformHttpResponseNotNull().searchResult
    }

    /**
     * GOODS covers every searchType except 3, which maps to STORE.
     */
    enum class SearchType {
        GOODS, STORE
    }
}
