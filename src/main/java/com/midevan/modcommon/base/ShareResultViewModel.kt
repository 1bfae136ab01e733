/*
 * Fires two server calls through the inherited httpRequest helper, one reporting a share by its id
 * and one clearing offline order data, with no response handling here.
 */
package com.midevan.modcommon.base

import android.app.Application
import com.midevan.modcommon.utils.HttpRequestBodyBuilder

class ShareResultViewModel(app: Application) : BaseViewModel(app) {
    fun sharePresentSuccess(id: String?) {
        val params = HttpRequestBodyBuilder()
            .params("sharePresentId", id)
            .build()
        httpRequest(request = {
            api.addShareNum(params)
        })
    }

    fun offLineClearData(){
        httpRequest(request = {
            api.offlineOrderClear()
        })
    }

}
