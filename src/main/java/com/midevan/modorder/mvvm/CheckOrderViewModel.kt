/*
 * Drives the order-confirmation screen: each public method sends one request and hands the result
 * either to a LiveData field the view observes or to a callback from the caller. The order check
 * passes its response through holderBeanImmovability, so choices kept only on the client survive
 * the server round trip. Coupon lookups send a trimmed copy of the order. getConfirmOrderCouponId
 * reads each store's coupon id back out of an order into the caller's map. Loading state reaches
 * the view through loadingStatus, which showLoading writes.
 */
package com.midevan.modorder.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.coupon.OrgCardBean
import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modcommon.entry.goods.OrderSubmitBean
import com.midevan.modcommon.entry.goods.PickUpBean
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.httpLoadingRequest
import com.midevan.modcommon.net.httpRequest
import com.midevan.modcommon.utils.ToastUtils

/**
 * @description 下单CheckOrderViewModel
 */
class CheckOrderViewModel(application: Application) :
    BaseCommonDataViewModel(application) {
    val checkOrderErrorTxtResult by lazy { MutableLiveData<String>() }

    /**
     * 获取线下购物卡选择列表
     */
    val orgCardList by lazy { MutableLiveData<List<OrgCardBean>>() }

    val vipCardRuleMsg  = MutableLiveData<String>()

    /**
     * 获取用户地址列表
     */
    val userAddressList = MutableLiveData<List<MineAddressBean>>()
    val orderId by lazy { MutableLiveData<OrderSubmitBean>() }

    /**
     * Written only by showLoading, which assigns LiveData.value, so callers of showLoading must be
     * on the main thread.
     */
    override val loadingStatus = MutableLiveData<Boolean>()

    /**
     * 校验订单信息
     */
    fun apiCheckOrderInfo(
        orderBean: OrderBase?,
        resultAction: (OrderBase) -> Unit
    ) {
        // A null order shows a toast and sends no request, so resultAction is never called.
        if (orderBean != null) {
            // The server response is merged with the sent order first, and if the merge returns
            // null the let skips resultAction.
            httpRequest({ holderBeanImmovability(orderBean, it)?.let(resultAction) }) {
                api.apiCheckOrderInfo(orderBean)
            }
        } else {
            ToastUtils.showShort("数据有误,请重新打开")
        }
    }


    /**
     * 获取线下购物卡选择列表
     */
    fun getOrgCardList(orderBean: OrderBase?) {
        if (orderBean != null) {
            httpLoadingRequest({ orgCardList.value = it }) {
                api.getOrgCardList(orderBean)
            }
        } else {
            ToastUtils.showShort("数据有误,请重新打开")
        }
    }

    /**
     * 校验订单接口返回时需要给部分字段附值原值
     * @param orderBean OrderBase 给原值
     * @param newBeanResult OrderBase? 返回值需要附值的
     */
    internal fun holderBeanImmovability(
        orderBean: OrderBase,
        newBeanResult: OrderBase?
    ): OrderBase? {
        // A null response is returned as null; otherwise that same response object is changed in
        // place and returned.
        newBeanResult?.apply {
            /**
             * 自提人信息
             */
            pickUpAddressMap = orderBean.pickUpAddressMap
            /**
             * 备注的留言
             */
            orderRemarkMap = orderBean.orderRemarkMap

            /**
             * 每个商品的是否自提
             */
            orderList?.forEachIndexed { index, shoppingCar ->
                shoppingCar.goodsInfoList?.forEachIndexed { i, bean ->
                    bean.hasAddress = newBeanResult.tradeUserAddressDto != null
                    // Goods are matched to the sent order by store position and goods position.
                    // For example, the second goods of the first store takes its flag from
                    // orderList[0].goodsInfoList[1], and a missing match or null flag gives false.
                    // Every goods gets hasAddress true whenever the response carries
                    // tradeUserAddressDto.
                    bean.customerShippingTypeSelf =
                        orderBean.orderList?.get(index)?.goodsInfoList?.get(i)?.customerShippingTypeSelf
                            ?: false
                }
            }
        }
        return newBeanResult
    }


    /**
     * 订单商品在修改优惠券后需要把所有商品的优惠券id全属于所属的商铺
     * @param storeCouponIdMap MutableMap<String, String> 优惠券id储存
     */
    fun getConfirmOrderCouponId(
        storeCouponIdMap: MutableMap<String, String?>,
        data: OrderBase,
    ) {
        // Stores with a null storeId are skipped. An existing key is overwritten, and a null
        // storeCouponId is stored as null rather than removing the key.
        data.orderList?.forEach { shoppingCar ->
            shoppingCar.storeId?.let { id ->
                storeCouponIdMap[id] = shoppingCar.storeCouponId
            }
        }
    }


    /**
     * 获取默认地址
     */
    fun getDefaultAddress() {
        // Only the records of the response reach userAddressList; the other response fields are
        // dropped.
        httpRequest({ userAddressList.value = it.records }) {
            api.getUserAddress(currentPage, 1)
        }
    }


    /**
     * 提交订单
     */
    fun confirmOrder(
        orderBean: OrderBase
    ) {
        // The returned OrderSubmitBean is published on orderId for the view to observe.
        httpLoadingRequest({ orderId.value = it }) {
            api.cartGoodsConfirmOrder(orderBean)
        }
    }

    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }

    /** The calls here give the result handler first and the request last. */
    private fun <T> httpRequest(success: (T) -> Unit, request: suspend () -> BaseApiResult<T>) =
        com.midevan.modcommon.net.httpRequest(this, request, success)

    /**
     * These member wrappers win over the imported top-level functions of the same name, so every
     * call in this class goes through them, with this view model passed as the first argument.
     */
    private fun <T> httpLoadingRequest(success: (T) -> Unit, request: suspend () -> BaseApiResult<T>) =
        com.midevan.modcommon.net.httpLoadingRequest(this, request, success)



    /**
     * 获取可使用的优惠券列表 优惠券：0：店铺券；1：平台券，不传就是全部
     * @param orderBean OrderBase 原单头
     * @param couponType Int 元数据标记 0：店铺券；1：平台券，不传就是全部
     * @param storeId String?  店铺id，不为null时表示获取具体店铺的优惠券
     * @param data (List<CouponBean>) -> Unit
     * 请求返回
     */
    fun getEnableCouponList(
        orderBean: OrderBase,
        couponType: Int,
        storeId: String? = null,
        data: (List<CouponBean>) -> Unit
    ) {
        // couponType and the store filter are set on base, the result of copy(), instead of
        // directly on orderBean.
        val base = orderBean.copy()

        base.couponType = couponType

        storeId?.apply {
            // With storeId "B" and stores A and B, only B's bean is sent. An unknown id sends one
            // empty ShoppingCarListBean instead.
            val storeBean = orderBean.orderList?.find {
                it.storeId == storeId
            } ?: ShoppingCarListBean()
            /**
             * 除了传入的店铺 其他的店铺逻辑不需要 置空
             */
            base.orderList = mutableListOf(
                storeBean
            )
        }
        httpLoadingRequest(data){
            api.getEnableCouponList(base)
        }
    }

    /**
     * 会员开卡权益
     */
    fun getVipCardRule() {
        // Whatever type the rule endpoint returns is turned into text with toString before it
        // reaches vipCardRuleMsg.
        httpLoadingRequest({ vipCardRuleMsg.value = it.toString() }){
            api.getVipCardRule()
        }
    }


    /**
     * 获取自提点地址
     */
    fun getPickUpPlace(goodsId: String, countAction: (List<PickUpBean>) -> Unit) {
        httpRequest(countAction) {
            api.getPickUpAddress(goodsId)
        }
    }


    /**
     * 根据商品ID获取商品详情
     */
    fun getGoodsDetail(goodsId: String, listAction: (List<GoodsAttributeData>) -> Unit) {
        // The detail endpoint takes a parameter map, with the goods id under the key "id".
        val hashMap = HashMap<String, Any>()
        hashMap["id"] = goodsId
        // Launched in viewModelScope, so the coroutine is cancelled when the view model is
        // cleared.
        viewModelScope.launch { goodsDetailHttpRequest({
            api.apiGoodsDetail(hashMap)
        }, listAction) }
    }

    /**
     * 订单商品消费须知接口
     */
    fun getGoodsBuyNote(subOrderId: String, listAction: (List<GoodsAttributeData>) -> Unit) {
        // The result is cast to List<GoodsAttributeData> before listAction receives it.
        viewModelScope.launch { goodsBuyNoteRequest({
            api.getGoodsBuyNote(subOrderId)
        }) { listAction(it as List<GoodsAttributeData>) } }
    }
}
