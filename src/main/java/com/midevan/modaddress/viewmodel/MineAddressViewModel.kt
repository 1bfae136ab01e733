/*
 * Drives the user's address screens. It adds, edits and deletes saved addresses, looks up regions,
 * changes or queries an order's delivery address, and parses free address text. Each non-suspend
 * method starts a coroutine in viewModelScope and calls api inside runCatching. On a non-null
 * response it toasts the server message when code is not 0, and starts a login check on 403 or
 * 703. It then posts the result to a LiveData, or to a callback for modifyDelivery. A thrown
 * failure posts false or null and is logged. getUserAddress is the only suspend method; its caller
 * supplies the scope and handles errors.
 */
package com.midevan.modaddress.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.entry.order.ModifyDeliveryBean
import com.midevan.modcommon.entry.order.ModifyDeliveryDetailBean
import com.midevan.modcommon.entry.order.ReceiveInfo
import com.midevan.modcommon.net.BaseApiResult
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

class MineAddressViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Shared by addNewAddress and editUserAddress, so an observer cannot tell which call produced
     * a value. It is true only for code 0, false for any other code or a thrown failure, and left
     * unchanged when the response is null.
     */
    val addNewAddressStatus = MutableLiveData<Boolean>()

    val delOrEditStatus = MutableLiveData<Boolean>() // 删除或者编辑操作接口


    /**
     * Null here means the request threw, or the server sent no data.
     */
    val areaList = MutableLiveData<List<AddressBean>?>()


    /**
     * ids and type go to the api unchanged; what each type value means is decided by the server.
     */
    fun delOrEditAddress(ids: String, type: Int) {
        viewModelScope.launch(exceptionHandler) {
            // Exceptions from the api call are caught here and handled in onFailure, so they do
            // not reach exceptionHandler.
            runCatching {
                api.delOrEditAddress(ids, type)
            }.onSuccess {
                // A null response only shows the parse-error toast and does not post to
                // delOrEditStatus, so an observer waiting on it receives nothing.
                it?.let { response ->
                    if (response.code != 0) {
                        ToastUtils.showShort(response.msg)
                    }

                    // The login check runs after the error toast and passes an empty callback, so
                    // nothing here retries the request once the user logs in.
                    if (response.code == 403 || response.code == 703) {
                        LoginHelper.checkLogin(false) {
                        }
                    }

                    // For code 703, for example, the user sees the toast, the login check runs,
                    // and then false is posted.
                    delOrEditStatus.value = response.code == 0
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                delOrEditStatus.value = false
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }

    /**
     * Reports through addNewAddressStatus, just like addNewAddress.
     */
    fun editUserAddress(
        addressBean: MineAddressBean
    ) {

        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.editUserAddress(addressBean)
            }.onSuccess {
                it?.let { response ->
                    if (response.code != 0) {
                        ToastUtils.showShort(response.msg)
                    }

                    if (response.code == 403 || response.code == 703) {
                        LoginHelper.checkLogin(false) {
                        }
                    }

                    addNewAddressStatus.value = response.code == 0
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                addNewAddressStatus.value = false
                ALog.d("viewModelScope.launch:error  $it")
            }
        }

    }

    /**
     * Same flow as editUserAddress, but it calls addMineAddress.
     */
    fun addNewAddress(
       addressBean:MineAddressBean
    ) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.addMineAddress(addressBean)
            }.onSuccess {
                it?.let { response ->
                    if (response.code != 0) {
                        ToastUtils.showShort(response.msg)
                    }

                    if (response.code == 403 || response.code == 703) {
                        LoginHelper.checkLogin(false) {
                        }
                    }

                    addNewAddressStatus.value = response.code == 0
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                addNewAddressStatus.value = false
                ALog.d("viewModelScope.launch:error  $it")
            }
        }

    }


    /**
     * Errors are not caught here: any exception from the api or from transformHttpResponseNotNull
     * reaches the caller. The method returns only the records of the requested page.
     */
    suspend fun getUserAddress(pageNum: Int, pageSize: Int): List<MineAddressBean> {
        return api.getUserAddress(pageNum, pageSize).transformHttpResponseNotNull().records
    }


    fun getArea(regionCode: String) {
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.getAddressInfo(regionCode)
            }.onSuccess {
                it?.let { response ->
                    if (response.code != 0) {
                        ToastUtils.showShort(response.msg)
                    }

                    if (response.code == 403 || response.code == 703) {
                        LoginHelper.checkLogin(false) {
                        }
                    }

                    // response.data is posted even when code is not 0, so observers should not
                    // treat a non-null list as a success flag.
                    areaList.value = response.data
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                areaList.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }

    }


    /**
     * 修改收货地址
     */
    fun modifyDelivery(newReceiveInfo: MineAddressBean, orderId: String, resultAction: (Boolean, BaseApiResult<Any>?) -> Unit) {
        // The request bean pairs the new address with the order id and is built before the
        // coroutine starts.
        val bean = ModifyDeliveryBean(newReceiveInfo, orderId)
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.modifyDelivery(bean)
            }.onSuccess {
                it?.let { response ->
                    if (response.code != 0) {
                        ToastUtils.showShort(response.msg)
                    }

                    if (response.code == 403 || response.code == 703) {
                        LoginHelper.checkLogin(false) {
                        }
                    }

                    // The whole response is passed so the caller can read msg or data. Success
                    // means code 0 alone.
                    resultAction(response.code == 0, response)
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                    // With this call and the failure path, every outcome invokes resultAction
                    // once, with null when there is no response.
                    resultAction(false, null)
                }
            }.onFailure {
                resultAction(false, null)
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }


    /**
     * 修改地址信息查询
     */
    val modifyDetailLiveData = MutableLiveData<ModifyDeliveryDetailBean>()

    fun modifyDeliveryDetail(orderId: String) {
        // The body carries orderId as its only parameter.
        val body = HttpRequestBodyBuilder()
            .params("orderId", orderId)
            .build()

        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.modifyDeliveryDetail(body)
            }.onSuccess {
                it?.let { response ->
                    if (response.code != 0) {
                        ToastUtils.showShort(response.msg)
                    }

                    if (response.code == 403 || response.code == 703) {
                        LoginHelper.checkLogin(false) {
                        }
                    }

                    // Posted whatever the code is, so the value may be null after an error code.
                    modifyDetailLiveData.value = response.data
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                modifyDetailLiveData.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }
    }


    /**
     * 地址解析：将输入的地址文本解析为收件信息
     */
    val analyseAddressLiveData = MutableLiveData<ReceiveInfo>()

    /**
     * The raw text goes to the server as is; no parsing happens on the device.
     */
    fun analyseAddress(receiveInfo: String) {

        viewModelScope.launch(exceptionHandler) {
            runCatching {
                api.analyseAddress(receiveInfo)
            }.onSuccess {
                it?.let { response ->
                    if (response.code != 0) {
                        ToastUtils.showShort(response.msg)
                    }

                    if (response.code == 403 || response.code == 703) {
                        LoginHelper.checkLogin(false) {
                        }
                    }

                    // As with the other queries, data is posted even when code is not 0.
                    analyseAddressLiveData.value = response.data
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                // Null tells observers that the request threw, not that the text held no address.
                analyseAddressLiveData.value = null
                ALog.d("viewModelScope.launch:error  $it")
            }
        }

    }




}
