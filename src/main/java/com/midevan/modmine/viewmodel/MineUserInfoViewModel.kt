/*
 * Sends profile changes to the server and reports the outcome through two LiveData fields that the
 * UI observes. Each public method follows the same path: it raises loadingStatus, calls
 * api.updateUserInfo on the IO dispatcher, then switches to Main to clear loading and publish the
 * result in updateInfoStatus. The three single-field methods build a fresh MineUserInfo with just
 * one property set here, while updateUserInfo sends the caller's object unchanged. Server errors
 * show a toast, and thrown errors are only logged.
 */
package com.midevan.modmine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.user.MineUserInfo
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineUserInfoViewModel(application: Application) : BaseLoadingViewModel(application) {

    @JvmField
    val updateInfoStatus = MutableLiveData<Boolean>()

    override val loadingStatus = MutableLiveData<Boolean>()

    override fun showLoading(isShow: Boolean) {
        // Writes through .value, so this must run on the main thread; callers reach it from
        // viewModelScope (Main by default) or inside withContext(Dispatchers.Main).
        loadingStatus.value = isShow
    }

    fun uploadUserImg(url: String) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            // The request runs off the main thread, so both outcome branches switch back to Main
            // before touching LiveData or showing toasts.
            withContext(Dispatchers.IO) {
                runCatching {
                    // Only headPic is assigned on a new MineUserInfo; the other fields keep
                    // whatever defaults that class gives them.
                    MineUserInfo().apply { headPic = url }.let { api.updateUserInfo(it) }
                }.onSuccess { result ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        // A null response hides the spinner and shows a fixed toast, but posts
                        // nothing to updateInfoStatus, so observers receive no result for that
                        // call.
                        result?.let { apiResult ->
                            if (apiResult.code != 0) {
                                ToastUtils.showShort(apiResult.msg)
                            }
                            // For example, code 0 posts true with no toast, while code 1 first
                            // toasts the server's msg and then posts false.
                            updateInfoStatus.value = apiResult.code == 0
                        } ?: ToastUtils.showShort("数据解析异常")
                    }
                }.onFailure { error ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        updateInfoStatus.value = false
                        // Thrown errors produce no toast; the user only sees the spinner close and
                        // the status turn false.
                        ALog.d("viewModelScope.launch:error  $error")
                    }
                }
            }
        }
    }

    fun updateUserNickName(nickName: String) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            withContext(Dispatchers.IO) {
                runCatching {
                    // Same flow as uploadUserImg, with only nickname set on the outgoing object.
                    MineUserInfo().apply { this.nickname = nickName }.let { api.updateUserInfo(it) }
                }.onSuccess { result ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        result?.let { apiResult ->
                            if (apiResult.code != 0) {
                                ToastUtils.showShort(apiResult.msg)
                            }
                            updateInfoStatus.value = apiResult.code == 0
                        } ?: ToastUtils.showShort("数据解析异常")
                    }

                }.onFailure { error ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        updateInfoStatus.value = false
                        ALog.d("viewModelScope.launch:error  $error")
                    }
                }
            }
        }
    }

    fun updateUserSex(sex: Int) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            withContext(Dispatchers.IO) {
                runCatching {
                    // Same flow again, carrying only the sex value.
                    MineUserInfo().apply { this.sex = sex }.let { api.updateUserInfo(it) }
                }.onSuccess { result ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        result?.let { apiResult ->
                            if (apiResult.code != 0) {
                                ToastUtils.showShort(apiResult.msg)
                            }
                            updateInfoStatus.value = apiResult.code == 0
                        } ?: ToastUtils.showShort("数据解析异常")
                    }

                }.onFailure { error ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        updateInfoStatus.value = false
                        ALog.d("viewModelScope.launch:error  $error")
                    }
                }
            }
        }
    }

    /**
     * Unlike the single-field methods, this one sends the whole object it is given and also takes
     * a callback for the success case.
     */
    fun updateUserInfo(mineUserInfo: MineUserInfo, resultOk: () -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            withContext(Dispatchers.IO) {
                runCatching {
                    api.updateUserInfo(mineUserInfo)
                }.onSuccess { result ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        result?.let { apiResult ->
                            if (apiResult.code != 0) {
                                ToastUtils.showShort(apiResult.msg)
                            }
                            val resultValue = apiResult.code == 0
                            if (resultValue) {
                                // The callback runs before updateInfoStatus is set, and only for
                                // code 0; it is never called on a null response or a thrown error.
                                resultOk.invoke()
                            }
                            updateInfoStatus.value = resultValue

                        } ?: ToastUtils.showShort("数据解析异常")
                    }
                }.onFailure { error ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        updateInfoStatus.value = false
                        ALog.d("viewModelScope.launch:error  $error")
                    }
                }
            }
        }
    }
}
