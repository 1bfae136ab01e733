/*
 * Receives each IM message's combined type key and raw JSON.
 */
package com.midevan.modcommon.utils.msg

import org.json.JSONObject

interface ReceiveIMMSGListener {
    /**
     * 拿到后自己解析
     */
    fun onReceivedJson(
        msgType: String,
        data: JSONObject
    )
}
