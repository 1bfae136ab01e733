/*
 * Loads topic data for the UI. Topic details go into the topicInfo LiveData, while the paged topic
 * feed and liked list come from suspend functions that callers run themselves. Liking or unliking
 * first passes a login check, then posts the server's new like count as a FarmerThumbEvent and
 * hands the same count to the caller's callback.
 */
package com.midevan.modTopic.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.entry.blog.TopicInfoModel
import com.midevan.modcommon.entry.eventbus.FarmerThumbEvent
import com.midevan.modcommon.net.transformHttpResponse
import com.midevan.modcommon.net.transformHttpResponseNotNull
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.HttpRequestBodyBuilder
import com.midevan.modcommon.utils.LoginHelper

/**
 *   ViewModel for topic module
 *   Provides interaction with server via API, and holds the data for the UI.
 */
class TopicVM(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access; each getTopicInfo call sets its value.
     */
    val topicInfo: MutableLiveData<TopicInfoModel> by lazy {
        MutableLiveData<TopicInfoModel>()
    }


    fun getTopicInfo(id: String?) {
        scopeLaunch({
            topicInfo.value = api.getTopicInfo(id).transformHttpResponse()
        }) {

        }
    }

    suspend fun getTopicList(
        topicId: String?,
        currentPage: Int,
        pageSize: Int
    ): List<AgraMEFeedModel.ChildData> {
        // A null response body becomes an empty list, so callers always receive a list.
        return api.getNewTopicList(
            HttpRequestBodyBuilder()
                .params("topicId", topicId)
                .params("pageSize", pageSize)
                .params("currentPage", currentPage)
                .build()
        ).transformHttpResponse() ?: arrayListOf()
    }

    /**
     * Only listData is returned; a null body or null listData both yield an empty list.
     */
    suspend fun getLikeList(currentPage: Int, pageSize: Int): List<AgraMEFeedModel.ChildData> {
        return api.getLikeList(currentPage, pageSize).transformHttpResponse()?.listData
            ?: arrayListOf()
    }



    /**
     * addThumb maps to isLike, so true sends 1 and false sends 0.
     */
    fun updateThumb(
        contentCode: Int,
        contentId: String,
        addThumb: Boolean,
        callBack: (c: Int) -> Unit
    ) {
        // The request is built and sent only inside this callback.
        LoginHelper.checkLogin { //回调说明已登录
            scopeLaunch {
                val httpRequestBodyBuilder = HttpRequestBodyBuilder()
                    .params("contentId", contentId)
                    .params("type", contentCode)
                    .params("isLike", if (addThumb) 1 else 0)
                //传入用户id
                if (UserInfoManager.token.isNotEmpty()) {
                    // When the stored token is empty, userId is left out of the request.
                    httpRequestBodyBuilder.params("userId", UserInfoManager.userId)
                }
                val model = api.blogThumb(httpRequestBodyBuilder.build()).transformHttpResponseNotNull()
                // Posted before callBack runs, with the same isLike value the request sent.
                EventBusUtils.post(FarmerThumbEvent(contentCode, contentId, if (addThumb) 1 else 0, model.likeNum))
                callBack(model.likeNum)
            }
        }
    }


}
