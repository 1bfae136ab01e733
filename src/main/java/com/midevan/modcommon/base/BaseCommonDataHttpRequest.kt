/*
 * Builds the coroutine bodies for BaseCommonDataViewModel's shared requests. Each function only
 * captures its arguments in a suspend CoroutineScope lambda, and nothing is sent until that lambda
 * is run. When it runs, the body either builds a request object (GuessGoodsRequest,
 * CompanyAuthStateRequest, GoodsSpecRequest, AfterCouponPriceRequest) and calls run(), or passes
 * the same arguments on to a request function such as addCartLoading or couponKeyRequest. The
 * request lambda, the LiveData or callback that gets the result, and any coupon context are passed
 * through unchanged, so the result handling is done by the called request code.
 */
package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.common.CompanyAuthState
import com.midevan.modcommon.entry.coupon.CouponKey
import com.midevan.modcommon.entry.coupon.CouponReceiveResultBean
import com.midevan.modcommon.entry.coupon.CouponStatus
import com.midevan.modcommon.entry.goods.AfterCouponBean
import com.midevan.modcommon.entry.goods.CouponInfo
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.entry.spec.GoodsSpecBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow
import kotlinx.coroutines.CoroutineScope

/*
 * BaseCommonDataViewModel 的各请求：包成协程体交给 viewModelScope.launch，
 * 结果处理在同目录的各 *Request 中
 */

internal fun getGuessGoodsHttpRequest(
    request: suspend () -> BaseApiResult<BaseRow<GoodsListBean>>,
    viewModel: BaseCommonDataViewModel
): suspend CoroutineScope.() -> Unit = { GuessGoodsRequest(request, viewModel).run() }

internal fun getCompanyAuthStateHttpRequest(
    request: suspend () -> BaseApiResult<CompanyAuthState>,
    viewModel: BaseCommonDataViewModel
): suspend CoroutineScope.() -> Unit = { CompanyAuthStateRequest(request, viewModel).run() }

/**
 * The unchecked cast changes only the static element type to nullable. Generics are erased, so
 * GoodsSpecRequest gets the caller's own LiveData object, and whatever it sets reaches the
 * caller's observers.
 */
@Suppress("UNCHECKED_CAST")
internal fun getGoodsSpecHttpRequest(
    request: suspend () -> BaseApiResult<GoodsSpecBean>,
    liveData: MutableLiveData<GoodsSpecBean>
): suspend CoroutineScope.() -> Unit =
    { GoodsSpecRequest(request, liveData as MutableLiveData<GoodsSpecBean?>).run() }

internal fun addCartHttpLoadingRequest(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?,
    viewModel: BaseCommonDataViewModel,
    liveData: MutableLiveData<Boolean>
): suspend CoroutineScope.() -> Unit = { addCartLoading(model, request, viewModel, liveData) }

/**
 * Unlike the other builders, the work here is a method on the loading view model itself, and
 * onResult is handed to it unchanged.
 */
internal fun addAnalysisCodeHttpLoadingRequest(
    model: BaseLoadingViewModel,
    request: suspend () -> BaseApiResult<*>?,
    onResult: () -> Unit
): suspend CoroutineScope.() -> Unit = { model.addAnalysisCodeHttpLoading(request, onResult) }

/**
 * Watch the argument order: here coupons comes after couponPackageId, while couponKeyHttpRequest
 * takes coupons second. Each one passes its arguments on in its own order.
 */
internal fun couponStatusHttpRequest(
    request: suspend () -> BaseApiResult<CouponStatus>?,
    model: BaseCommonDataViewModel,
    couponId: String?,
    couponPackageId: String?,
    coupons: List<CouponInfo>?,
    successAction: (Boolean, CouponReceiveResultBean?) -> Unit
): suspend CoroutineScope.() -> Unit =
    { couponStatusRequest(request, model, couponId, couponPackageId, coupons, successAction) }

internal fun couponKeyHttpRequest(
    request: suspend () -> BaseApiResult<CouponKey>?,
    coupons: List<CouponInfo>?,
    model: BaseCommonDataViewModel,
    couponId: String?,
    couponPackageId: String?,
    successAction: (Boolean, CouponReceiveResultBean?) -> Unit
): suspend CoroutineScope.() -> Unit =
    { couponKeyRequest(request, coupons, model, couponId, couponPackageId, successAction) }

internal fun batchCouponsHttpRequest(
    request: suspend () -> BaseApiResult<*>?,
    successAction: (Boolean, CouponReceiveResultBean?) -> Unit
): suspend CoroutineScope.() -> Unit = { batchCouponsRequest(request, successAction) }

/**
 * 只有拿到间隔时才回调
 */
internal fun couponIntervalHttpRequest(
    request: suspend () -> BaseApiResult<Int>?,
    getCouponIntervalAction: (Int) -> Unit
): suspend CoroutineScope.() -> Unit =
    { couponIntervalRequest(request) { interval -> interval?.let(getCouponIntervalAction) } }

internal fun getAfterCouponPriceHttpRequest(
    request: suspend () -> BaseApiResult<AfterCouponBean>,
    action: (AfterCouponBean?) -> Unit
): suspend CoroutineScope.() -> Unit = { AfterCouponPriceRequest(request, action).run() }
