/*
 * Sends a like or unlike for a piece of content inside scopeLaunch, then posts a FarmerThumbEvent
 * carrying the server's like count and passes that same count to the caller's callback.
 */
package com.midevan.modcommon.widget.dialog

import android.app.Application
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.eventbus.FarmerThumbEvent
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.HttpRequestBodyBuilder

class ImageTextViewModel(application: Application) : BaseViewModel(application) {

    /**
     * addThumb maps to isLike 1 or 0; a null contentId is sent as given but becomes "" in the
     * event, so null with addThumb true posts an event with id "" and flag 1.
     */
    fun updateThumb(contentCode: Int, contentId: String?, addThumb: Boolean, callBack: (Int) -> Unit) {
        scopeLaunch {
            val body = HttpRequestBodyBuilder()
                .params("contentId", contentId)
                .params("type", contentCode)
                .params("isLike", if (addThumb) 1 else 0)
            // userId is only sent when a login token is present
            if (UserInfoManager.getToken().isNotEmpty()) {
                body.params("userId", UserInfoManager.getUserId())
            }
            // The event is posted before callBack runs, and both wait for the request to return.
            api.blogThumb(body.build()).transformHttpResponseNotNull().let {
                EventBusUtils.post(FarmerThumbEvent(contentCode, contentId ?: "", if (addThumb) 1 else 0, it.likeNum))
                callBack(it.likeNum)
            }
        }
    }

}
