package com.ixnelio.android.utils.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ixnelio.android.R
import com.midevan.modcommon.utils.DisplayUtils
import com.ixnelio.android.utils.PermissionDescBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import java.lang.ref.WeakReference

/**
 * Headless fragment that runs one runtime-permission request. The companion stores the request,
 * attaching the fragment shows a description popup and the system prompt, and the result goes
 * either straight to the listener or through a dialog that points to the app's settings.
 */
class PermissionRequestFragment : Fragment() {
    /**
     * Receives the outcome of a request, tagged with the code that was passed to
     * requestPermission.
     */
    interface PermissionListener {
        fun permissionGranTed(requestCode: Int)
        fun permissionDenied(requestCode: Int)
    }

    //利用fragmentManager来操作fragment
    companion object {
        const val TAG = "PermissionRequestFrag"
        private const val BUNDLE_DATA = "bundle_permission"

        /**
         * Shared by all instances and replaced by each requestPermission call. It is set to null
         * by finishRequest and by the settings path, so each listener hears about its request at
         * most once.
         */
        private var listener: PermissionListener? = null
        /**
         * Held weakly so the companion does not keep a FragmentManager alive; if it has been
         * collected, finishRequest skips removing the fragment.
         */
        private var mManager: WeakReference<FragmentManager>? = null
        /**
         * 6666 applies only until the first requestPermission call, whose own default code is 0.
         */
        private var requestCode = 6666

        /**
         * Maps permission strings to the names shown in the settings dialog. Permissions missing
         * from the map are left out of that text, and several permissions share a name, so
         * refusing both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO puts the same name in the text
         * twice.
         */
        val mapStrName = mutableMapOf(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储",
            android.Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
            android.Manifest.permission.READ_MEDIA_IMAGES to "存储",
            android.Manifest.permission.READ_MEDIA_VIDEO to "存储",
            android.Manifest.permission.CAMERA to "相机",
            android.Manifest.permission.ACCESS_COARSE_LOCATION to "位置",
            android.Manifest.permission.ACCESS_FINE_LOCATION to "位置",
            android.Manifest.permission.CALL_PHONE to "电话",
            android.Manifest.permission.READ_PHONE_STATE to "手机状态",
            android.Manifest.permission.RECORD_AUDIO to "麦克风"
        )

        /**
         * Written by requestPermission and read in onAttach. Because it lives in the companion, a
         * second call before the fragment attaches replaces the first call's list.
         */
        private val requestPermissions = mutableListOf<PermissionDescBean>()
        /**
         * Rebuilt from each result; finishRequest treats a non-empty list as a denial.
         */
        private val refusePermissions = mutableListOf<String>()
        /**
         * On API 33 and above, swaps storage permissions for the media ones and mutates the list
         * passed in. For example, [READ_EXTERNAL_STORAGE(desc d), CAMERA] gains
         * READ_MEDIA_IMAGES(d) and READ_MEDIA_VIDEO(d), then loses the storage entry, giving
         * [CAMERA, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO].
         */
        private fun fitSDK33PermissionList(array: MutableList<PermissionDescBean>): List<PermissionDescBean> {
            // Android 13 权限拆分
            if (Build.VERSION.SDK_INT >= 33) {
                // The desc of the first storage entry is reused for the media entries added below.
                val bean =
                    array.firstOrNull {
                        it.permission == android.Manifest.permission.READ_EXTERNAL_STORAGE ||
                                it.permission == android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }
                if (bean != null) {
                    // Skips adding a media permission the caller already listed, so no entry is
                    // duplicated.
                    if (array.map { it.permission }
                            .contains(android.Manifest.permission.READ_MEDIA_IMAGES).not()) {
                        array.add(
                            PermissionDescBean(android.Manifest.permission.READ_MEDIA_IMAGES, bean.desc)
                        )
                    }

                    if (array.map { it.permission }
                            .contains(android.Manifest.permission.READ_MEDIA_VIDEO).not()) {
                        array.add(
                            PermissionDescBean(android.Manifest.permission.READ_MEDIA_VIDEO, bean.desc)
                        )
                    }
                }

                return array.filter { it.permission != android.Manifest.permission.READ_EXTERNAL_STORAGE }
                    .filter {
                        it.permission != android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }.toMutableList()

            } else {
                return array
            }
        }

        /**
         *
         * @param manager  FragmentManager
         * @param code 该种权限的请求码
         * @param listener PermissionListener
         * @param permission 这次申请需要的权限
         */
        fun requestPermission(
            manager: FragmentManager,
            code: Int = 0,
            listener: PermissionListener? = null,
            vararg permission: PermissionDescBean
        ) {
            // Cleared first so that the list holds only this call's permissions.
            requestPermissions.clear()
            requestPermissions.addAll(fitSDK33PermissionList(permission.toMutableList()))
            val fragment = manager.findFragmentByTag(TAG) as? PermissionRequestFragment
            val t = manager.beginTransaction()
            Companion.listener = listener
            this.mManager = WeakReference(manager)
            requestCode = code

            // Reuses the instance found by tag when there is one. onAttach is where the request
            // starts, so adding the fragment is what triggers it.
            val frag = fragment ?: PermissionRequestFragment()
            t.remove(frag)
            // commit is asynchronous, so the fragment attaches and the request starts only when
            // the transaction runs.
            t.add(frag, TAG).show(frag).commit()
        }
    }

