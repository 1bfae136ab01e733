/*
 * Reports tracking events: homePageBuriedPoint merges one BuryingPointModel with fixed codes, user
 * and device data and the last stored location into a request body, then sends it from inside
 * scopeLaunch. The location fields stay null unless location() has run and its callback has fired
 * before a report is built. Trace ids are shared through the BuryingPointUUID object, so one
 * event's strategy decides what later events with a caching strategy send.
 */
package com.midevan.modcommon.base

import android.app.Application
import android.content.Context
import android.location.Address
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.AppUtils
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.amap.LocationManagerUtil
import com.huawei.hms.utils.NetWorkUtil
import com.igexin.sdk.PushManager

/**
 * 埋点上报
 */
class BuryingPointViewModel(application: Application) : BaseViewModel(application) {


    /**
     * These are public, so callers may set coordinates directly, and null values are passed to
     * params unchanged.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    private var gpsAddress: String? = null

    fun homePageBuriedPoint(
        data: BuryingPointModel
    ) {
        scopeLaunch {
            // A missing userId is sent as 0, and the remaining fixed codes go out unchanged on
            // every report.
            HttpRequestBodyBuilder()
                .params("userId", UserInfoManager.userId ?: 0L)
                .params("clientId", PushManager.getInstance().getClientid(ApplicationUtils.appContext))
                .params("eventType", data.eventType.code)
                .params("clientType", "1001")
                .params("sourceType", "1001")
                .params("fromType", "10301")
                .params("channelType", "102")
                .params("spmPage", data.page)
                .params("projectCode", "3300")
                .apply {
                    // CREATE always replaces the shared id, NONE sends an empty string,
                    // CACHE_OR_NONE sends the cached id even when it is empty, and CACHE_OR_CREATE
                    // builds one only when the cache is empty. With page "home" and a null module,
                    // CREATE sends "home-".
                    this.params(
                        "traceUuid",
                        when (data.traceUUIDStrategy) {
                            TraceUUIDStrategy.CREATE -> BuryingPointUUID.initUUID(data.page, data.module ?: "")
                            TraceUUIDStrategy.NONE -> ""
                            TraceUUIDStrategy.CACHE_OR_NONE -> BuryingPointUUID.getUUID()
                            TraceUUIDStrategy.CACHE_OR_CREATE -> BuryingPointUUID.let {
                                val uuid = it.getUUID()
                                if (uuid.isEmpty()) {
                                    it.initUUID(data.page, data.module ?: "")
                                } else {
                                    uuid
                                }
                            }
                        }
                    )
                    // Optional fields are added only when non-null, so an absent value leaves its
                    // key out instead of sending null.
                    data.module?.let {
                        this.params("spmModel", it)
                    }
                    data.position?.let {
                        this.params("spmPosition", it)
                    }
                    data.content?.let {
                        this.params("paramContent", it)
                    }

                    data.onPageTime?.let {
                        // Zero or negative page times are dropped.
                        if (it > 0) {
                            this.params("onPageTime", it)
                        }
                    }

                }
                .params(
                    "spmPlatfrom", when (Constants.APP_TYPE) {
                        // The platform code depends on the build's app type.
                        Constants.AppType.WSNB -> "10201"
                        Constants.AppType.YMZX -> "10202"
                        Constants.AppType.ZLTY -> "10207"
                        Constants.AppType.CFNB -> "10217"
                    }
                )

                .params("latitude", latitude)
                .params("longitude", longitude)
                .params("gpsAddress", gpsAddress)
                .params("network", NetWorkUtil.getNetworkType(getApplication<Application>()).let {
                    // The raw network type is mapped to the reported value by AppUtils.getNetType.
                    AppUtils.getNetType(it)
                })
                .params("os", AppUtils.getOSVersion())
                .params("appVersion", "1.5.9")
                .build()
                .run {
                    // Only apiVersion 1 uses buryingPoint, and any other value goes to
                    // buryingPointByStrategy.
                    if (data.apiVersion == 1) {
                        api.buryingPoint(this)
                    } else {
                        api.buryingPointByStrategy(this)
                    }
                }
        }
    }


    /**
     * The callback only stores the coordinates and address, so later reports pick them up; errors are ignored
     * and the last known values are kept.
     */
    fun location(context: Context) {
        // The callback's parameters shadow this class's fields, hence the qualified this in each
        // assignment.
        LocationManagerUtil.init(object : LocationManagerUtil.OnLocationCallBack {
            override fun onChanged(latitude: Double, longitude: Double, address: Address?) {
                this@BuryingPointViewModel.latitude = latitude
                this@BuryingPointViewModel.longitude = longitude
                // Only the first address line is kept, and a null Address clears the stored
                // address.
                this@BuryingPointViewModel.gpsAddress = address?.getAddressLine(0)
            }

            override fun onError() {

            }

        }).startLocation(context)
    }

}
