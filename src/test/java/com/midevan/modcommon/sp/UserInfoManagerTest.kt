/*
 * Saves a logged-in user through UserInfoManager and wipes the manager's in-memory copy with
 * restart. It then checks that login state, token, user id and mobile are read back from storage.
 * Saving null and restarting again must leave no user. setUp initialises SharedUtil with the
 * application, which the saves and reads need.
 */
package com.midevan.modcommon.sp

import org.robolectric.RuntimeEnvironment
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.utils.SharedUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserInfoManagerTest {

    @Before
    fun setUp() {
        SharedUtil.getInstance().init(RuntimeEnvironment.getApplication())
    }

    /** A new process has lost the in-memory copy; only storage is left. */
    private fun restart() {
        // Clears the private "_info" field of the object by reflection. Renaming that field makes
        // this throw NoSuchFieldException.
        UserInfoManager::class.java.getDeclaredField("_info").apply { isAccessible = true }.set(UserInfoManager, null)
    }

    @Test
    fun loggedInUserSurvivesRestartAndLogoutClearsIt() {
        UserInfoManager.save(UserInfo(token = "tk-1", userInfo = UserInfo.User(userId = 42L, mobile = "13812345678")))
        restart()
        assertTrue(UserInfoManager.isLogin())
        assertEquals("tk-1", UserInfoManager.token)
        assertEquals(42L, UserInfoManager.userId)
        assertEquals("13812345678", UserInfoManager.userInfo?.userInfo?.mobile)

        // Saving null is the logout path.
        UserInfoManager.save(null)
        restart()
        assertFalse(UserInfoManager.isLogin())
        // After logout the token reads as an empty string, while userInfo is null.
        assertEquals("", UserInfoManager.token)
        assertNull(UserInfoManager.userInfo)
    }
}
