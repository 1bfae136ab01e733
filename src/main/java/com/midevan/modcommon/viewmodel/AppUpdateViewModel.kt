/*
 * Checks a server-reported app version against fixed local values and drives the update flow: a
 * version dialog, an APK download with a progress dialog, and failure prompts that retry or exit.
 * checkNewVersion and checkAppUpdate fetch the version model through api.appUpdate and report back
 * through a callback. showUpdateDialog leads to startUpdateApp when the user confirms. The
 * download callbacks share one progress dialog, created on start and dismissed on result.
 * installApk runs from the activity-result callback, opens the package installer and then exits
 * through appManager, so ARouter injection in init must have set appManager.
 */
package com.midevan.modcommon.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.dialog.ProgressDialog
import com.midevan.modcommon.dialog.VersionDialog
import com.midevan.modcommon.entry.main.AppVersionModel
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.utils.ALog
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File

class AppUpdateViewModel(application: Application) : BaseViewModel(application) {
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Lateinit, so the exit paths in the failure prompt and installApk throw if injection did not
     * set it.
     */
    lateinit var appManager: AppManagerProvider
    private var installPath: Uri? = null

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * Calls back with true and the model only when the server's runningVersion string is newer
     * than the fixed local string; otherwise it calls back with false and null.
     */
    fun checkNewVersion(result: (newVersion: Boolean, appVersion: AppVersionModel?) -> Unit) {
        scopeLaunch {
            val appVersion = transformHttpResponseNotNull(api.appUpdate())
            val currentVer = "1.5.9"
            val newVer = appVersion.runningVersion
            if (compareVersion(currentVer, newVer) < 0) {
                result(true, appVersion)
            } else {
                result(false, null)
            }
        }
    }

    /**
     * Compares dot-separated numeric segments, padding the shorter side with zeros. For example,
     * "1.5.9" against "1.6" gives segments [1,5,9] and [1,6]; index 1 gives 5-6 = -1, which is
     * returned, so b is newer. A non-numeric segment makes toInt throw.
     */
    private fun compareVersion(a: String, b: String): Int {
        val pa = a.split(".").map { it.trim().toInt() }
        val pb = b.split(".").map { it.trim().toInt() }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val d = pa.getOrElse(i) { 0 } - pb.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }

    /**
     * 检查是否有最新版本 外部提示
     */
    fun checkAppUpdate(result: (newVersion: Boolean, appVersion: AppVersionModel?) -> Unit) {
        // Same contract as checkNewVersion, but it compares the integer versionCode instead of the
        // version string.
        scopeLaunch {
            val appVersion = transformHttpResponseNotNull(api.appUpdate())
            val currentVer = 1509
            val newVer = appVersion.versionCode
            if (currentVer < newVer) {
                result(true, appVersion)
            } else {
                result(false, null)
            }
        }
    }

    /**
     * 显示版本升级弹框
     */
    fun showUpdateDialog(activity: BaseActivity, data: AppVersionModel) {
        VersionDialog.showVersionDialog(
            activity,
            data,
            object : VersionDialog.OnVersionListener {
                override fun onVersionUpdate() {
                    startUpdateApp(activity, data)
                }
            })
    }

    /**
     * Per AndroidX rules, call this before the activity reaches STARTED. On RESULT_OK it installs
     * from installPath, doing nothing while installPath is null.
     */
    fun registerForActivityResult(activity: AppCompatActivity) {
        activityResultLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    installPath?.let { installApk(activity, it) }
                }
            }
    }

    /**
     * 开始更新 app
     */
    internal fun startUpdateApp(activity: AppCompatActivity, data: AppVersionModel) {
        // Assigned in onStart, so progress events that arrive before it is set are ignored through
        // the safe call.
        var progressDialog: ProgressDialog? = null
        val isForce = data.forceUpdate == 1
        // A null URL becomes an empty string rather than stopping the download.
        val downloadUrl = data.downloadUrl ?: ""
        DownloadImpl.with(getApplication())
            .url(downloadUrl)
            .setEnableIndicator(false)
            .autoOpenIgnoreMD5()
            .enqueue(object : DownloadListenerAdapter() {
                override fun onStart(
                    url: String?,
                    userAgent: String?,
                    contentDisposition: String?,
                    mimetype: String?,
                    contentLength: Long,
                    extra: Extra?
                ) {
                    super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra)
                    progressDialog = ProgressDialog.showProgress(activity)
                }

                override fun onProgress(url: String, downloaded: Long, length: Long, usedTime: Long) {
                    super.onProgress(url, downloaded, length, usedTime)
                    // An unknown or zero total length would divide by zero, so no progress is
                    // shown. For example, 512 of 2048 bytes gives 25.
                    if (length <= 0) return
                    val progress = (downloaded * 1.0f / length * 100).toInt()
                    ALog.e("progress:$progress url:$url")
                    progressDialog?.setProgress(progress)
                }

                override fun onResult(throwable: Throwable?, path: Uri, url: String, extra: Extra): Boolean {
                    ALog.e(" path:${path} url:$url length:${File(path.path ?: "").length()}")
                    progressDialog?.dismiss()
                    // On failure, retry starts a fresh download by calling startUpdateApp again.
                    // In a forced update the other button exits the app; otherwise it only closes
                    // the prompt. Neither prompt can be dismissed with back or an outside tap.
                    if (null != throwable) {//失败
                        throwable.printStackTrace()
                        if (isForce) {
                            XPopup.Builder(activity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "下载失败", "退出", "重试", {
                                    startUpdateApp(activity, data)
                                }, { appManager.appExit(activity) }, false)
                                .show()
                        } else {
                            XPopup.Builder(activity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "下载失败", "关闭", "重试", {
                                    startUpdateApp(activity, data)
                                }, { }, false)
                                .show()
                        }
                    }
                    return super.onResult(throwable, path, url, extra)
                }
            })
    }

    private fun installApk(activity: FragmentActivity, apkFile: Uri) {
        val intent = Intent()
        // The package installer is opened with the APK MIME type, and the app exits right after
        // launching it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        intent.setDataAndType(apkFile, "application/vnd.android.package-archive")
        activity.startActivity(intent)
        appManager.appExit(activity)//关闭APP
    }
}
