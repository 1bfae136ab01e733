/*
 * Loads two paged lists for a chat screen, goods and orders, from the shared `api` on
 * `viewModelScope`, and hands each page back through a callback rather than through observable
 * state. Both methods follow the same path. A non-zero response code shows the server message as a
 * toast, and code 403 or 703 also triggers a login check. A null response only shows a parse-error
 * toast and does not call the callback.
 */
package com.midevan.modcommon.mvvm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.goods.GoodsListBean
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

class ChatViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * Page size is fixed at 10. On a thrown failure the callback gets null, so null can mean
     * either a failed request or a response with no data.
     */
    fun getGoodsList(page: Int, imIdentifier: String?, supplierId: String?,content: String? = null,result: (List<GoodsListBean>?) -> Unit) {

        val params = hashMapOf<String,Any>().apply {
            set("currentPage",page)
            set("pageSize",10)
            if(imIdentifier != null){
                set("imIdentifier",imIdentifier)
            }
            if(supplierId != null){
                set("supplierId",supplierId)
            }
            // A null or empty search string is left out entirely, so the request is unfiltered
            // rather than a search for "".
            if (!content.isNullOrEmpty()) {
                set("content",content)
            }
        }

        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getChatGoods(params)
            }.onSuccess {

                if (it != null) {
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    // 403 / 703: login state is no longer valid
                    if (it.code == 403 || it.code == 703) {
                        LoginHelper.checkLogin(false) {}
                    }
                    // Runs even when the code is non-zero, so callers may receive data alongside
                    // an error toast.
                    result.invoke(it.data)
                } else {
                    ToastUtils.showShort("数据解析异常")
                }

            }.onFailure {
                result.invoke(null)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    fun getOrderList(page: Int, imIdentifier: String?, supplierId: String?,result: (List<OrderDetailBean>) -> Unit) {

        // The null ids are passed straight to the builder, unlike the goods request, which omits
        // null keys.
        val params = HttpRequestBodyBuilder()
            .params("currentPage",page)
            .params("pageSize",10)
            .params("imIdentifier",imIdentifier)
            .params("supplierId",supplierId)
            .build()

        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getOrderList(params)
            }.onSuccess {

                if (it != null) {
                    if (it.code != 0) {
                        ToastUtils.showShort(it.msg)
                    }
                    // 403 / 703: login state is no longer valid
                    if (it.code == 403 || it.code == 703) {
                        LoginHelper.checkLogin(false) {}
                    }

                    // Both a missing record list and a failure (below) yield an empty list, so
                    // callers cannot tell an empty page from an error.
                    result.invoke(it.data?.records ?: arrayListOf())
                } else {
                    ToastUtils.showShort("数据解析异常")
                }

            }.onFailure {
                result.invoke(arrayListOf())
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

}
