/*
 * Declares a view model that only passes the application to BaseViewModel.
 */
package com.midevan.modorder.mvvm

import android.app.Application

import com.midevan.modcommon.base.BaseViewModel

class CitizenCardViewModel(application: Application): BaseViewModel(application)
