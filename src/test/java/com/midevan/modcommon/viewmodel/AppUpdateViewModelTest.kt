package com.midevan.modcommon.viewmodel

import android.os.Looper
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.main.AppVersionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateViewModelTest {

    @Before
    fun setUp() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
    }

    private fun check(versionCode: Int): Pair<Boolean, AppVersionModel?> {
        ShopBackend.answer(
            "/consumer/version/detail",
            """{"code":0,"msg":"","data":{"forceUpdate":1,"versionCode":$versionCode,"runningVersion":"1.5.9","downloadUrl":"http://127.0.0.1/a.apk"}}"""
        )
        var result: Pair<Boolean, AppVersionModel?>? = null
        AppUpdateViewModel(RuntimeEnvironment.getApplication()).checkAppUpdate { newVersion, version -> result = newVersion to version }
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(50)
        }
        error("no answer")
    }

    @Test
    fun newerVersionIsOfferedAndSameVersionIsNot() {
        val (newer, version) = check(1510)
        assertTrue(newer)
        assertEquals(1, version!!.forceUpdate)
        val (same, none) = check(1509)
        assertFalse(same)
        assertNull(none)
    }
}
