package com.midevan.modcommon.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.net.exceptionHandlerNoToast
import com.midevan.modcommon.net.serviceApi
import com.midevan.modcommon.net.transformHttpResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Badge counts by key: sendMsg(key) fetches the count from the server ("cart": goods in the cart,
 * "unread_msg": unread messages) and hands it to the observers of that key.
 */
object BadgeManager {

    interface OnBadgeChangeListener {
        fun onBadgeChange(num: Int)
    }

    private val badges = HashMap<String, MutableLiveData<Int>>()

    private fun badge(key: String) = badges.getOrPut(key) { MutableLiveData() }

    fun observe(owner: LifecycleOwner, key: String, listener: OnBadgeChangeListener) {
        badge(key).observe(owner) { listener.onBadgeChange(it) }
    }

    fun sendMsg(key: String) {
        MainScope().launch(exceptionHandlerNoToast) {
            val num = when (key) {
                "cart" -> serviceApi.getCartNum().transformHttpResponse()
                "unread_msg" -> serviceApi.unReadMessageNum().transformHttpResponse().count
                else -> return@launch
            }
            badge(key).value = num ?: 0
        }
    }
}
