/*
 * Registers an ARouter provider at /modApp/wxShare that turns H5ShareInfo into WXApiManager share
 * requests for web pages and mini programs, and opens mini programs by original ID and path. Both
 * share methods call resultFun only on success, show errorMsg as a short toast on error and ignore
 * cancellation.
 */
package com.midevan.wsnb.routerBridge

import android.content.Context
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.H5ShareInfo
import com.midevan.modcommon.routerBridge.WxProvider
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.wsnb.wxapi.WXApiManager
import com.midevan.wsnb.wxapi.WxApiShare

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modApp/wxShare")
class WxProviderImpl : WxProvider {
    override fun init(context: Context?) {
    }


    override fun shareWeb(flag: Int, mData: H5ShareInfo, resultFun:  () -> Unit) {
        // flag is passed through unchanged; the image URL gets a resize query for width 300
        // appended, so "a.jpg" becomes "a.jpg?x-oss-process=image/resize,w_300".
        WXApiManager.share(
            flag,
            WxApiShare.ShareInfo.createWeb(
                mData.title,
                mData.desc,
                mData.imgUrl + "?x-oss-process=image/resize,w_" + 300,
                mData.url
            ), object : WXApiManager.OnShareListener {
                override fun onSuccess() {
                    resultFun()
                }
                override fun onError(errorCode: Int, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }
                override fun onCancel() {
                }
            })
    }

    //分享小程序
    override fun shareSmallProgram(mData: H5ShareInfo,  resultFun: () -> Unit) {
        // The share type is fixed at 3, and the final argument is 2 when Constants.IS_TEST is set
        // and 0 otherwise; the image URL gets the same width-300 query as shareWeb.
        WXApiManager.share(
            3,
            WxApiShare.ShareInfo.createMini(
                mData.title,
                mData.desc,
                mData.imgUrl+ "?x-oss-process=image/resize,w_" + 300,
                mData.url,
                "YOUR_WX_ORIGIN_ID",
                mData.path,
                if (Constants.IS_TEST) {
                    2
                } else {
                    0
                }),
            object : WXApiManager.OnShareListener {
                override fun onSuccess() {
                    resultFun()
                }
                override fun onError(errorCode: Int, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }
                override fun onCancel() {
                }
            }
        )
    }

    override fun toWxMiniProgram(originalId: String, path: String) {
        WXApiManager.toWxMiniProgram(originalId,path)
    }
}
