/*
 * Provides live-room data to the screens: paged live lists, one-room detail lists for a viewer
 * that moves from room to room, reminder toggles, banner ads and lucky-bag rewards.
 * getLiveDetailList keeps its position in nextLiveId. A call with isFirst set seeds that id from
 * the given activity, and each later call asks the server for the room after it. Results come back
 * as suspend return values, callbacks or LiveData.
 */
package com.midevan.modlive.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.coupon.CouponBean
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.home.LiveAdInfoModel
import com.midevan.modcommon.entry.live.LiveInfoModel
import com.midevan.modcommon.entry.live.LiveSimpleDetailModel
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.repository.AdRepository
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.ToastUtils

class LiveViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Id of the room most recently returned by getLiveDetailList. The first call must come before
     * any later call, or the next-room lookup starts from an empty id.
     */
    private var nextLiveId: String? = ""

    suspend fun getLiveList(status: Int, pageNum: Int, pageSize: Int): List<LiveInfoModel> {

        val map = hashMapOf("status" to status, "currentPage" to pageNum, "pageSize" to pageSize)
        return api.getLiveList(map).transformHttpResponseNotNull().records
    }

    suspend fun getLiveDetailList(
        isFirst: Boolean,
        liveActivityId: String?,
        status: Int? = null
    ): List<LiveSimpleDetailModel> {
        var result: LiveSimpleDetailModel? = null
        if (!isFirst) {
            val map = HashMap<String, Any?>()
            map["currentLiveId"] = nextLiveId
            status?.run {
                // A status of -1 sends no status filter. For example, -1 leaves only currentLiveId
                // in the map, while 2 adds status = 2.
                val paramStatus = if (this == -1) null else this
                paramStatus?.let {
                    map["status"] = it
                }
            }
            //获取下一个直播间,返回的数据可能为 null，为null时就不在进行返回数据
            api.getNextLive(map).transformHttpResponse()?.run {
                // Updated only when the server returns a room. A null response keeps the old id
                // and yields an empty list.
                nextLiveId = this.id
                result = LiveSimpleDetailModel(this.roomId, this.id, this.liveStatus)
            }
        } else {
            nextLiveId = liveActivityId
            api.getADLiveStatus(liveActivityId).transformHttpResponseNotNull().run {
                result = LiveSimpleDetailModel(this.roomId, this.id, this.liveStatus)
            }
        }
        // The list holds at most one room. An empty list means there is no next room.
        return result?.run {
            mutableListOf(this)
        } ?: ArrayList()
    }

    /**
     * 预约直播
     */
    fun remindLive(activityId: String, isRemind: Boolean, success: () -> Unit) {
        scopeLaunch {
            // The response is ignored. The toast and success run once the request has returned.
            api.remindLive(activityId, if (isRemind) 1 else 0).transformHttpResponse()
            if (isRemind) {
                ToastUtils.showShort("预约成功")
            } else {
                ToastUtils.showShort("取消预约成功")
            }
            success()
        }
    }

    val bannerAdList by lazy { MutableLiveData<List<HomeOperateBannerModel>>() }

    fun getOperateAdList(adConfig: AdRepository.ADConfig) {
        scopeLaunch {
            bannerAdList.value = AdRepository.getADBannerList(adConfig)
        }
    }

    fun getLiveBagReward(bagId: String, result: (CouponBean?) -> Unit) {
        scopeLaunchNoToast({
            val body = HttpRequestBodyBuilder().run {
                params("luckyPagId", bagId)
                params("userId", UserInfoManager.userId)
                build()
            }
            api.getLiveBagReward(body).transformHttpResponse().run {
                result(this)
            }
        }, {
            // On failure the callback gets null, the same value it gets when a successful response
            // carries no coupon.
            result(null)
        })

    }

}
