/*
 * Tests MLVBLiveRoom's login, room entry and muting together with a second IMMessageMgr client.
 * The room and that client exchange group messages through the IM layer. A dynamic proxy records
 * which room texts reach the room's listener. A list records the result code of each callback from
 * the other client.
 */
package com.midevan.modlive.sdk

import com.midevan.modlive.sdk.roomutil.commondef.LoginInfo
import com.midevan.modlive.sdk.roomutil.im.IMMessageMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class MLVBLiveRoomTest {
    /**
     * Built when each test instance is created; the shared instance is destroyed after each test,
     * so no room or login carries over.
     */
    private val room = MLVBLiveRoom.sharedInstance(RuntimeEnvironment.getApplication())

    @After fun tearDown() = MLVBLiveRoom.destroySharedInstance()

    /**
     * Each callback appends 0 on success or the error code on failure, so the list shows the order
     * and outcome of the calls.
     */
    private fun cb(result: MutableList<Any>) = object : IMMessageMgr.Callback {
        override fun onError(errorCode: Int, errInfo: String?) { result.add(errorCode) }
        override fun onSuccess(vararg args: Any?) { result.add(0) }
    }

    @Test
    fun roomTextReachesListenerAndMutedUserCannotSend() {
        val got = mutableListOf<String>()
        // The proxy stands in for every listener method and returns null. It records only
        // onRecvRoomTextMsg, as args 0, 2 and 4 joined as group/name:text, for example
        // r1/Ann:hello.
        room.setListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMLVBLiveRoomListener::class.java)) { _, m, a ->
            if (m.name == "onRecvRoomTextMsg") got.add("${a[0]}/${a[2]}:${a[4]}"); null
        } as IMLVBLiveRoomListener)
        room.login(LoginInfo(1, "me", "Me", "", "sig"), object : IMLVBLiveRoomListener.LoginCallback {
            override fun onError(errCode: Int, errInfo: String?) = error(errInfo ?: "")
            override fun onSuccess() {}
        })
        room.enterRoom("r1", null, object : IMLVBLiveRoomListener.EnterRoomCallback {
            override fun onError(errCode: Int, errInfo: String?) = error(errInfo ?: "")
            override fun onSuccess() {}
        })
        val other = IMMessageMgr()
        val results = mutableListOf<Any>()
        // A second user logs in, joins r1 and sends before being muted. These three calls push 0,
        // 0, 0.
        other.initialize("u2", "sig2", "Ann", "", cb(results))
        other.jionGroup("r1", cb(results))
        other.sendGroupTextMessage("Ann", "", "hello", cb(results))
        // The room mutes u2. Success adds a fourth 0, and after that the client's second send
        // fails with 10017.
        room.setForbidden("u2", true, cb(results))
        other.sendGroupTextMessage("Ann", "", "again", cb(results))
        // Runs the posted callbacks before the checks. Without this, the listener may not have
        // seen hello yet.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("r1/Ann:hello"), got)
        assertEquals(listOf<Any>(0, 0, 0, 0, 10017), results)
    }

    @Test
    fun loginWithoutSignatureFails() {
        var code = 0
        room.login(LoginInfo(1, "me", "Me", "", ""), object : IMLVBLiveRoomListener.LoginCallback {
            override fun onError(errCode: Int, errInfo: String?) { code = errCode }
            override fun onSuccess() {}
        })
        // An empty signature makes login fail with 6017, and it leaves no current user behind.
        assertEquals(6017, code)
        assertEquals(null, room.currentLoginUser())
    }
}
