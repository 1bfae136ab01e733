/*
 * Fetches guessed-goods recommendations and writes the page's record list into the view model's
 * guessGoodsList. A non-null response toasts a non-zero code, checks login on 403 or 703 and
 * publishes the records. An exception clears the list and is logged.
 */
package com.midevan.modcommon.base

import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class GuessGoodsRequest(
    private val request: suspend () -> BaseApiResult<BaseRow<GoodsListBean>>,
    private val viewModel: BaseCommonDataViewModel
) {
    suspend fun run() {
        val result = kotlin.runCatching {
            request()
        }

        result.onSuccess {
            if (null == it) {
                // A null response keeps the previous list.
                ToastUtils.showShort("数据解析异常")
            } else {

                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }

                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false) {}
                }

                // Only records is kept from the BaseRow page, and a null data yields a null list,
                // the same as a failure.
                viewModel.guessGoodsList.value = it.data?.records
            }
        }.onFailure {
            viewModel.guessGoodsList.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }


    }
}
