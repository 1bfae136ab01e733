/*
 * Runs a supplied ZnmCode request and publishes the outcome to the view model's znmCodeResult. It
 * follows the store-info flow: nonzero codes are toasted, 403 or 703 trigger a login check, only a
 * code of 0 publishes data, and a thrown exception publishes null. Unlike the store-info flow, it
 * starts no follow-up requests.
 */
package com.midevan.modstore.mvvm

import com.midevan.modcommon.entry.store.ZhengCodeBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

/**
 * @ClassName ZnmCodeRequestCoroutine
 * @Description ZnmCode 信息请求的协程
 *
 */
class ZnmCodeRequestCoroutine(
    private val request: suspend () -> BaseApiResult<*>?,
    private val viewModel: StoreMainViewModel,
) {

    suspend fun execute() {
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
                    LoginHelper.checkLogin(false, ZnmCodeLoginCallback)
                }
                result
            } else {
                //数据解析异常
                ToastUtils.showShort("数据解析异常")
                // A null result only shows a toast and leaves znmCodeResult unchanged, whereas the
                // failure branch clears it.
                null
            }
            if (res != null) {
                viewModel.znmCodeResult.value = if (res.code == 0) {
                    res.data as ZhengCodeBean?
                } else {
                    null
                }
            }
        }.onFailure { error ->
            viewModel.znmCodeResult.value = null
            ALog.d("viewModelScope.launch:error  $error")
        }
    }
}
