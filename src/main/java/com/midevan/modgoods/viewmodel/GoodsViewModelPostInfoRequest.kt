/*
 * Runs a suspend request for a PostInfoBean list and publishes its data to the model's
 * postInfoBeanResult. A nonzero code shows the response message, and codes 403 and 703 also call
 * the login check. If the request throws, the result is set to null and the error is logged.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.entry.goods.PostInfoBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class GoodsViewModelPostInfoRequest(
    private val request: suspend () -> BaseApiResult<List<PostInfoBean>>,
    private val model: GoodsViewModel
) {

    suspend fun load() {
        runCatching {
            request()
        }.onSuccess {
            it?.let{
                //判断接口错误码
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }

                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin (false) {
                    }
                }

                // The data is stored whatever the code is. Because this sets LiveData.value
                // directly, load must be called on the main thread.
                it.code.let { code ->
                    model.postInfoBeanResult.value = it.data
                }
            }?:ToastUtils.showShort("数据解析异常")
        }.onFailure{
            model.postInfoBeanResult.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
