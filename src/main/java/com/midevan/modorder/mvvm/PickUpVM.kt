/*
 * Fetches the pick-up addresses for a goods id and publishes them in addressList. A non-zero code
 * shows its msg as a toast, and codes 403 and 703 also start a login check. When the request
 * throws, the list is set to null.
 */
package com.midevan.modorder.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.goods.PickUpBean
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils

import kotlinx.coroutines.launch

class PickUpVM(application: Application) : BaseViewModel(application) {


    val addressList = MutableLiveData<List<PickUpBean>>()

    fun getPickUpPlace(goodsId: String) {
        viewModelScope.launch(exceptionHandler) {
            // runCatching routes request exceptions to onFailure instead of letting them reach
            // exceptionHandler.
            runCatching {
                api.getPickUpAddress(goodsId)
            }.onSuccess {
                val baseBean = it
                if (baseBean != null) {
                    if (baseBean.code != 0) {
                        ToastUtils.showShort(baseBean.msg)
                    }
                    if (baseBean.code == 403) {
                        // Token过期和未登录的情况。
                        LoginHelper.checkLogin(false) {}
                    } else if (baseBean.code == 703) {
                        //Token过期和未登录的情况。
                        LoginHelper.checkLogin(false) {}
                    }

                    // Data is published whatever the code, so observers may also get a list after
                    // an error code.
                    addressList.value = baseBean.data
                } else {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                // On failure observers get null, not an empty list.
                addressList.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

}
