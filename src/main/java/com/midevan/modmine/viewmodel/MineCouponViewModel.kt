/*
 * Loads paged coupon and coupon-goods lists and redeems exchange codes, each request running in
 * the base view model's scopeLaunch. Coupon groups return through a callback, while goods and
 * redeemed coupons are published through LiveData. Each list keeps its own page counter: a refresh
 * resets it to 1, and a successful load reports paging state and then advances the counter.
 */
package com.midevan.modmine.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.mine.CouponGoodsInfoModel
import com.midevan.modcommon.entry.mine.CouponGroupInfoModel
import com.midevan.modcommon.entry.mine.ExchangeCouponBean
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.ToastUtils

class MineCouponViewModel(application: Application) : BaseCommonDataViewModel(application){

    val goodsList by lazy {
        MutableLiveData<MutableList<CouponGoodsInfoModel>>()
    }

    val couponList by lazy {
        MutableLiveData<MutableList<ExchangeCouponBean.CouponPackageCouponAppDetailDto>>()
    }

    /**
     * Next page for getCouponList. It only advances after a successful response, so a failed load
     * retries the same page.
     */
    var couponPageSize = 1

    var goodsPage = 1

    /**
     * 我的优惠券列表
     */
    fun getCouponList(type: Int, refresh: Boolean = false, result: (MutableList<CouponGroupInfoModel>) -> Unit) {
        if (refresh) {
            couponPageSize = 1
        }
        scopeLaunch({
            val body = HttpRequestBodyBuilder()
                .params("status", type)
                .params("currentPage", couponPageSize)
                .params("pageSize", 10)
                .build()
            transformHttpResponseNotNull(api.getMineCouponList(body)).also { model ->
                if (couponPageSize == 1) {
                    if (model.records.isNotEmpty()) {
                        model.records.forEach { it.showHeader = true }
                    }
                }
                result(model.records)
                // Receives the page that was just loaded, because the increment comes after it.
                checkPageStatus(couponPageSize, model.records.isEmpty())
                couponPageSize++
            }
        }, {
            postPageError()
        })
    }

    /**
     * 获取优惠券指定商品列表
     */
    fun getGoodsList(refresh: Boolean = true,
                     couponId: String?,
                     queryType: Int,
                     goodsNameKeyWord: String? = null) {
        // Returns before any request, leaving goodsPage unchanged.
        if (couponId.isNullOrEmpty()) {
            ToastUtils.showShort("优惠券信息获取失败，请重新进入")
            return
        }
        if (refresh) {
            goodsPage = 1
        }
        val builder = HttpRequestBodyBuilder()
            .params("couponId", couponId)
            .params("currentPage", goodsPage)
            .params("pageSize", 10)
            .params("queryType", queryType)
        // Only a null keyword is skipped, so an empty keyword is still sent.
        if (null != goodsNameKeyWord) {
            builder.params("goodsNameKeyWord", goodsNameKeyWord)
        }
        val body = builder.build()
        scopeLaunch({
            val model = transformHttpResponseNotNull(api.getCouponGoodsList(body))
            checkPageStatus(goodsPage, model.records.isEmpty())
            // Holds only the current page's records, not the pages loaded before it.
            goodsList.value = model.records
            goodsPage++
        }, {
            postPageError()
        })
    }

    /**
     * 兑换码兑换优惠券
     */
    fun exchangeCoupon(
        redeemCode: String,
        result: () -> Unit
    ) {
        scopeLaunch({
            val bean = transformHttpResponse<ExchangeCouponBean>(api.exchangeCoupon(redeemCode))
            // A null body or list posts an empty list. No error handler is passed, so
            // postPageError is not called here.
            couponList.value = bean?.couponPackageCouponAppDetailDtos ?: ArrayList()
            result()
        })

    }

}
