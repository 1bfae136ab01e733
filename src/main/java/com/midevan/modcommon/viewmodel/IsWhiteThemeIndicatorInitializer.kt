package com.midevan.modcommon.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Each call returns a separate MutableLiveData<Boolean> whose value stays null until set.
 */
internal object IsWhiteThemeIndicatorInitializer : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
