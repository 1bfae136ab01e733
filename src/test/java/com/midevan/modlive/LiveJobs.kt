package com.midevan.modlive

import android.os.Looper
import android.view.View
import backend.ShopBackend
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modgoods.Jobs
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the live job tests share: the backend stand-in, a signed-in user, waiting on the main looper. */
object LiveJobs {
    fun backend(login: Boolean = true) =
        if (login) Jobs.login(UserInfo.User(userId = 1, nickname = "Me", identify = "u1", userSig = "sig1")) else Jobs.backend()

    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5)
        }
        assertTrue(ShopBackend.requests.map { it.path }.toString(), done())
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

/** The data of every list under [root] whose adapter is a [cls] (list rows are drawn only once laid out). */
fun View.listData(cls: Class<*>): List<Any?> =
    if (this is androidx.recyclerview.widget.RecyclerView) (adapter?.takeIf { cls.isInstance(it) } as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data.orEmpty()
    else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).listData(cls) } else emptyList()

/** The private field [name] (a view's player, what a stand-in player was given). */
@Suppress("UNCHECKED_CAST")
fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
