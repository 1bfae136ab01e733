/*
 * Loads and submits wholesale purchase intentions through api calls run inside scopeLaunch blocks.
 * Results reach the screen either through a caller's callback (the paged list and a new order) or
 * through the two LiveData fields (intention detail and goods detail). The list and goods-detail
 * calls also report page state.
 */
package com.midevan.modorder.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.common.AnalysisBean
import com.midevan.modcommon.entry.order.AddIntentionResultBean
import com.midevan.modcommon.entry.order.IntentionInfoModel
import com.midevan.modcommon.entry.order.WholeSaleInfo
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.HttpRequestBodyBuilder

class WholesaleViewModel(application: Application) : BaseViewModel(application) {

    val intentionDetailInfo by lazy { MutableLiveData<IntentionInfoModel>() }

    val intentionGoodsDetail by lazy { MutableLiveData<IntentionInfoModel>() }

    /**
     * The next page to request. It starts at 1, goes back to 1 on refresh, and rises only after a
     * page has been delivered, so after pages 1 and 2 load it holds 3.
     */
    var intentionPageNum = 1

    fun getIntentionInfoList(
        refresh: Boolean = false,
        result: ((List<IntentionInfoModel>) -> Unit)
    ) {
        // The reset happens before the launch, so the request below reads page 1.
        if (refresh)
            intentionPageNum = 1

        // The page number is raised only after checkPageStatus and the callback have run. If the
        // request throws first, it stays put and the next call asks for the same page again.
        scopeLaunch(block = {
            val params = HttpRequestBodyBuilder()
                .params("currentPage", intentionPageNum)
                .params("pageSize", 10)
                .build()
            val intentionRows = api.getIntentionList(params)
                .transformHttpResponseNotNull()
            checkPageStatus(intentionPageNum, intentionRows.records.isEmpty())
            result(intentionRows.records)
            intentionPageNum++
        }, error = {
            postPageError()
        })
    }

    fun getIntentionDetailInfo(intentionId: String) {
        scopeLaunch(block = {
            intentionDetailInfo.value =
                api.getIntentionInfo(intentionId).transformHttpResponseNotNull()
        })
    }

    /**
     * The detail reload runs only if the cancel call returned without throwing.
     */
    fun cancelIntention(intentionId: String) {
        scopeLaunch(block = {
            api.cancelIntention(intentionId).transformHttpResponse()
            // Reload the detail so the cancelled state is shown
            getIntentionDetailInfo(intentionId)
        })
    }

    fun getIntentionGoodsDetail(goodsId: String) {
        // Loading is posted before the request starts. postPageData follows only once the LiveData
        // holds the goods.
        postPageLoading()
        scopeLaunch(block = {
            intentionGoodsDetail.value =
                api.getIntentionGoodsDetail(goodsId).transformHttpResponseNotNull()
            postPageData()
        }, error = {
            postPageError()
        })
    }

    fun addIntentionOrder(
        goodsId: String,
        quantityList: List<WholeSaleInfo>,
        description: String?,
        result: ((AddIntentionResultBean) -> Unit)
    ) {
        // The caller receives the new order before the analysis level is set and the analysis
        // record is sent with the new id.
        scopeLaunch(block = {
            val requestBodyBuild = HttpRequestBodyBuilder()
                .params("goodsId", goodsId)
                .params("quantityList", quantityList)
            if (description != null)
                requestBodyBuild.params("description", description)

            val params = requestBodyBuild.build()
            val addIntentionResult = api.addIntentionOrder(params).transformHttpResponseNotNull()
            result(addIntentionResult)
            AnalysisUtil.setLevel4Analysis("6001")
            api.addAnalysis(AnalysisBean(addIntentionResult.id, "3", AnalysisUtil.getAnalysisCode()))
        })
    }
}
