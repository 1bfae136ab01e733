/*
 * Handles the add-to-cart response: it hides loading, shows a toast for a non-zero code or a null
 * result, and on success starts an analysis-code request in the view model's scope. It must run on
 * the main thread, because it sets LiveData values directly.
 */
package com.midevan.modcommon.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.net.getExceptionHandler
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

/*
*  加入购物车请求之后的处理
* */
fun addCartResult(
    model: BaseLoadingViewModel,
    result: BaseApiResult<*>?,
    viewModel: BaseCommonDataViewModel,
    mAddCartLiveData: MutableLiveData<Boolean>
) {
    model.showLoading(false)
    if (null != result) {
        if (result.code != 0) {
            ToastUtils.showShort(result.msg)
        }
        val isAdded = result.code == 0
        if (isAdded) {
            AnalysisUtil.getAnalysisCode().run {
                // result.data is cast to the card id, so the request is sent as add-to-cart ("1")
                // with the code from AnalysisUtil.
                val request: suspend () -> BaseApiResult<BaseRow<String>> = {
                    addAnalysisCodeRequest(viewModel.api, result.data as String?, null, true, this)
                }
                viewModel.viewModelScope.launch(getExceptionHandler()) {
                    addAnalysisCodeLoading(viewModel, request, mAddCartLiveData)
                }
            }
        } else {
            // Only a failed add sets mAddCartLiveData here; on success it is passed to the
            // launched request.
            mAddCartLiveData.value = false
        }
        viewModel.addCartLiveData.value = isAdded
    } else {
        ToastUtils.showShort("数据解析异常")
    }
}
