/*
 * Shows the settings screen. Each row's click goes to onClick, which opens web pages or
 * activities, clears cached data, logs out, or switches the API mode. The cache row's size comes
 * from getCache, which sums the files, cache and external cache directories through getDirSize.
 * clearCache deletes on a worker thread, reports back to the main thread, and then recomputes the
 * size. The two provider fields must be injected before the logout or version-switch rows are
 * tapped.
 */
package com.midevan.modmine.activity

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.WebStorage
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.base.BottomSheetDialog
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.routerBridge.LoginProvider
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.AppUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.SharedUtil
import com.midevan.modcommon.utils.ext.ClickNoRepeatListener
import com.midevan.modcommon.utils.ext.setViewClick
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.databinding.MineSettingActivityBinding
import com.lxj.xpopup.XPopup
import com.qiyukf.unicorn.api.Unicorn
import java.io.File
import java.text.DecimalFormat

class MineSettingActivity : BaseActivity(), ClickNoRepeatListener {

    /**
     * Binds the already-inflated contentView on first access, so it must not be read before the
     * layout is set.
     */
    private val binding by lazy { MineSettingActivityBinding.bind(contentView) }

    // 实例注入
    lateinit var appManager: AppManagerProvider

    /**
     * Like appManager, this is assigned by the ARouter autowired injector; reading either field
     * before injection throws UninitializedPropertyAccessException.
     */
    lateinit var loginProvider: LoginProvider

    private fun getCurrentAPPVersionName(): String {
        // The when has no else branch, so it must list every ApiMode; adding a mode needs a branch
        // here and in the version dialog in onClick.
        return when (Constants.CURRENT_API_MODE) {
            Constants.ApiMode.DEV -> getString(R.string.app_name_dev)
            Constants.ApiMode.TEST -> getString(R.string.app_name_test)
            Constants.ApiMode.RELEASE -> getString(R.string.app_name)
            Constants.ApiMode.PRE -> getString(R.string.app_name_pre)
        }
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("设置")
    }

    override fun getLayoutId() = R.layout.mine_setting_activity

    override fun initView() {
        // The row is hidden, yet it still gets the current mode's label and a click listener.
        binding.btnChangeVersion.visibility = View.GONE
        binding.btnChangeVersion.rightText.text = getCurrentAPPVersionName()

        setViewClick(
            this,
            binding.btnUpdatePhone,
            binding.btnPrivacyPolicy,
            binding.btnServiceAgreement,
            binding.btnClearCache,
            binding.btnAboutBlog,
            binding.btnLogout,
            binding.btnChangeVersion,
            binding.btnServiceReport
        )
        // The listener is attached after isChecked is set, so restoring the stored MSG_NOTICE
        // value does not write it back.
        binding.cbMsg.isChecked = SharedUtil.getInstance().getBoolean("MSG_NOTICE", true)//默认true
        binding.cbMsg.setOnCheckedChangeListener { _, isChecked ->
            //保存
            SharedUtil.getInstance().putExtra("MSG_NOTICE", isChecked)
        }
    }

    override fun initData() {
        binding.btnAboutBlog.rightText.text = "V" + AppUtils.getVerName(this)
        getCache()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so coming back from a login or logout screen updates the
        // logout row.
        binding.btnLogout.visibility = if (UserInfoManager.isLogin()) View.VISIBLE else View.GONE
    }


