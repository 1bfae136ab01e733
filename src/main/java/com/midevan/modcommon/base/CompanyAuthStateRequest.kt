/*
 * Fetches a company authentication state and writes it into the view model's companyAuthState. A
 * non-null response toasts its message on a non-zero code and triggers a login check on 403 or
 * 703. It then sets the data in every case, and an exception sets null.
 */
package com.midevan.modcommon.base

import com.midevan.modcommon.entry.common.CompanyAuthState
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

class CompanyAuthStateRequest(
    private val request: suspend () -> BaseApiResult<CompanyAuthState>,
    private val viewModel: BaseCommonDataViewModel
) {
    suspend fun run() {
        val result = kotlin.runCatching {
            request()
        }
        result.onSuccess {
            // A null response leaves companyAuthState unchanged and only shows a fixed parse-error
            // toast.
            if (null == it) {
                ToastUtils.showShort("数据解析异常")
            } else {
                if (it.code != 0) {
                    ToastUtils.showShort(it.msg)
                }

                if (it.code == 403 || it.code == 703) {
                    LoginHelper.checkLogin(false) {}
                }
                viewModel.companyAuthState.value = it.data
            }

        }.onFailure {
            // Setting null replaces any earlier state, so observers never keep a value from a
            // previous fetch after a failure.
            viewModel.companyAuthState.value = null
            ALog.d("viewModelScope.launch:error  $it")
        }
    }
}
