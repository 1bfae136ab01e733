/*
 * Keeps a per-user history of visited locations as a JSON list in shared preferences, and wraps
 * the network calls for location search, region lists and city lookup by coordinates. saveLocation
 * reads the stored list through getLocationHistoryData, changes it and writes it back under the
 * same key. Search results are published through LiveData. Region and city lookups answer through
 * callbacks, and region lists are cached in memory by region code for the life of the view model.
 */
package com.midevan.modhome.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.home.HomeCityInfoModel
import com.midevan.modcommon.entry.home.SearchLocationResult
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.entry.mine.LocationHistoryBean
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.SharedUtil

class LocationViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The user id is read once, when the view model is constructed.
     */
    private val LOCATION_HISTORY_KEY = "LOCATION_HISTORY_" + UserInfoManager.userId

    val showOrHideSearchWidget: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val searchLocationResult: MutableLiveData<List<SearchLocationResult>> by lazy { MutableLiveData() }
    private val addressInfoCache: MutableMap<String, MutableList<AddressBean>> by lazy { hashMapOf() }


    /**
     * Empty city names are ignored. A code already in the history leaves the list and its order
     * untouched. Example: with five stored entries, a new code is appended and then the oldest, at
     * index 0, is dropped, so five remain.
     */
    fun saveLocation(locationHistoryBean: LocationHistoryBean) {
        if (locationHistoryBean.cityName.isEmpty()) {
            return
        }
        val list = getLocationHistoryData()
        // 保存最近访问记录
        val bean = list.firstOrNull { it.addressCode == locationHistoryBean.addressCode }
        if (bean == null) {
            list.add(locationHistoryBean)
            // 超过5条，删除第一条
            if (list.size > 5) {
                list.removeAt(0)
            }
            SharedUtil.getInstance().putExtra(LOCATION_HISTORY_KEY, Gson().toJson(list))
        }
    }

    fun getLocationHistoryData(): MutableList<LocationHistoryBean> {
        // A missing key gives an empty list. Malformed JSON is printed and also gives an empty
        // list, which the next save then overwrites.
        val result = SharedUtil.getInstance().getString(LOCATION_HISTORY_KEY) ?: return mutableListOf()
        return try {
            Gson().fromJson(result, object : TypeToken<MutableList<LocationHistoryBean>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    /**
     * An empty key clears the results without a request. A failed request also posts an empty
     * list, so observers see no difference between no matches and an error.
     */
    fun searchLocation(searchKey: String) {
        if (searchKey.isEmpty()) {
            searchLocationResult.value = mutableListOf()
            return
        }
        scopeLaunch(
            {
                searchLocationResult.value = transformHttpResponseNotNull(api.searchLocation(searchKey))
            },
            {
                searchLocationResult.value = mutableListOf()
            }
        )
    }

    /**
     * On a cache hit the callback runs at once. On a miss it runs after the request. Calls for the
     * same code made before the first one fills the cache each send their own request.
     */
    fun getRegion(regionCode: String, result: (MutableList<AddressBean>) -> Unit) {
        if (addressInfoCache.containsKey(regionCode)) {
            result(addressInfoCache[regionCode]!!)
        }else{
            scopeLaunch({
                val resultList = transformHttpResponseNotNull(api.getAddressInfo(regionCode)).toMutableList()
                // Only the first entry whose name contains this text is removed.
                val municipalDistrict = resultList.firstOrNull{it.regionName?.contains("市辖区") == true}
                // 去掉市辖区数据
                municipalDistrict?.let { resultList.remove(it) }
                addressInfoCache[regionCode] = resultList
                result(resultList)
            })
        }
    }

    /** The city of a location fix (home/city_info); null when the request fails. */
    fun getCityInfo(latitude: Double, longitude: Double, result: (HomeCityInfoModel?) -> Unit) {
        // The coordinates are sent as strings produced by Double.toString.
        scopeLaunch({
            result(transformHttpResponseNotNull(api.getCityInfo(latitude.toString(), longitude.toString())))
        }, {
            result(null)
        })
    }
}
