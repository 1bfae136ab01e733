/*
 * Collects key-value pairs in a JSONObject and turns them into a UTF-8 JSON OkHttp request body.
 */
package com.midevan.modcommon.utils

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

class HttpRequestBodyBuilder() {
    private var jsonObject = JSONObject()

    /**
     * 如果是List, 转成数组
     */
    fun params(key: String, param: Any?): HttpRequestBodyBuilder {
        when (param) {
            is List<*> -> {
                // Lists go through Gson so their elements become JSON values; for example,
                // listOf(1, 2) becomes [1,2].
                val jsonArray = JSONArray(Gson().toJson(param))
                jsonObject.put(key, jsonArray)
            }
            else -> {
                // Repeating a key overwrites the old value, and in org.json a null value removes
                // the key.
                jsonObject.put(key, param)
            }
        }
        return this
    }

    fun build(): RequestBody {
        // build can be called more than once; each call serializes all pairs added so far.
        val jsonString = jsonObject.toString()
        return jsonString.toRequestBody("application/json;charset=utf-8".toMediaType())
    }
}
