/*
 * Saves a viewer picture into the shared album. The file is fetched and copied on the IO
 * dispatcher, then a toast on the main thread reports success or failure. Every failure along the
 * way, whether thrown or null, becomes a false result instead of an exception.
 */
package com.midevan.modcommon.widget.videopreview

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.midevan.modcommon.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helpers of the picture viewer.
 */
object XPopupUtils {

    /**
     * Saves the picture at [uri], fetched through [loader], to the phone's album and says how it
     * went.
     */
    fun saveBmpToAlbum(context: Context, loader: XPopupImageLoader, uri: Any) {
        // The application context is used so the coroutine does not keep the caller's context
        // alive while the download runs.
        val appContext = context.applicationContext
        MainScope().launch {
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    // A null file, a failed insert or a missing output stream each end the block
                    // with false.
                    val file = loader.getImageFile(appContext, uri) ?: return@runCatching false
                    val values = ContentValues().apply {
                        // The display name is the current time in milliseconds.
                        put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        // RELATIVE_PATH puts the entry under the shared Pictures folder; this
                        // MediaStore column exists from API 29.
                        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                    val resolver = appContext.contentResolver
                    val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        ?: return@runCatching false
                    resolver.openOutputStream(target)?.use { out ->
                        file.inputStream().use { it.copyTo(out) }
                    } ?: return@runCatching false
                    true
                }.getOrDefault(false)
            }
            // The toast text depends only on the boolean result.
            ToastUtils.showShort(if (saved) "已保存到相册" else "保存失败")
        }
    }
}
