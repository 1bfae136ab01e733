package com.midevan.modcommon.viewmodel

import android.app.Application
import android.net.Uri
import com.midevan.modcommon.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Uploads a picture and answers its address. The product puts pictures on Aliyun OSS, a service
 * that can't be had here: this stand-in keeps a copy in the app's own files and answers its
 * file: address.
 */
class FileUploadViewModel(application: Application) : BaseViewModel(application) {

    fun uploadImageFileByOss(file: File, success: (String) -> Unit) {
        scopeLaunch({
            val url = withContext(Dispatchers.IO) {
                val dir = File(getApplication<Application>().filesDir, "oss").apply { mkdirs() }
                val copy = file.copyTo(File(dir, "${System.currentTimeMillis()}_${file.name}"), overwrite = true)
                Uri.fromFile(copy).toString()
            }
            success(url)
        })
    }
}
