/*
 * Adds no members of its own; all behaviour comes from BaseViewModel.
 */
package com.midevan.modmine.viewmodel

import android.app.Application

import com.midevan.modcommon.base.BaseViewModel

class MineSettingViewModel(application: Application) :
    BaseViewModel(application) {

}
