/*
 * Registers an ARouter provider at /modApp/ixnelioApp that forwards privacy-gated initialization
 * and a URL-keyed toolbar bitmap store to the IxneLioApp singleton.
 */
package com.midevan.wsnb.routerBridge

import android.content.Context
import android.graphics.Bitmap
import com.midevan.modcommon.routerBridge.IxneLioAppProvider
import com.midevan.wsnb.app.IxneLioApp

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modApp/ixnelioApp")
class IxneLioAppProviderImpl : IxneLioAppProvider {
    override fun init(context: Context?) {}
    override fun initOtherProcessAfterAgreedPrivacy() {
        IxneLioApp.getApp().initOtherProcessAfterAgreedPrivacy()
    }

    override fun setToolBarBitmap(url: String?, bitmap: Bitmap?) {
        // Stores only when the URL is non-empty and the bitmap non-null; other calls are ignored
        // without notice.
        if (!url.isNullOrEmpty()&&bitmap!=null){
            IxneLioApp.getApp().setToolBarResource(url,bitmap)
        }
    }

    override fun getToolBarBitmap(url: String?): Bitmap? {
        // A null or empty URL returns null without asking IxneLioApp.
        if (!url.isNullOrEmpty()){
            return IxneLioApp.getApp().getToolBarResource(url)
        }
        return null
    }

}
