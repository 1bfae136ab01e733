/*
 * Shows a centered progress popup that tapping outside or pressing back cannot close, and mirrors
 * an integer into a bar and a "n/100" label. showProgress builds and shows it and returns the
 * instance, which the caller keeps in order to call setProgress and later dismiss it.
 */
package com.midevan.modcommon.dialog

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.midevan.modcommon.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 版本更新的进度条dialog
 */
class ProgressDialog(context: Context) : CenterPopupView(context) {
    companion object {
        fun showProgress(context: Context): ProgressDialog {
            val versionProgressDialog = ProgressDialog(context)
            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(versionProgressDialog).show()
            return versionProgressDialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.main_version_progress_dialog
    }

    override fun onCreate() {
        super.onCreate()
        progress = findViewById<View>(R.id.progress) as ProgressBar
        tvProgress = findViewById<View>(R.id.tv_progress) as TextView
    }

    /**
     * Calls made before onCreate has looked up the views do nothing, because progress is still
     * null; for example, 42 sets the bar to 42 and the label to "42/100".
     */
    fun setProgress(currentProgress: Int) {
        if (null != progress) {
            progress!!.progress = currentProgress
            tvProgress!!.text = "${currentProgress}/100" // 显示当前下载百分比
        }
    }

    private var progress: ProgressBar? = null
    private var tvProgress: TextView? = null

}
