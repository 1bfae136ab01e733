/*
 * Backs a shopping-cart screen. Each public method builds a request body or bean from its
 * arguments, then launches a coroutine in viewModelScope with exceptionHandler, which passes a
 * lambda wrapping the matching api call to a loader helper. Results reach the UI either through
 * the MutableLiveData fields below or through a callback supplied by the caller. The flag
 * isRequesting is shared by getCartList and changeGoodsNum, and nothing in this class sets it back
 * to false.
 */
package com.midevan.modcart.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.cart.CartOnSaleComputedBean
import com.midevan.modcommon.entry.cart.DiscountDetailBean
import com.midevan.modcommon.entry.cart.OnSaleComputedResult
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.goods.DelGoods
import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.httpLoadingRequest
import com.midevan.modcommon.net.httpRequest
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.ToastUtils

import kotlinx.coroutines.launch

class CartViewModel(application: Application) : BaseCommonDataViewModel(application) {
    /**
     * While true, getCartList and changeGoodsNum return at once, so a call made during a pending
     * request is dropped rather than queued.
     */
    internal var isRequesting = false
    val cartList: MutableLiveData<List<ShoppingCarListBean>> = MutableLiveData()
    /**
     * The lazy fields create their LiveData on first access, so an observer and a loader helper
     * that touch the same property get the same instance.
     */
    val onSaleComputedResult: MutableLiveData<OnSaleComputedResult> by lazy { MutableLiveData() }
    internal val changeNumStatus: MutableLiveData<Int> by lazy { MutableLiveData() }
    val storeCouponResult: MutableLiveData<List<CouponBean>> by lazy { MutableLiveData() }
    val filterOnSaleGoodsResult: MutableLiveData<List<String>> by lazy { MutableLiveData() }
    val delGoodsStatus: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * Overrides the base class's loading flag and is written only through showLoading.
     */
    override var loadingStatus: MutableLiveData<Boolean> = MutableLiveData()
    val changeGoodsSpec: MutableLiveData<ShoppingCarListBean.GoodsInfoBean> by lazy { MutableLiveData() }
    val cartDiscountDetailData: MutableLiveData<DiscountDetailBean> by lazy { MutableLiveData() }

    fun getCartList(type: Int) {
        // The flag is checked and then set on the caller's thread before the coroutine starts, so
        // a second tap in between sees it already set.
        if (isRequesting) return
        ALog.d("getCartList")
        isRequesting = true
        viewModelScope.launch(exceptionHandler) {
            CartListRequest(
                {
                    api.getGoodsCar(type)
                }, this@CartViewModel
            )()
        }
    }

    fun getEnableCouponList(orderBean: OrderBase, couponType: Int, data: (List<CouponBean>?) -> Unit) {
        // The request works on a copy, so setting couponType here leaves the caller's orderBean
        // unchanged.
        val orderInfo = orderBean.copy()
        orderInfo.couponType = couponType
        viewModelScope.launch(exceptionHandler) {
            // The helper's result goes through an unchecked cast to List<CouponBean>? before it
            // reaches the callback.
            loadEnableCouponList({ api.getEnableCouponList(orderInfo) }) { data(it as List<CouponBean>?) }
        }
    }

    fun filterOnSaleGoods(promId: String?, type: String) {
        val body = HttpRequestBodyBuilder().params("fullMinusPromId", promId).params("type", type).build()
        viewModelScope.launch(exceptionHandler) {
            filterOnSaleGoodsLoad(this@CartViewModel, { api.filterOnSaleGoods(body) }, this@CartViewModel)
        }
    }

    /**
     * 获取商家优惠券
     */
    fun getStoreCoupon(storeId: String) {
        // The loading indicator is switched on before the body is built and the request is
        // launched.
        showLoading(true)
        val body = HttpRequestBodyBuilder().params("storeId", storeId).build()
        viewModelScope.launch(exceptionHandler) {
            loadStoreCoupon { api.getStoreCoupon(body) }
        }
    }

    /**
     * 计算优惠信息
     */
    fun computeOnSaleRule(type: String, goods: List<ShoppingCarListBean.GoodsInfoBean>) {
        // Goods with a null carId are dropped, so three goods with one missing id send a list of
        // two ids.
        val bean = CartOnSaleComputedBean(goods.mapNotNull { it.carId }.toMutableList(), type)
        viewModelScope.launch(exceptionHandler) {
            CartViewModelComputeOnSaleRule({ api.computedCartGoodsOnSaleRule(bean) }, this@CartViewModel).execute()
        }
    }

    fun changeGoodsNum(count: Int, carId: String, action: (Boolean) -> Unit) {
        // Because this flag is shared with getCartList, a quantity change is ignored while the
        // list is loading, and the reverse is also true.
        if (isRequesting) return
        isRequesting = true
        viewModelScope.launch(exceptionHandler) {
            CartViewModelChangeGoodsNumLoading({ api.changeCartGoodsNum(carId, count) }, this@CartViewModel, this@CartViewModel, count, action).execute()
        }
    }

    /**
     * 删除购物车商品
     */
    fun delGoods(carIds: List<String>) {
        viewModelScope.launch(exceptionHandler) {
            delGoodsLoad(this@CartViewModel, { api.delCartGoods(DelGoods(carIds)) }, this@CartViewModel)
        }
    }

    override fun showLoading(isShow: Boolean) {
        // This uses setValue, so it must be called on the main thread.
        loadingStatus.value = isShow
    }

    /**
     * 切换商品规格
     */
    fun changeCartGoodsSpec(bean: ShoppingCarListBean.GoodsInfoBean) {
        viewModelScope.launch(exceptionHandler) {
            changeCartGoodsSpecRequest(this@CartViewModel, { api.changeCartGoodsSpec(bean) }, this@CartViewModel, bean)
        }
    }

    fun apiCheckOrderInfo(orderBean: OrderBase?, action: (Boolean) -> Unit) {
        if (orderBean != null) {
            viewModelScope.launch(exceptionHandler) {
                checkOrderInfoRequest({ api.apiCheckOrderInfo(orderBean) }, action)
            }
        } else {
            // A null order never reaches the network: the callback gets false at once and a toast
            // asks the user to reopen the page.
            action(false)
            ToastUtils.showShort("数据有误,请重新打开")
        }
    }

    /**
     * 获取购物车商品优惠明细
     */
    fun getCartDiscountDetail(carIds: List<String>, type: Int) {
        // carIds is passed as a list under one key, next to the numeric type.
        val body = HttpRequestBodyBuilder().params("carIds", carIds).params("type", type).build()
        viewModelScope.launch(exceptionHandler) {
            CartDiscountDetailLoader({ api.getCartDiscountDetail(body) }, this@CartViewModel, this@CartViewModel)()
        }
    }
}
