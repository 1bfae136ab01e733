/*
 * Runs a supplied store-info request and publishes the outcome to the view model's
 * storeInfoResult, then starts follow-up loads. A non-null result with any nonzero code is
 * toasted, and a code of 403 or 703 also triggers a login check. The data is published only when
 * the code is 0. Every path, including a null result or a thrown exception, ends by requesting the
 * store's coupons, so the coupon load does not depend on the store info succeeding.
 */
package com.midevan.modstore.mvvm

import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * @ClassName StoreInfoRequestCoroutine
 * @Description 商家信息请求的协程
 *
 */
class StoreInfoRequestCoroutine(
    private val request: suspend () -> BaseApiResult<*>?,
    private val viewModel: StoreMainViewModel,
    private val storeId: String,
    private val loadZnmData: Boolean
) {

    suspend fun execute() {
        // runCatching sends an exception thrown by the request to the onFailure branch, so it does
        // not propagate out of execute.
        kotlin.runCatching {
            request()
        }.onSuccess { result ->
            val res = if (result != null) {
                if (result.code != 0) {
                    //服务端返回错误信息
                    ToastUtils.showShort(result.msg)
                }
                //错误信息处理
                if (result.code == 403 || result.code == 703) {//未登录或token失效
                    //需要重新登陆
                    LoginHelper.checkLogin(false, StoreInfoLoginCallback)
                }
                result
            } else {
                //数据解析异常
                ToastUtils.showShort("数据解析异常")
                viewModel.getStoreCoupon(storeId)
                null
            }
            if (res != null) {
                // A nonzero code publishes null, so any earlier store info is replaced rather than
                // left in place.
                viewModel.storeInfoResult.value = if (res.code == 0) {
                    res.data as StoreInfoBean?
                } else {
                    null
                }
                viewModel.getStoreCoupon(storeId)
                if (loadZnmData && Constants.APP_TYPE == Constants.AppType.WSNB ||
                    Constants.APP_TYPE == Constants.AppType.ZLTY ||
                    Constants.APP_TYPE == Constants.AppType.CFNB
                ) {
                    // The supplier id is read back from the value just published, so getZnmCode
                    // runs only when the code was 0 and the bean has a supplierId.
                    viewModel.storeInfoResult.value?.supplierId?.let {
                        viewModel.getZnmCode(it)
                    }
                }
            }
        }.onFailure { error ->
            viewModel.storeInfoResult.value = null
            viewModel.getStoreCoupon(storeId)
            if (loadZnmData && Constants.APP_TYPE == Constants.AppType.WSNB ||
                Constants.APP_TYPE == Constants.AppType.ZLTY ||
                Constants.APP_TYPE == Constants.AppType.CFNB
            ) {
                viewModel.storeInfoResult.value?.supplierId?.let {
                    viewModel.getZnmCode(it)
                }
            }
            ALog.d("viewModelScope.launch:error  $error")
        }
    }
}
