package com.midevan.modlive

import android.view.View
import com.midevan.modcommon.entry.user.UserInfo
import com.midevan.modgoods.Jobs

/** What the live job tests share: the backend stand-in, a signed-in user, waiting on the main looper. */
object LiveJobs {
    fun backend(login: Boolean = true) =
        if (login) Jobs.login(UserInfo.User(userId = 1, nickname = "Me", identify = "u1", userSig = "sig1")) else Jobs.backend()

    fun await(done: () -> Boolean) = Jobs.await(done = done)

    /** The shown view with [id] under [root] (views of scrolled-away list items are skipped). */
    fun find(root: View, id: Int): View? {
        if (root.id == id && root.isShown) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), id)?.let { return it }
        return null
    }
}

/** The activity [navigate] started (through ARouter or startActivity), created and shown, its answers not held (the room's chat runs as they come). */
@Suppress("UNCHECKED_CAST")
fun <T : android.app.Activity> openStarted(navigate: () -> Unit): T {
    val intent = Jobs.started(navigate)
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
