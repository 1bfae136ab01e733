package com.midevan.modgoods

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.ShopBackend
import com.bumptech.glide.Glide
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.ext.lastClickTime
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the goods and search job tests share: the backend stand-in, the screens a route opens. */
object Jobs {

    fun backend() {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        Glide.tearDown() // Glide keeps the Application of the test that first used it
        // so does ApplicationUtils (its init takes the first only)
        ApplicationUtils::class.java.getDeclaredField("application").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // and a new EventBus: the screens of earlier tests stay registered on the old one, with its sticky events
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        lastClickTime = 0L // and clickNoRepeat's last tap, which may be an earlier test's
    }

    /** The backend, and [user] logged in. */
    fun login(user: UserInfo.User = UserInfo.User(userId = 1)) {
        backend()
        UserInfoManager.save(UserInfo(token = "t", userInfo = user))
    }

    /** Runs the main looper until [done] holds (the backend answers on other threads). */
    fun await(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        var held = done() // asked once a round: a condition may tap
        while (!held && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
            held = done()
        }
        assertTrue(held)
    }

    /** Taps [view] after a pause, as the app's double-tap guard (clickNoRepeat) drops taps less than 300 ms apart. */
    fun tap(view: View) {
        Thread.sleep(300)
        view.performClick()
    }

    /** A finger down and up at ([x], [y]) of [window]: the tap reaches whatever view lies on top there. */
    fun finger(window: View, x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        val now = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0))
    }

    /** The intent of the screen [navigate] started (through ARouter or startActivity, at once or after a request), not built. */
    fun started(navigate: () -> Unit): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        navigate()
        await { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /**
     * The activity [navigate] started, created and shown. The backend's answers wait until it is shown,
     * as a network slower than the screen (a list drops a page that comes back before it is on screen).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(navigate: () -> Unit): T {
        val intent = started(navigate)
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return ShopBackend.holding { Robolectric.buildActivity(cls, intent).setup().get() }
    }
}

/** A job test: Robolectric, with the backend stand-in started and cleared before each test. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    @Before
    fun startBackend() = Jobs.backend()
}
