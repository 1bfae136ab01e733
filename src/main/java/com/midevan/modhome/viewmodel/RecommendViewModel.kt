/*
 * Builds paged recommendation requests for goods and comments and returns the unwrapped row data
 * from the API. Both are suspend functions, so they must be called from a coroutine. Each one adds
 * the paging parameters, then adds offset and type only when they are non-null. The goods request
 * also narrows results by the current address code held in LocationUtil.
 */
package com.midevan.modhome.viewmodel

import android.app.Application
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.home.RecommendCommentModel
import com.midevan.modcommon.entry.home.RecommendGoodsModel
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.amap.LocationUtil

class RecommendViewModel(application: Application) : BaseCommonDataViewModel(application) {


    /**
     * pageNum is sent to the server under the key currentPage.
     */
    suspend fun getRecommendGoodsList(goodsId: String? = null, recommendType: Int, pageNum: Int, pageSize: Int, offset: Int? = null, type: Int? = null): BaseRow<RecommendGoodsModel> {
        val builder = HttpRequestBodyBuilder().params("goodsId", goodsId).params("recommendType", recommendType).params("currentPage", pageNum).params("pageSize", pageSize)
        if (offset != null) {
            builder.params("offset", offset)
        }
        if (type != null) {
            builder.params("type", type)
        }
        // Example: 330100 ends in 00, so cityCode 3301 is sent. 330106 is sent as districtCode
        // 330106. A code of any other length adds no location filter.
        val code = LocationUtil.locationInfoModel.addressCode
        // 6位编码以00结尾时按市级查询，否则按区县查询
        if (code.length == 6) {
            if (code.endsWith("00")) {
                builder.params("cityCode", code.substring(0, 4))
            } else {
                builder.params("districtCode", code)
            }
        }
        val body = builder.build()
        return transformHttpResponseNotNull(api.getRecommendGoodsList(body))
    }


    suspend fun getRecommendCommentList(commentId: String? = null, pageNum: Int, pageSize: Int, offset: Int? = null, type: Int? = null): BaseRow<RecommendCommentModel> {
        // recommendType is fixed at 5 here. Unlike the goods request, this one adds no location
        // filter.
        val builder = HttpRequestBodyBuilder().params("commentId", commentId).params("recommendType", 5).params("currentPage", pageNum).params("pageSize", pageSize)
        if (offset != null) {
            builder.params("offset", offset)
        }
        if (type != null) {
            builder.params("type", type)
        }
        val body = builder.build()
        return transformHttpResponseNotNull(api.getRecommendCommentList(body))
    }

}
