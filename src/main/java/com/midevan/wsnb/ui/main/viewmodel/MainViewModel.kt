/*
 * loadBottomTab fetches the bottom bar through the inherited api inside scopeLaunch and posts the
 * unwrapped result to the lazily created bottomTab LiveData. postValue lets a background coroutine
 * deliver the result to observers.
 */
package com.midevan.wsnb.ui.main.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.base.BaseViewModel
import com.midevan.modcommon.entry.main.MainBottomTab
import com.midevan.modcommon.net.transformHttpResponse

/**
 * The main screen's tab menu from the server (home/get_menu).
 */
class MainViewModel(application: Application) : BaseViewModel(application) {

    val bottomTab by lazy { MutableLiveData<MainBottomTab>() }

    fun loadBottomTab() {
        scopeLaunch({
            bottomTab.postValue(api.getHomeBottomBar().transformHttpResponse())
        })
    }
}
