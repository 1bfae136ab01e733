/*
 * Opens a WeChat mini program through the WeChat Open SDK. It builds a launch request for the
 * given original id and optional page path, picks the release or preview type from the app's API
 * mode, and sends it.
 */
package com.midevan.modcommon.utils.ext

import android.content.Context

import com.midevan.modcommon.constants.Constants
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 跳转微信小程序
 * 参数：originalId 小程序原始id
 *      path        小程序要打开的页面路径
 */
fun Context.openMiniProgram(originalId: String = "YOUR_MINI_PROGRAM_ORIGINAL_ID", path: String? = null) {
    val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    val req = WXLaunchMiniProgram.Req()
    req.userName = originalId
    // A null path leaves the request's path unset.
    if (path != null) req.path = path
    req.miniprogramType =
        if (Constants.CURRENT_API_MODE == Constants.ApiMode.RELEASE) WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
    iwxapi.sendReq(req)
}
