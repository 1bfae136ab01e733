/*
 * ARouter provider contract for WeChat sharing and mini-program launching. Share calls take the
 * share data and a no-argument result callback.
 */
package com.midevan.modcommon.routerBridge

import com.alibaba.android.arouter.facade.template.IProvider
import com.midevan.modcommon.entry.H5ShareInfo

interface WxProvider : IProvider {
    /**
     * The int flag is passed straight to the implementation, and its meaning is not defined here.
     */
    fun shareWeb(flag: Int, mData: H5ShareInfo, resultFun: (() -> Unit))

    fun shareSmallProgram(mData: H5ShareInfo, resultFun: (() -> Unit))

    fun toWxMiniProgram(originalId: String, path: String)
}
