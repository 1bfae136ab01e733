/*
 * Runs the equity appointment requests for screens: each non-suspend method passes ids or a built
 * request body to `api` through httpRequest or httpLoadingRequest, and its result block writes
 * into one lazily created LiveData field that observers read. The two suspend methods return data
 * straight to the calling coroutine instead, so callers can page or combine results themselves.
 * The parameters chain as follows: goods for a card, stores for a goods id, dates for goods and
 * shop, slots for goods, shop and date, and then a submit. Records and cancellation sit alongside
 * that chain.
 */
package com.midevan.modEquity.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.equity.EquityDateBean
import com.midevan.modcommon.entry.equity.EquityDateSku
import com.midevan.modcommon.entry.equity.EquityGoods
import com.midevan.modcommon.entry.equity.EquitySubmitScribeResultBean
import com.midevan.modcommon.entry.equity.EquitySubscribeResponse
import com.midevan.modcommon.entry.equity.GoodsSubscribeStores
import com.midevan.modcommon.net.httpLoadingRequest
import com.midevan.modcommon.net.httpRequest
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.ToastUtils

class EquityModel(application: Application): BaseCommonDataViewModel(application) {

    /**
     * Each LiveData is created on first access and stays empty until its matching request's result
     * block assigns a value.
     */
    val equityGoodsList by lazy {
        MutableLiveData<List<EquityGoods>>()
    }

    val subscribeNotice by lazy {
        MutableLiveData<String>()
    }

    val subscribeStores by lazy {
        MutableLiveData<List<GoodsSubscribeStores>>()
    }

    val equityDate by lazy {
        MutableLiveData<List<EquityDateBean>>()
    }

    val cancelSubscribeStatus by lazy {
        MutableLiveData<Boolean>()
    }

    val dateSku by lazy {
        MutableLiveData<List<EquityDateSku>>()
    }

    val submitSubscribe by lazy {
        MutableLiveData<EquitySubmitScribeResultBean>()
    }

    /**
     * 权益兑换并显示对应商品
     */
    fun getEquityGoods(exchangeCardId:String?,powerId:String?){
        val body = HttpRequestBodyBuilder()
            .params("exchangeCardId",exchangeCardId)
            .params("powerId",powerId).build()
        // The trailing block assigns the returned goods list, so observers of equityGoodsList
        // receive each successful exchange result.
        httpLoadingRequest(this, {
            api.getEquityGoods(body)
        }) {
            equityGoodsList.value = it
        }
    }


    fun getEquitySubscribeNotice(goodsId:String?){
        httpRequest(this, {
            api.getSubscribeNotice(goodsId)
        }) {
            subscribeNotice.value = it
        }
    }

    /**
     * 根据商品id获取门店列表
     */
    fun getGoodsSubscribeStores(goodsId: String){
        httpLoadingRequest(this, {
            api.getGoodsSubscribeStores(goodsId)
        }) {
            subscribeStores.value = it
        }
    }

    suspend fun getGoodsSubscribeStoresList(goodsId: String?):List<GoodsSubscribeStores>{
        // A null or empty goods id returns an empty list without any network call, so callers
        // never have to guard the id themselves.
        if (goodsId.isNullOrEmpty()) return returnEmptyData()
        return api.getGoodsSubscribeStores(goodsId).transformHttpResponseNotNull()
    }

    /**
     * A new mutable ArrayList is built on every call, so callers don't share one list instance.
     */
    private fun returnEmptyData():List<GoodsSubscribeStores>{
        return arrayListOf()
    }

    /**
     * 根据商品id和门店id获取可预约日期列表
     */
    fun getEquityDate(goodsId: String,shopId:String?){
        httpRequest(this, {
            api.getEquityDate(goodsId,shopId)
        }) {
            equityDate.value = it
        }
    }

    /**
     * 获取预约记录
     */
    suspend fun getEquityRecords(page: Int, size: Int, exchangeCardId: String?, powerId: String?,shopId: String? = null): EquitySubscribeResponse {
        // The page and size go into the body as currentPage and pageSize, and a shopId left at its
        // default of null is still passed to params.
        val body = HttpRequestBodyBuilder()
            .params("exchangeCardId", exchangeCardId)
            .params("currentPage",page)
            .params("pageSize",size)
            .params("shopId",shopId)
            .build()
        // The response is returned to the caller rather than posted to LiveData, which lets a
        // paging caller request each page in turn.
        return api.getEquitySubscribeRecords(body).transformHttpResponseNotNull();
    }
    // 取消预约
    fun cancelEquitySubscribe(orderId: String?) {
        val body = HttpRequestBodyBuilder().params("orderId",orderId).build()
        httpLoadingRequest(this, {
            api.cancelEquitySubscribe(body)
        }) {
            // Only the literal true is posted, not the response, so observers learn that a cancel
            // succeeded but not what it returned.
            cancelSubscribeStatus.value = true
        }
    }

    fun getEquitySkuByDate(goodsId: String, shopId: String,dateOne: String) {
        httpLoadingRequest(this, {
            api.getEquitySkuByDate(goodsId,shopId,dateOne)
        }) {
            dateSku.value = it
        }
    }

    // 提交预约
    fun submitSubscribeInfo(appointPeriodList: List<EquityDateSku.SpecValueList>, appointDay: String?, appointMobile: String, appointName: String, goodsId: String, powerId: String, shopId: String, shopName: String) {
        // A null or empty day stops here with a toast, so no request is sent and submitSubscribe
        // keeps its previous value.
        if (appointDay.isNullOrEmpty()) {
            ToastUtils.showShort("请选择日期")
            return
        }
        // The selected period list goes into the body as one appointPeriodList param together with
        // the contact and shop fields.
        val body = HttpRequestBodyBuilder()
            .params("appointDay",appointDay)
            .params("appointPeriodList",appointPeriodList)
            .params("appointMobile",appointMobile)
            .params("appointName",appointName)
            .params("powerId",powerId)
            .params("shopId",shopId)
            .params("goodsId",goodsId)
            .params("shopName",shopName).build()
        httpLoadingRequest(this, {
            api.submitEquitySubscribeInfo(body)
        }) {
            submitSubscribe.value = it
        }
    }
}
