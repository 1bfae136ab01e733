package com.midevan.modcommon.utils.amap

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import java.util.Locale

/**
 * One location fix from Android's location service: the last known one, else a single update
 * from the first enabled provider (onError when none comes within 30 seconds), with its address
 * from the Geocoder when it has one.
 */
object LocationManagerUtil {

    interface OnLocationCallBack {
        fun onChanged(latitude: Double, longitude: Double, address: Address?)
        fun onError()
    }

    private var callBack: OnLocationCallBack? = null

    fun init(callBack: OnLocationCallBack): LocationManagerUtil {
        this.callBack = callBack
        return this
    }

    @SuppressLint("MissingPermission")
    fun startLocation(context: Context) {
        val callBack = callBack ?: return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            val providers = manager.getProviders(true)
            val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            when {
                last != null -> deliver(context, last, callBack)
                providers.isEmpty() -> callBack.onError()
                // The request ends by itself: null when no fix comes within 30 seconds.
                else -> LocationManagerCompat.getCurrentLocation(manager, providers.first(), null, ContextCompat.getMainExecutor(context)) { location ->
                    if (location != null) deliver(context, location, callBack) else callBack.onError()
                }
            }
        } catch (e: SecurityException) {
            callBack.onError()
        }
    }

    private fun deliver(context: Context, location: Location, callBack: OnLocationCallBack) {
        val address = try {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        callBack.onChanged(location.latitude, location.longitude, address)
    }
}
