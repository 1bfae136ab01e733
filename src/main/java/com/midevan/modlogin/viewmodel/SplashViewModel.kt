/*
 * Loads the splash advertisement and hands it to the callback, but gives up after a three-second
 * countdown. When the countdown ends, it cancels the still-running request through the handle that
 * scopeLaunch returns and reports null.
 */
package com.midevan.modlogin.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.login.SplashADModel
import com.midevan.modcommon.net.transformHttpResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SplashViewModel(application: Application):BaseViewModel(application) {

    fun loadSplashAd(result:(SplashADModel?)->Unit){
        val adRequest = scopeLaunch({
            val data = api.getSplashAD().transformHttpResponse()
            // A null or empty list means there is no ad; otherwise only the first entry is passed
            // on.
            if (data.isNullOrEmpty()){
                result(null)
            }else{
                result(data[0])
            }
        }, {
            result(null)
        })

        // 使用 Flow 实现倒计时并在倒计时结束后执行操作
        viewModelScope.launch {
            (3 downTo 1).asFlow()
                .onEach {
                    delay(1000) // 等待1秒
                }
                .onCompletion {
                    if (adRequest.isActive){
                        adRequest.cancel()
                        result(null)
                    }
                }
                .launchIn(this)
        }
    }
}
