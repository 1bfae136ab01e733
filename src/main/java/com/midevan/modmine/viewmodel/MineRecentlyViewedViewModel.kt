/*
 * Loads pages of recently viewed items and deletes history entries, reporting progress through two
 * LiveData flags. Deletion runs the request on the IO dispatcher. It then switches to Main to
 * clear the loading flag and publish the result on delStatus, because LiveData values are set
 * directly here.
 */
package com.midevan.modmine.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.mine.MineRecentlyViewBean
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineRecentlyViewedViewModel(application: Application) :
    BaseLoadingViewModel(application) {

    /**
     * Emits true only when the delete response code is 0. It emits false on a nonzero code or a
     * thrown error, and nothing when the response is null.
     */
    val delStatus: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()

    suspend fun getUserRecentlyHistory(pageNum: Int, pageSize: Int): MineRecentlyViewBean {
        // Suspends, so the caller picks the coroutine context and the page numbering.
        return transformHttpResponseNotNull(api.getMineRecentlyViewed(pageNum, pageSize))
    }

    fun delHistory(ids: String) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            withContext(Dispatchers.IO) {
                // Trims one trailing comma, e.g. "3,7," becomes "3,7". Exceptions are captured in
                // result instead of propagating.
                val result = kotlin.runCatching { api.delMineRecentlyViewed(ids.removeSuffix(",")) }
                result.onSuccess {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        if (it != null) {
                            if (it.code != 0) {
                                ToastUtils.showShort(it.msg)
                            }
                            delStatus.value = it.code == 0
                        } else
                            ToastUtils.showShort("数据解析异常")
                    }
                }
                result.exceptionOrNull()?.let { e ->
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                        delStatus.value = false
                        ALog.d("viewModelScope.launch:error  $e")
                    }
                }
            }

        }
    }

    /**
     * Sets the value directly, so it must run on the main thread.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }
}
