/*
 * Retrofit converter factory that handles every response and request type with Gson. Response
 * bodies are parsed from their character stream into the requested type. Request objects are
 * serialized to UTF-8 JSON bytes with a JSON media type. The Gson instance is fixed at creation;
 * create uses a default Gson when none is given.
 */
package com.midevan.modcommon.net.convert

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 用 Gson 解析接口返回的 json，请求体对象转为 json
 */
class GsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create(gson: Gson = Gson()): GsonConverterFactory = GsonConverterFactory(gson)

        /**
         * Every request body carries this JSON media type with UTF-8 charset.
         */
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }

    /**
     * This factory returns a converter for any type, so Retrofit never passes these types on to a
     * factory registered after it.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Gson's own fromJson turns malformed or mismatched text into JsonParseException
        return Converter<ResponseBody, Any?> { body ->
            body.use { gson.fromJson<Any?>(it.charStream(), type) }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        return Converter<Any?, RequestBody> { value ->
            val buffer = Buffer()
            // The OutputStreamWriter over an in-memory buffer makes the JSON text UTF-8 encoded.
            val writer = gson.newJsonWriter(OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8))
            adapter.write(writer, value)
            // Closing flushes the writer; reading the buffer before this could miss characters
            // still held in the writer.
            writer.close()
            buffer.readByteString().toRequestBody(MEDIA_TYPE)
        }
    }
}
