/*
 * Shows an explanation dialog before the Unicorn SDK requests runtime permissions. onEvent picks a
 * feature description from the entry's scene type and turns the requested permissions into
 * readable labels with transToPermissionStr, then asks the user. Confirming tells the SDK to go on
 * with the request, and cancelling tells it to stop.
 */
package com.midevan.modcommon.utils.qiyu

import android.Manifest
import android.content.Context
import android.text.TextUtils

import com.midevan.modcommon.utils.ext.showTipDialog
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry

class UnicornRequestPermissionEvent(context: Context) : UnicornEventBase<RequestPermissionEventEntry> {

    /**
     * Maps permission names to display labels, and several permissions share one label.
     */
    private val h5MessageHandlerMap: HashMap<String, String> = HashMap()

    init {
        h5MessageHandlerMap[Manifest.permission.RECORD_AUDIO] = "麦克风"
        h5MessageHandlerMap[Manifest.permission.CAMERA] = "相机"
        h5MessageHandlerMap[Manifest.permission.READ_EXTERNAL_STORAGE] = "存储"
        h5MessageHandlerMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] = "存储"
        h5MessageHandlerMap[Manifest.permission.READ_MEDIA_AUDIO] = "多媒体文件"
        h5MessageHandlerMap[Manifest.permission.READ_MEDIA_IMAGES] = "多媒体文件"
        h5MessageHandlerMap[Manifest.permission.READ_MEDIA_VIDEO] = "多媒体文件"
        h5MessageHandlerMap[Manifest.permission.POST_NOTIFICATIONS] = "通知栏权限"
    }

    private fun transToPermissionStr(permissionList: List<String>?): String {
        if (permissionList.isNullOrEmpty()) {
            return ""
        }
        // A set removes repeated labels, so READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE both
        // give 存储, added once. Permissions with no label are skipped.
        val permissions = HashSet<String>()
        for (i in permissionList.indices) {
            if (!TextUtils.isEmpty(h5MessageHandlerMap[permissionList[i]])) {
                permissions.add(h5MessageHandlerMap[permissionList[i]]!!)
            }
        }
        if (permissions.isEmpty()) {
            return ""
        }
        // Labels are joined with 、 and the trailing one is removed. So [CAMERA, RECORD_AUDIO]
        // gives 相机、麦克风 or 麦克风、相机, as set order is not fixed.
        val permissionStr = StringBuilder()
        for (item in permissions) {
            permissionStr.append(item).append("、")
        }
        if (permissionStr.isNotEmpty()) {
            permissionStr.deleteCharAt(permissionStr.length - 1)
        }
        return permissionStr.toString()
    }

    override fun onEvent(
        requestPermissionEventEntry: RequestPermissionEventEntry,
        context: Context?,
        callback: EventCallback<RequestPermissionEventEntry>
    ) {
        // Scene type 10 returns with no dialog and no callback call.
        if (requestPermissionEventEntry.scenesType == 10) {
            return
        }
        val content: String
        val permission = "相关"
        val scenesType = requestPermissionEventEntry.scenesType
        content = when (scenesType) {
            0, 1, 2, 3, 4, 5, 6, 7 -> "发送图片和视频消息等"
            8 -> "发送语音信息"
            9 -> "视频客服"
            else -> "相关"
        }
        val permissionStr = transToPermissionStr(requestPermissionEventEntry.permissionList)
        // With a null context no dialog appears and neither callback method runs. An empty label
        // string falls back to 相关.
        context?.showTipDialog(
            strTitle = "提示",
            strContent = " 为保证您" + content + "功能的正常使用，需要使用您的：" + (if (!TextUtils.isEmpty(
                    permissionStr
                )
            ) permissionStr else permission) + "权限，拒绝或取消不影响使用其他服务 ",
            onCancel = {
                callback.onInterceptEvent()
            }
        ) {
            callback.onProcessEventSuccess(requestPermissionEventEntry)
        }
    }
}
