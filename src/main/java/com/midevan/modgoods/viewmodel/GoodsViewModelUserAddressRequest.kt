/*
 * Runs a suspend request for a paged address result and publishes its records to the model's
 * userAddressList. A nonzero code shows the response message, and codes 403 and 703 also call the
 * login check. If the request throws, the list is set to null and the error is logged.
 */
package com.midevan.modgoods.viewmodel

import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class GoodsViewModelUserAddressRequest(
    private val request: suspend () -> BaseApiResult<BaseRow<MineAddressBean>>,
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

                // Only the records of the BaseRow are published. If data is null, userAddressList
                // becomes null. This must run on the main thread.
                it.code.let { code ->
                    model.userAddressList.value = it.data?.records
                }
            }?:ToastUtils.showShort("数据解析异常")
        }.onFailure{
            model.userAddressList.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
