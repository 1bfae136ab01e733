/*
 * Shows an app-update prompt as a centered popup filled from an AppVersionModel. showVersionDialog
 * turns off auto-dismiss, back press and outside touch, so only the dialog's own controls close
 * it. Pressing update asks PermissionRequestFragment for permission, with this dialog as the
 * listener. When permission is granted, the OnVersionListener is told to start the update. A
 * forceUpdate of 1 hides both close controls and keeps the dialog open after the update starts.
 */
package com.midevan.modcommon.dialog

import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.ixnelio.android.utils.permission.PermissionRequestFragment
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.databinding.MainVersionDialogBinding
import com.midevan.modcommon.entry.main.AppVersionModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class VersionDialog(
    private val activity: BaseActivity,
    private val version: AppVersionModel,
    private val listener: OnVersionListener?
) : CenterPopupView(activity), PermissionRequestFragment.PermissionListener {


    private lateinit var bind: MainVersionDialogBinding

    override fun getImplLayoutId(): Int {
        return R.layout.main_version_dialog
    }

    override fun initPopupContent() {
        super.initPopupContent()
        initView()
    }

    private fun initView() {
        // The view binding is made from the layout inflated from getImplLayoutId, so bind stays
        // unset until initPopupContent runs.
        bind = MainVersionDialogBinding.bind(contentView)
        // Lets long update notes scroll inside the text view.
        bind.tvVersionContent.movementMethod = ScrollingMovementMethod.getInstance()
        bind.imgClose.clickNoRepeat {
            dismiss()
        }
        bind.tvCancel.clickNoRepeat {
            dismiss()
        }
        bind.tvBtnUpdate.clickNoRepeat {
            checkPermission()
        }
        // For example, a runningVersion of 2.3.1 is shown as V2.3.1.
        bind.tvVersionCode.setText("V" + version.runningVersion)
        bind.tvVersionContent.setText(version.updatePrompt)
        // A forced update cannot be closed or cancelled
        bind.imgClose.visibility = if (version.forceUpdate == 1) View.GONE else View.VISIBLE
        bind.tvCancel.visibility = if (version.forceUpdate == 1) View.GONE else View.VISIBLE
        // Rounds only the two bottom corners, by 24, on a white fill.
        val creator: ShapeCreator = ShapeCreator.create().setCornerRadiusLB(24f)
            .setCornerRadiusRB(24f).setSolidColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        creator.into(bind.llContainer)
    }

    override fun permissionGranTed(requestCode: Int) {
        listener?.onVersionUpdate()
        if (version.forceUpdate != 1)
            dismiss()
    }

    override fun permissionDenied(requestCode: Int) {
    }

    private fun checkPermission() {
        PermissionRequestFragment.requestPermission(
            activity.supportFragmentManager,
            PERMISSION_VERSION_UPDATE_DIALOG, this
        )
    }


    companion object {
        /**
         * This request code is passed to PermissionRequestFragment, but neither callback here
         * reads it.
         */
        private const val PERMISSION_VERSION_UPDATE_DIALOG = 989
        fun showVersionDialog(
            activity: BaseActivity,
            version: AppVersionModel,
            listener: OnVersionListener?
        ) {
            XPopup.Builder(activity)
                .autoDismiss(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(VersionDialog(activity, version, listener)).show()
        }
    }

    interface OnVersionListener {
        fun onVersionUpdate();
    }


}