    /**
     * Set when a refused permission has no rationale to show, and chooses the settings path in
     * requestPermissionResult.
     */
    private var isNeedToSettings = false
    private var alertDialog: AlertDialog? = null
    private var dialog: BasePopupView? = null
    /**
     * Ends the request: it closes the settings dialog, reports to the listener, removes this
     * fragment and drops the listener.
     */
    private fun finishRequest() {
        alertDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        if (refusePermissions.isNotEmpty()) {
            listener?.permissionDenied(requestCode)
        } else {
            listener?.permissionGranTed(requestCode)
        }
        // commitAllowingStateLoss avoids the exception that commit throws once state has been
        // saved, for example while the settings screen is in front.
        val t = mManager?.get()?.beginTransaction()
        val f = mManager?.get()?.findFragmentByTag(TAG) as? PermissionRequestFragment
        if (t != null && f != null) {
            t.remove(f).commitAllowingStateLoss()
        }
        listener = null
    }

    //检查权限
    private fun checkPermission(array: List<PermissionDescBean>): List<PermissionDescBean> {
        return array.filter {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it.permission
            ) != PackageManager.PERMISSION_GRANTED
        }.toMutableList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Computed first so the popup and the system prompt cover only the missing permissions.
        val leftPermissions = checkPermission(requestPermissions)

        // Built once per instance; it describes the missing permissions while the system prompt is
        // up.
        if (dialog == null) {
            dialog =
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .offsetY(DisplayUtils.getStatusBarHeight(context) + 10)
                    .asCustom(PermissionDescDialog(requireContext(), leftPermissions) {

                    })
        }

        // When nothing is missing the popup stays hidden, and an empty result leaves
        // refusePermissions empty, so finishRequest reports granted.
        if (leftPermissions.isNotEmpty() && !dialog!!.isShow) {
            dialog?.show()
        }
        requestPermission(leftPermissions)
    }

    //申请权限
    private fun requestPermission(permission: List<PermissionDescBean>) {
        // Registers a launcher and launches it at once; the outcome arrives in
        // requestPermissionResult.
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            requestPermissionResult(result)
        }.launch(permission.map { it.permission }.toTypedArray())
    }

    //申请权限的回调，如果有权限被拒绝，则判断是否勾选了不再询问
    private fun requestPermissionResult(result: Map<String, Boolean>) {
        // Cleared so that only this result's refusals count.
        refusePermissions.clear()
        for ((key, value) in result) {
            if (!value) {
                refusePermissions.add(key)
                // A refusal with no rationale to show is treated as "don't ask again"; the system
                // will not prompt again, so the user is sent to settings.
                if (!shouldShowRequestPermissionRationale(key)) {
                    isNeedToSettings = true
                }
            }
        }
        if (isNeedToSettings) {
            val refusedPermissionNames = mutableListOf<String>()
            // For example, refusing CAMERA and RECORD_AUDIO gives a content string listing both
            // names, separated by a comma.
            refusePermissions.forEach { mapStrName[it]?.let { it1 -> refusedPermissionNames.add(it1) } }
            showSettingsDialog(" '${refusedPermissionNames.joinToString(",")}' ")
            // On the settings path the listener is told of the denial now, and is then cleared so
            // finishRequest reports nothing more when the settings dialog closes.
            listener?.apply {
                permissionDenied(requestCode)
            }
            listener = null
        } else {
            // The direct path dismisses the popup here; on the settings path the dialog buttons
            // dismiss it.
            dialog?.let {
                if (it.isShow) {
                    it.dismiss()
                }
            }
            finishRequest()
        }
    }

    //去设置
    private fun showSettingsDialog(content: String) {
        // Built only once per fragment, so the content from the first call stays in the message on
        // later shows.
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(requireContext(), R.style.alertBtnStyle)
                .setTitle("权限申请").setMessage(
                    "因多次拒绝权限，需手动打开：\n在设置-应用-" +
                            "${requireContext().getString(R.string.app_name)}-权限中开启${content}权限，以正常使用相关功能"
                ).setCancelable(false)
                .setPositiveButton("去设置") { _, _ ->
                    dialog?.dismiss()
                    // Opens the settings screen and then finishes. Because the listener was
                    // already cleared on this path, finishRequest only closes the dialog and
                    // removes the fragment.
                    toSettings()
                }
                .setNegativeButton("取消") { _, _ ->
                    dialog?.dismiss()
                    // Cancelling also finishes; as with the positive button, no second report
                    // reaches the listener.
                    finishRequest()
                }.create()
        }

        alertDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    //打开设置界面
    private fun toSettings() {
        // Targets the system details screen for this app, identified by a "package" URI built from
        // the package name.
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        // The fragment is removed by finishRequest right after this, so the result of the settings
        // screen is not handled here.
        startActivityForResult(intent, requestCode)
        finishRequest()
    }
}
