/*
 * Backs the homestay screen by fetching homestay categories, paged goods for one category, banner
 * ads and paged search results, and publishing them to callbacks or LiveData. The category listing
 * and the search each keep their own page counter, so the two can be paged independently. A
 * refresh resets that counter to 1, and each successful load advances it by one, so the next call
 * without refresh requests the following page.
 */
package com.midevan.modgoods.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.entry.goods.HomestaySearchResultModel
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.repository.AdRepository
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.ext.long2Date

/**
 * <pre>
 *     desc   : 民宿
 * </pre>
 */
class HomeStayViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Page to request next in loadCategoryGoods; starts at 1.
     */
    var homestayPageNum: Int = 1

    /**
     * Page to request next in searchHomestay; starts at 1.
     */
    var searchPageNum: Int = 1
    //民宿分类商品
    val categoryGoodsList by lazy {
        MutableLiveData<MutableList<SearchStoresInfo.GoodsInfo>>()
    }

    //banner广告列表
    val bannerAdList by lazy {
        MutableLiveData<MutableList<HomeOperateBannerModel>>()
    }

    //搜索民宿列表结果
    val homestaySearchResult by lazy {
        MutableLiveData<MutableList<HomestaySearchResultModel>?>()
    }

    /**
     * 获取民宿分类
     */
    fun getHomeStayCategory(categoryList: (MutableList<GoodsCategory>) -> Unit) {
        scopeLaunch {
            val list = api.getGoodsCategory("2")
                .transformHttpResponseNotNull()
                .filter { it.isShow == 1 }
                .toMutableList()
            // If filtering leaves no shown categories, the callback is never invoked.
            if (list.isNotEmpty()) categoryList(list)
            return@scopeLaunch
        }
    }

    fun loadCategoryGoods(refresh: Boolean = true, categoryId: String, result: (Boolean) -> Unit) {
        // Without refresh the counter keeps its value, so loading continues from the page after
        // the last successful one.
        if (refresh) homestayPageNum = 1
        scopeLaunch({
            val request = HttpRequestBodyBuilder()
                .params("ancesCategory", 2)
                .params("frontCategoryId", categoryId)
                .params("startPage", homestayPageNum)
                .params("pageSize", 10)
                .build()
            // Replaces the LiveData value with only this page's items rather than appending, so
            // observers must merge pages themselves.
            categoryGoodsList.value = api.getGoodsByCategory(request).transformHttpResponseNotNull().searchResult.toMutableList()
            // Advanced only after the response has been assigned, so a failed request does not
            // skip a page.
            homestayPageNum += 1
            result(true)
        }, {
            // Tells the caller the load did not complete.
            result(false)
        })
    }


    /**
     * 获取广告列表
     */
    fun getOperateAdList() {
        scopeLaunch {
            bannerAdList.value =
                AdRepository.getADBannerList(AdRepository.ADConfig.HOMESTAY_BANNER).toMutableList()
        }
    }

    /**
     * 搜索民宿
     */
    fun searchHomestay(
        refresh: Boolean,
        keyWord: String,
        priceLevel: Int,
        cityCode: String?,
        areaCode: String?,
        startTime: Long,
        endTime: Long
    ) {
        if (refresh) searchPageNum = 1
        scopeLaunch({
            val builder = HttpRequestBodyBuilder()
                .params("currentPage", searchPageNum)
                .params("name", keyWord)
                .params("pageSize", 10)
                .params("cityCode", cityCode)
                .params("areaCode", areaCode)
                .params("startTime", startTime.long2Date("yyyy-MM-dd"))
                .params("endTime", endTime.long2Date("yyyy-MM-dd"))
            // A priceLevel of 0 leaves the parameter out of the request entirely.
            if (priceLevel != 0) {
                builder.params("priceLevel", priceLevel)
            }

            val request = builder.build()
            val result =
                api.searchHomestay(request).transformHttpResponseNotNull().records
            homestaySearchResult.value = result
            checkPageStatus(searchPageNum, result.isEmpty())
            // Like the category counter, this advances only after the results have been published.
            searchPageNum += 1
        }, {
            postPageError()
        })
    }

}
