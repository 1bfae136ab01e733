/*
 * Deletes collected goods and loads pages of the user's collection through api. delCollection
 * shows loading, runs the delete on the IO dispatcher wrapped in a Result, then hides loading on
 * the main thread and publishes the outcome through delIdsStatus.
 */
package com.midevan.modmine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseLoadingViewModel
import com.midevan.modcommon.entry.mine.MineCollection
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineCollectionViewModel(application: Application) : BaseLoadingViewModel(application) {

    override fun showLoading(isShow: Boolean) {
        // Assigns value directly, so callers must be on the main thread; the IO work below
        // switches back before calling it.
        loadingStatus.value = isShow
    }

    override val loadingStatus = MutableLiveData<Boolean>()

    val delIdsStatus = MutableLiveData<Boolean>()

    /**
     * 删除商品
     */
    fun delCollection(ids: String) {
        viewModelScope.launch(exceptionHandler) {
            showLoading(true)
            val data = withContext(Dispatchers.IO) {
                // Catches exceptions from the request so the failure branch below handles them
                // instead of exceptionHandler.
                kotlin.runCatching {
                    api.delMineCollection(ids)
                }
            }

            if (data.isSuccess) {
                val bean = data.getOrNull()
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    if (bean != null) {
                        if (bean.code != 0 ) {
                            ToastUtils.showShort(bean.msg)
                        }
                        delIdsStatus.value = bean.code == 0
                    } else {
                        // A null body hides loading and shows a toast but leaves delIdsStatus
                        // unchanged.
                        ToastUtils.showShort("数据解析异常")
                    }
                }
            }

            // Non-null only on failure, so exactly one of the two branches runs.
            data.exceptionOrNull()?.let {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                    delIdsStatus.value = false
                    ALog.d("viewModelScope.launch:error  $it")
                }
            }
        }

    }

    /**
     * 获取我的收藏
     */
    suspend fun getMineCollectGoods(pageNum: Int, pageSize: Int): List<MineCollection> = api.getMineCollection(pageNum,pageSize).transformHttpResponseNotNull().records
}
