package com.midevan.modcommon.utils

import android.content.Context
import cn.zenbedex.android.telephony.BootHelper
import com.midevan.modcommon.net.exceptionHandlerNoToast
import com.midevan.modcommon.net.serviceApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's use of the cn.zenbedex device collector: started once the user has agreed to the
 * privacy terms, its blackbox goes with the risk events (consumer/risk/report).
 */
object ZenbeDexHelper {

    /** False until [init] has started the collector; no event is sent before. */
    var enable = false
        private set

    /** The collector's last blackbox, "" before it has built one. */
    val blackbox: String
        get() = BootHelper.getBlackbox()

    /** Starts the collector; only after consent. */
    fun init(context: Context) {
        BootHelper.start(context, context.packageName)
        enable = true
    }

    /**
     * Reports event [eventType] (2 coupon, 3 order, 4 pay) with the blackbox; [params] adds the
     * event's own fields and is given the blackbox. Nothing is sent while disabled; the answer is
     * not read.
     */
    fun sendEvent(eventType: Int, params: HttpRequestBodyBuilder.(tdDeviceResult: String) -> Unit = {}) {
        if (!enable) return
        val box = blackbox
        val body = HttpRequestBodyBuilder()
            .params("appType", 1)
            .params("blackBox", box)
            .params("eventType", eventType)
        body.params(box)
        MainScope().launch(exceptionHandlerNoToast) { serviceApi.sendZenbeDexEvent(body.build()) }
    }

    /** The order event's details as JSON text. */
    fun getEventInfo(
        accountName: String,
        identityCard: String,
        identityName: String,
        orderIds: List<String>,
        orderState: String,
        refundReason: String,
        merchantInfo: String,
        mobile: String,
        payMethod: String,
        memberType: Int,
        tdDeviceResult: String
    ): String = JSONObject()
        .put("accountName", accountName)
        .put("identityCard", identityCard)
        .put("identityName", identityName)
        .put("orderIds", JSONArray(orderIds))
        .put("orderState", orderState)
        .put("refundReason", refundReason)
        .put("merchantInfo", merchantInfo)
        .put("mobile", mobile)
        .put("payMethod", payMethod)
        .put("memberType", memberType)
        .put("tdDeviceResult", tdDeviceResult)
        .toString()
}
