/*
 * Stores the Application for global access; only the first init call takes effect.
 */
package com.midevan.modcommon.utils

import android.app.Application
import android.content.Context

object ApplicationUtils{
    private var application: Application? = null

    @get:JvmName("appValue") val app: Application get() = getApp()
    @get:JvmName("appContextValue") val appContext: Context get() = getAppContext()

    fun init(application: Application) {
        if (this.application == null) this.application = application
    }

    /**
     * Calling this or getAppContext before init throws at the !! null check.
     */
    fun getApp(): Application {
        return application!!
    }
    fun getAppContext(): Context {
        return application!!.applicationContext
    }
}
