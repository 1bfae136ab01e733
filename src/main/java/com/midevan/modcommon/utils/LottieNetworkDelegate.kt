/*
 * Supplies bitmaps for Lottie image assets whose file name is an http URL or a base64 data URI,
 * and caches each result in taskMap keyed by that name. A data URI is decoded at once and
 * returned. A URL starts a background download on the first request and returns null until the
 * result is published on the main thread. Later requests for that name then get the cached bitmap.
 */
package com.midevan.modcommon.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.ArrayMap
import android.util.Base64
import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LottieNetworkDelegate(val lifecycle: LifecycleCoroutineScope) : ImageAssetDelegate {

    /**
     * Keyed by asset file name; the downloaded flag of an entry decides whether fetchBitmap
     * returns its bitmap or null.
     */
    private val taskMap = ArrayMap<String, TaskStatus>()

    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
        when (taskMap[asset.fileName]) {
            null -> {
                if (asset.fileName.startsWith("http")) {
                    // The entry must exist before doDownload runs, since doDownload returns early
                    // without one; this call itself still yields null.
                    taskMap[asset.fileName] = TaskStatus(loadUrl = asset.fileName)
                    doDownload(asset.fileName)
                } else if (asset.fileName.startsWith("data:")) {
                    if (asset.fileName.indexOf("base64,") > 0) {
                        // the string is base64, decode it
                        val `is`: BitmapFactory.Options = BitmapFactory.Options()
                        `is`.inScaled = true
                        `is`.inDensity = 160
                        try {
                            // Takes everything after the first comma, so
                            // "data:image/png;base64,AAAA" yields "AAAA".
                            val data: String = asset.fileName.substring(asset.fileName.indexOf(',') + 1)
                            val bitmapData: ByteArray = Base64.decode(data, Base64.DEFAULT)
                            val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.size, `is`)
                            // A payload that is not an image gives a null bitmap, which is cached
                            // as done and so is not decoded again.
                            taskMap[asset.fileName] = TaskStatus(true, false, asset.fileName, bitmap)
                            return bitmap
                        } catch (e: IllegalArgumentException ) {
                            // Malformed base64 is not cached, so the same asset is decoded again
                            // on the next request.
                            return null
                        }
                    } else {
                        return null
                    }
                } else {
                    return null
                }
            }
            else -> {
                taskMap[asset.fileName]?.apply {
                    return if (downloaded) {
                        bitmap
                    } else {
                        null
                    }
                }
                return null
            }
        }
        return null
    }

    private fun doDownload(url: String) {
        val taskStatus = taskMap[url] ?: return
        // Prevents a second download for a URL that is already in flight or finished.
        if (taskStatus.downloaded || taskStatus.isDownloading) {
            return
        }
        taskStatus.isDownloading = true
        lifecycle.launch(Dispatchers.IO) {
            var bitmap: Bitmap? = null
            var connection: HttpURLConnection? = null
            try {
                val source: URL = URL(url.addOssImageConfig(-1))
                connection = source.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                connection.inputStream.use { input: InputStream ->
                    bitmap = BitmapFactory.decodeStream(input)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                connection?.disconnect()
            }
            // The TaskStatus is written on the main thread, not the IO thread; downloaded becomes
            // true even after a failure, which leaves a null bitmap that is never retried.
            lifecycle.launch(Dispatchers.Main) {
                taskStatus.bitmap = bitmap
                taskStatus.downloaded = true
            }
        }
    }

    private data class TaskStatus(
        var downloaded: Boolean = false,
        var isDownloading: Boolean = false,
        var loadUrl: String,
        var bitmap: Bitmap? = null,
    )
}
