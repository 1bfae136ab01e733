/*
 * ARouter provider contract for app-level setup after privacy consent and a toolbar bitmap lookup
 * keyed by URL.
 */
package com.midevan.modcommon.routerBridge

import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider

interface IxneLioAppProvider : IProvider {

    /**
     * 同意隐私政策后初始化
     */
    fun initOtherProcessAfterAgreedPrivacy()

    /**
     * These defaults store nothing and return null, so implementers only have to provide the
     * privacy initializer.
     */
    fun setToolBarBitmap(url: String?, bitmap: Bitmap?) {

    }
    fun getToolBarBitmap(url: String?): Bitmap? {
        return null
    }
}