    private fun getCache() {
        // Runs on the calling thread and walks every file; filesDir is counted along with the
        // cache directories because clearAppCache empties it too.
        var cacheSize = getDirSize(filesDir) + getDirSize(cacheDir)
        if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            cacheSize += getDirSize(getExternalCacheDir(this))
        }
        // A size of zero shows the fixed "0kB" text instead of the "0.00B" that formatFileSize
        // would return.
        val cacheStr = if (cacheSize > 0) {
            formatFileSize(cacheSize)
        } else {
            "0kB"
        }
        binding.btnClearCache.rightText.text = cacheStr
    }

    private fun clearCache() {
        // Bound to the main looper so the toast and the cache label update run on the UI thread,
        // not on the worker thread below.
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    1 -> {
                        showToast("缓存清除成功")
                        getCache()
                    }
                    else -> showToast("缓存清除失败")
                }
            }
        }

        object : Thread() {
            override fun run() {
                val msg = Message()
                // what is 1 on success and -1 if clearAppCache throws; the handler treats anything
                // other than 1 as a failure.
                try {
                    clearAppCache()
                    msg.what = 1
                } catch (e: Exception) {
                    msg.what = -1
                    e.printStackTrace()
                }
                handler.sendMessage(msg)
            }
        }.start()
    }

    /**
     * clearCacheFolder catches its own exceptions, so the failure path in clearCache is reached
     * only when other calls here throw.
     */
    fun clearAppCache() {
        //webview 缓存
        WebStorage.getInstance().deleteAllData()
        // Each folder gets the current time, so only entries last modified before this call are
        // removed.
        clearCacheFolder(filesDir, System.currentTimeMillis())
        clearCacheFolder(cacheDir, System.currentTimeMillis())
        if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            clearCacheFolder(getExternalCacheDir(this), System.currentTimeMillis())
        }
    }

    /**
     * Returns how many entries were deleted, nested ones included, though clearAppCache ignores
     * the count; a null or non-directory dir returns 0.
     */
    private fun clearCacheFolder(dir: File?, curTime: Long): Int {
        var deletedFiles = 0
        try {
            if (dir != null && dir.isDirectory) {
                for (child in dir.listFiles() ?: arrayOf()) {
                    if (child.isDirectory) {
                        // Emptying the subdirectory first lets the delete below succeed, since
                        // File.delete fails on a non-empty directory.
                        deletedFiles += clearCacheFolder(child, curTime)
                    }
                    // An entry modified at or after curTime is kept, and so is any directory that
                    // still holds such an entry.
                    if (child.lastModified() < curTime) {
                        if (child.delete()) {
                            deletedFiles++
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return deletedFiles
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_update_phone -> LoginHelper.checkLogin { startActivity(MineAccountActivity::class.java) }
            R.id.btn_privacy_policy -> AgentWebActivity.openPath(this, "/privacyPolicy", "隐私政策")
            R.id.btn_service_agreement -> AgentWebActivity.openPath(this, "/servicecontract", "服务协议")
            R.id.btn_clear_cache -> clearCache()
            R.id.btn_about_blog -> startActivity(MineAboutActivity::class.java)
            R.id.btn_logout -> {
                XPopup.Builder(this).asCustom(
                    BottomSheetDialog(this)
                        .setShowLine(true)
                        .setLineColor(0xffc0c0c0.toInt())
                        .setStringData("确定要退出吗？", Array(2) { if (it == 0) "确定退出" else "取消" })
                        .setItemSize(50)
                        .setOnSelectListener { position, _ ->
                            if (position == 0) {
                                // Runs only for position 0, "确定退出". It ends the Unicorn session,
                                // clears web storage and closes this screen before handing off to
                                // loginProvider.
                                Unicorn.logout()
                                WebStorage.getInstance().deleteAllData()
                                finish()
                                loginProvider.loginOut()
                            }
                        }
                ).show()
            }
            R.id.btn_service_report -> {
                LoginHelper.checkLogin {
                    AgentWebActivity.openPath(this, "/complaint", "意见反馈")
                }
            }
            R.id.btn_change_version -> {
                XPopup.Builder(this).asCenterList(
                    "切换版本",
                    arrayOf(
                        getString(R.string.app_name_dev),
                        getString(R.string.app_name),
                        getString(R.string.app_name_pre),
                        getString(R.string.app_name_test)
                    ),
                    null, when (Constants.CURRENT_API_MODE) {
                        Constants.ApiMode.DEV -> 0
                        Constants.ApiMode.RELEASE -> 1
                        Constants.ApiMode.PRE -> 2
                        Constants.ApiMode.TEST -> 3
                    }
                ) { position, text ->
                    SharedUtil.getInstance().putExtra("api_mode", position)
                    // Maps the tapped index back using the same order. For example, tapping the
                    // third item stores 2 under api_mode and sets PRE; any other index falls back
                    // to RELEASE.
                    Constants.CURRENT_API_MODE = when (position) {
                        0 -> Constants.ApiMode.DEV
                        1 -> Constants.ApiMode.RELEASE
                        2 -> Constants.ApiMode.PRE
                        3 -> Constants.ApiMode.TEST
                        else -> Constants.ApiMode.RELEASE
                    }
                    showToast("切换成功")
                    //清除登陆信息
                    UserInfoManager.save(null)
                    // After the saved user info is cleared, every activity is finished and the
                    // main screen restarted, so the app reopens under the new mode with no saved
                    // user.
                    appManager.finishAllActivity()
                    appManager.startMain(this)
                }.show()
            }
        }
    }

    companion object {
        /**
         * Sums file lengths recursively, and a subdirectory adds its own length() plus its
         * contents. For example, a 100-byte file and a subdirectory of length 4096 holding a
         * 50-byte file give 4246. Null or non-directory input gives 0.
         */
        fun getDirSize(dir: File?): Long {
            var dirSize: Long = 0
            if (dir == null) {
                return 0
            }
            if (!dir.isDirectory) {
                return 0
            } else {
                for (file in dir.listFiles() ?: arrayOf()) {
                    if (file.isFile) {
                        dirSize += file.length()
                    } else if (file.isDirectory) {
                        dirSize += file.length()
                        dirSize += getDirSize(file) // 递归调用继续统计
                    }
                }
                return dirSize
            }
        }

        /**
         * 判断当前版本是否兼容目标版本的方法
         */
        fun isMethodsCompat(versionCode: Int): Boolean {
            // For example, with versionCode FROYO (8), any device at API 8 or higher returns true.
            return Build.VERSION.SDK_INT >= versionCode
        }

        fun getExternalCacheDir(context: Context): File? {
            return context.externalCacheDir
        }

        /**
         * 转换文件大小
         */
        fun formatFileSize(fileSize: Long): String {
            // Divides by 1024 per unit and keeps two decimals. For example, 1536 is below 1048576,
            // so it becomes 1536/1024 = "1.50KB"; anything from 1073741824 up uses G.
            val df = DecimalFormat("#0.00")
            return when {
                fileSize < 1024 -> "${df.format(fileSize.toDouble())}B"
                fileSize < 1048576 -> "${df.format(fileSize.toDouble() / 1024)}KB"
                fileSize < 1073741824 -> "${df.format(fileSize.toDouble() / 1048576)}MB"
                else -> "${df.format(fileSize.toDouble() / 1073741824)}G"
            }
        }
    }
}
