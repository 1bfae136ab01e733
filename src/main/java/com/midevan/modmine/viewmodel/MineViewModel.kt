/*
 * Holds the mine page's screen state as LiveData and fills it from network and ad calls started
 * through the base class's scopeLaunch. Each loader starts one request and writes its result into
 * one LiveData; destroyUser reports through a callback instead. The order-banner and logistics
 * loaders check login first and, when logged out, publish an empty list or null without any
 * request.
 */
package com.midevan.modmine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.base.BaseCommonDataViewModel
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.mine.MineBaseInfo
import com.midevan.modcommon.entry.mine.MineLogisticsTip
import com.midevan.modcommon.entry.mine.MineOrderBanner
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.repository.AdRepository
import com.midevan.modcommon.sp.UserInfoManager

class MineViewModel(application: Application) : BaseCommonDataViewModel(application) {

    val userBaseInfo = MutableLiveData<MineBaseInfo>()
    val bannerAdList by lazy { MutableLiveData<List<HomeOperateBannerModel>>() }

    val orderSweepList by lazy { MutableLiveData<List<MineOrderBanner>>() }

    /**
     * 获取物流提示
     */
    val logisticsTip by lazy { MutableLiveData<MineLogisticsTip>() }


    fun getUserBaseInfo() {
        scopeLaunch {
            // A null result leaves the previous userBaseInfo value unchanged.
            transformHttpResponse(api.getUserBaseInfo())?.let {
                userBaseInfo.value = it
            }
        }
    }

    fun getOperateAdList() {
        scopeLaunch {
            bannerAdList.value = AdRepository.getADBannerList(AdRepository.ADConfig.MINE_PAGE_BANNER)
        }
    }

    fun destroyUser(result: (Boolean) -> Unit) {
        // true is passed only after the destroy call returns; the second block passes false
        // instead.
        scopeLaunch({
            transformHttpResponse(api.destroyUser())
            result.invoke(true)
        }, {
            result.invoke(false)
        })
    }

    /**
     * 获取订单滚动通知列表
     */
    fun getSweepOrderList() {
        if (!UserInfoManager.isLogin()) {
            orderSweepList.value = emptyList()
            return
        }
        scopeLaunch {
            val list = transformHttpResponseNotNull(api.getMineOrderBanner())
            // Each item's currentRemainingTime is seeded from remainingTime before the list is
            // published, so observers start from the server's value.
            list.forEach { item ->
                item.currentRemainingTime = item.remainingTime
            }
            orderSweepList.value = list
        }
    }


    /**
     * 获取物流提示
     */
    fun getMineLogistics() {
        if (!UserInfoManager.isLogin()) {
            logisticsTip.value = null
            return
        }
        scopeLaunch {
            // Unlike getUserBaseInfo, a null result is written through, clearing any earlier tip.
            logisticsTip.value = transformHttpResponse(api.getMineLogistics())
        }
    }

}
