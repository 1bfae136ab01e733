/*
 * Loads product categories, the products in a category page by page, and hot search words, and
 * publishes each result through LiveData fields or a callback. Every loader switches endpoint on
 * `from`: 2 selects one API variant, and any other value, null included, selects the default.
 * Category lists keep only entries whose isShow equals 1. `loadCategoryGoods` shares the
 * `categoryGoodsPageNum` counter across calls, so refreshes and follow-up loads must go through it
 * in order.
 */
package com.midevan.modgoods.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.HttpRequestBodyBuilder

class CategoryViewModel(application: Application) : BaseCommonDataViewModel(application) {

    // 目录数据
    val categoryData by lazy {
        MutableLiveData<List<List<GoodsCategory>>>()
    }

    // 完整目录集合
    val categoryList = MutableLiveData<MutableList<GoodsCategory>>()

    // 品类商品
    val categoryGoodsList by lazy {
        MutableLiveData<List<SearchStoresInfo.GoodsInfo>>()
    }

    // 商品分页
    var categoryGoodsPageNum = 1

    // 热搜词集合
    val searchWords by lazy { MutableLiveData<List<String>>() }


    /**
     * 获取商品目录
     */
    fun getGoodsCategory(from: Int? = 1) {
        scopeLaunch {
            val response = when (from) {
                2 -> api.getGoodsCategoryYX("3001")
                else -> api.getGoodsCategory("1")
            }

            val datas = transformHttpResponseNotNull(response)
                .filter { it.isShow == 1 }
                .toMutableList()
            // The filtered list is split into pages of at most 10, so 23 categories become chunks
            // of 10, 10 and 3.
            categoryData.value = datas.chunked(10)
            categoryList.value = datas
        }
    }

    /**
     * 获取商品子目录
     */
    fun getGoodsCategoryList(pid: String = "1", from: Int? = 1, result: (MutableList<GoodsCategory>) -> Unit) {
        scopeLaunch {
            val response = when (from) {
                2 -> api.getGoodsCategoryYX(pid)
                else -> api.getGoodsCategory(pid)
            }

            val datas = transformHttpResponseNotNull(response)
                .filter { it.isShow == 1 }
                .toMutableList()

            // The callback runs inside the launched coroutine, after the request finishes, not
            // before this method returns.
            result(datas)
        }
    }

    /**
     * 根据分类查询商品
     */
    fun loadCategoryGoods(
        refresh: Boolean = true,
        categoryId: String,
        ancestryCategoryId: String, // 根品类
        sortType: Int,
        isEsc: Boolean = true,
        from: Int? = 1
    ) {
        if (refresh) {
            // A refresh restarts from page 1; otherwise the page left by the last successful load
            // is requested.
            categoryGoodsPageNum = 1
        }

        scopeLaunch(
            {
                val params = HttpRequestBodyBuilder()
                    .params("frontCategoryId", categoryId)
                    .params("startPage", categoryGoodsPageNum)
                    .params("pageSize", 10)
                    .params("isNBYXSupplier", from == 2)

                    // 仅 from 为 1 时带上根品类
                    if (from == 1) {
                        // A null `from` falls into neither branch, so it sends no root category
                        // and sends isNBYXSupplier as false.
                        params.params("ancesCategory", ancestryCategoryId)
                    }

                    // 判断商品排序
                    when (sortType) {
                        1 -> params.params("sortType", if (isEsc) "soldDESC" else "soldASC")
                        2 -> params.params("sortType", if (isEsc) "priceDESC" else "priceASC")
                    }

                val response = api.getGoodsByCategory(params.build())

                val result = transformHttpResponseNotNull(response)

                categoryGoodsList.value = result.searchResult

                // Checks the page status before the counter moves, so it sees the page that was
                // just loaded.
                checkPageStatus(categoryGoodsPageNum, result.searchResult.isEmpty())

                // The counter advances only after a successful load, so a failed request leaves it
                // unchanged and the next call asks for the same page again.
                categoryGoodsPageNum += 1
            },
            {
                postPageError()
            })
    }

    /**
     * 热搜词
     */
    fun getHotSearchWords(from: Int? = 1) {
        scopeLaunch {
            val response = when (from) {
                2 -> api.getNBYXHomeSearchShuffling()
                else -> api.getHomeSearchShuffling()
            }

            searchWords.value = transformHttpResponseNotNull(response)
        }
    }
}
