package com.midevan.modhome.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.home.HomeInfoModel
import com.midevan.modcommon.entry.home.LocationInfoModel
import com.midevan.modcommon.entry.home.RecommendSearchResult
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.amap.LocationUtil

/** WSNB's home page: its sections (home/user_home), the located city and the guess-you-like feed. */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    val homeData by lazy { MutableLiveData<HomeInfoModel>() }
    val cityName by lazy { MutableLiveData<String>() }
    /** Set when a location fix replaces the default city, so the feed is loaded again for it. */
    val cityLocated by lazy { MutableLiveData<Boolean>() }

    fun loadHomeData() {
        scopeLaunch({
            homeData.value = transformHttpResponseNotNull(api.getHomeData())
        })
    }

    /** The city of a location fix, kept as the chosen city unless the user has chosen one. */
    fun locateCity(latitude: Double, longitude: Double) {
        scopeLaunch({
            val city = transformHttpResponseNotNull(api.getCityInfo(latitude.toString(), longitude.toString()))
            if (LocationUtil.locationInfoModel === LocationUtil.defaultLocation) {
                LocationUtil.locationInfoModel = LocationInfoModel(city.cityCode, city.city, "")
                cityLocated.value = true
            }
            cityName.value = LocationUtil.locationInfoModel.cityName
        })
    }

    suspend fun getRecommendFeed(pageNum: Int, pageSize: Int): List<RecommendSearchResult> {
        val body = HttpRequestBodyBuilder().params("currentPage", pageNum).params("pageSize", pageSize)
            .params("cityCode", LocationUtil.locationInfoModel.addressCode.take(4)).build()
        return transformHttpResponseNotNull(api.getHomeRecommendFeed(body))
    }
}
