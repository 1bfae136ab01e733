package com.midevan.modlive

import android.os.Looper
import android.view.View
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modcommon.sp.UserInfoManager
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the live job tests share: the backend stand-in, a signed-in user, waiting on the main looper. */
object LiveJobs {
    fun backend(login: Boolean = true) {
        System.setProperty(Constants.KEY_API_URL, ShopBackend.start())
        ShopBackend.reset()
        if (login) UserInfoManager.save(UserInfo(token = "t", userInfo = UserInfo.User(userId = 1)))
    }

    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5)
        }
        assertTrue(done())
    }

    /** The shown view with [id] under [root] (views of scrolled-away list items are skipped). */
    fun find(root: View, id: Int): View? {
        if (root.id == id && root.isShown) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), id)?.let { return it }
        return null
    }
}

/** The activity [navigate] started (through ARouter or startActivity), created and shown. */
@Suppress("UNCHECKED_CAST")
fun <T : android.app.Activity> openStarted(navigate: () -> Unit): T {
    navigate()
    val intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
    return org.robolectric.Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

fun View.hasText(text: String): Boolean {
    val out = ArrayList<View>()
    findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT)
    return out.any { it.isShown }
}
