/*
 * Loads live-room goods lists and coupon-scoped goods lists into LiveData, fetches a coupon list
 * through a callback, and reports user actions in the room to the server. Each request first
 * builds its parameters, then launches on viewModelScope with exceptionHandler and wraps the api
 * call in runCatching. A non-null response with a nonzero code shows its msg as a toast, and code
 * 403 or 703 also calls LoginHelper.checkLogin(false). A null response only shows a fixed toast.
 */
package com.midevan.modlive.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.mine.CouponGoodsInfoModel
import com.midevan.modcommon.net.BaseRow
import com.midevan.modcommon.net.exceptionHandler
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.launch

class LiveRoomViewModel(application: Application) : BaseCommonDataViewModel(application) {

    /**
     * Set to the response data when code is 0, and to null on a nonzero code or a thrown
     * exception. A null response leaves it unchanged, so observers get no update for that request.
     */
    val goodsListResult = MutableLiveData<BaseRow<CouponGoodsInfoModel>>()

    val goodsCouponListResult = MutableLiveData<BaseRow<CouponGoodsInfoModel>>()

    /**
     * Only liveBuryingPoint reads this field, so it must be assigned before that call or Kotlin
     * throws UninitializedPropertyAccessException. The other methods take their own liveId
     * argument instead.
     */
    lateinit var liveId: String

    /**
     * Assigns through value rather than postValue, so this must be called on the main thread.
     */
    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }

    /**
     * The page size is fixed at 10, and pageNum is sent unchanged as currentPage.
     */
    fun getLiveGoodsList(liveId: String, pageNum: Int) {
        val map = HashMap<String, Any>()
        map["liveActivityId"] = liveId
        map["currentPage"] = pageNum
        map["pageSize"] = 10
        viewModelScope.launch(exceptionHandler) {
            kotlin.runCatching {
                api.getLiveGoodsList(map)
            }.onSuccess {
                it?.run {
                    if (code != 0) ToastUtils.showShort(msg)
                    if (code == 403 || code == 703) {
                        LoginHelper.checkLogin(false) { }
                    }
                    goodsListResult.value = if (code == 0) it.data else null
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                goodsListResult.value = null
                ALog.d("viewModelScope.launch:error  " + it)
            }
        }
    }

    /**
     * Works like getLiveGoodsList but sends couponId with queryType "1" in a built request body.
     * Its result goes to goodsCouponListResult under the same null rules.
     */
    fun getLiveGoodsListCouponUse(couponId: String, pageNum: Int) {
        val body = HttpRequestBodyBuilder()
            .params("couponId", couponId)
            .params("currentPage", pageNum)
            .params("pageSize", 10)
            .params("queryType", "1")
            .build()
        viewModelScope.launch(exceptionHandler) {
            kotlin.runCatching {
                api.getLiveCouponGoodsList(body)
            }.onSuccess {
                it?.run {
                    if (code != 0) ToastUtils.showShort(msg)
                    if (code == 403 || code == 703) {
                        LoginHelper.checkLogin(false) { }
                    }
                    goodsCouponListResult.value = if (code == 0) it.data else null
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                goodsCouponListResult.value = null
                ALog.d("viewModelScope.launch:error  " + it)
            }
        }
    }

    /**
     * 直播间埋点
     * @param position 用户行为类型
     * @param goodsId 商品id
     */
    fun liveBuryingPoint(position: Int, goodsId: String? = null) {
        // Nothing is published from this request; the response only drives the error toast and the
        // login check.
        val body = HttpRequestBodyBuilder()
            .params("liveId", liveId)
            .params("userOpe", position)
            .params("gid", goodsId)
            .build()
        viewModelScope.launch(exceptionHandler) {
            kotlin.runCatching {
                api.liveBuryingPoint(body)
            }.onSuccess {
                it?.run {
                    if (code != 0) ToastUtils.showShort(msg)
                    if (code == 403 || code == 703) {
                        LoginHelper.checkLogin(false) { }
                    }
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                ALog.d("viewModelScope.launch:error  " + it)
            }
        }
    }

    /**
     * The live id is sent under the key name, and the defaults request the first page of 100.
     * action gets data?.records on any non-null response, even when the code is nonzero. It gets
     * null when the call throws, and it is not called at all when the response is null.
     */
    fun getCouponList(liveId: String, pageNum: Int = 1, pageSize: Int = 100, action: (List<CouponBean>?) -> Unit) {
        val builder = HttpRequestBodyBuilder()
            .params("name", liveId)
            .params("pageSize", pageSize)
            .params("currentPage", pageNum)
        // userToken is added only for logged-in users, so anonymous requests leave the key out.
        if (UserInfoManager.isLogin()) {
            builder.params("userToken", UserInfoManager.getToken())
        }
        val body = builder.build()
        viewModelScope.launch(exceptionHandler) {
            kotlin.runCatching {
                api.liveCouponList(body)
            }.onSuccess {
                it?.run {
                    if (code != 0) ToastUtils.showShort(msg)
                    if (code == 403 || code == 703) {
                        LoginHelper.checkLogin(false) { }
                    }
                    action(data?.records)
                } ?: let {
                    ToastUtils.showShort("数据解析异常")
                }
            }.onFailure {
                action(null)
                ALog.d("viewModelScope.launch:error  " + it)
            }
        }
    }
}
