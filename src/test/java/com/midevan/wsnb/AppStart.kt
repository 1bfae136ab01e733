/*
 * Starts the app from its launcher against a local backend and follows every screen it opens by
 * itself until none is left. The launch intent and MainActivity are loaded by name. If either
 * class is missing, the test is skipped rather than failed. The loop idles the main looper, takes
 * the next started intent, builds that activity and passes it to `show`. `show` saves a picture
 * and prints the visible texts, numbering each screen through `shot`.
 */
package com.midevan.wsnb

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.ShopBackend
import com.midevan.modcommon.constants.Constants
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): `mvn -B test -Dtest=AppStart -Dflavor=WSNB`. Runs the app in
 * Robolectric against the backend stand-in: the manifest's Application, its launcher, the consent
 * accepted, then each screen the app opens by itself up to MainActivity; each screen's picture
 * goes to target/app-start/ and its texts to the output.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    /**
     * Counts the screens shown, so picture names keep the order they were opened in.
     */
    private var shot = 0

    @Test
    fun startToMainActivity() {
        // Both the API and the web URL point at the same backend.
        val url = ShopBackend.start()
        System.setProperty(Constants.KEY_API_URL, url)
        System.setProperty(Constants.KEY_WEB_URL, url)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("flavor ${Constants.APP_TYPE}, application ${app.javaClass.name}, backend $url")
        // Named by string, so a build without this class makes the assumption below fail instead
        // of breaking compilation.
        val main = Intent().setClassName(app, "com.midevan.wsnb.ui.main.activity.MainActivity")
        // assumeTrue marks the test as skipped when either class cannot be loaded.
        assumeTrue("the launcher or MainActivity is not in the build yet", load(launch) != null && load(main) != null)

        var activity = show(Robolectric.buildActivity(load(launch)!!, launch).setup().get())
        // first start: nobody can tap here, so the consent's agree button is pressed
        activity.window.decorView.findViewById<View>(R.id.tv_agree)?.let {
            it.performClick()
            show(activity)
        }
        // Each pass idles for six seconds so timed moves to the next screen can fire. The loop
        // ends at the first pass that starts nothing.
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            val next = shadowOf(app).nextStartedActivity ?: break
            // A started screen that cannot be loaded fails the test, naming its component.
            val cls = load(next) ?: error("${next.component} is not in the build")
            activity = show(Robolectric.buildActivity(cls, next).setup().get())
        }
        // The last screen reached must be MainActivity.
        assertEquals("com.midevan.wsnb.ui.main.activity.MainActivity", activity.javaClass.name)
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(intent: Intent): Class<Activity>? =
        runCatching { Class.forName(intent.component!!.className) as Class<Activity> }.getOrNull()

    private fun show(activity: Activity): Activity {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = activity.window.decorView
        // For example, the first screen is named the app type, then "-1-", then the activity's
        // simple name.
        val name = "${Constants.APP_TYPE}-${++shot}-${activity.javaClass.simpleName}"
        // The picture is skipped for a view with no size, since Bitmap.createBitmap rejects a zero
        // width or height.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/app-start/$name.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("== $name: " + texts(root).joinToString(" | "))
        return activity
    }

    /**
     * Collects the texts depth-first in child order. Hidden views add nothing, and neither do
     * their children.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Blank texts are dropped, so each TextView adds at most one entry.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
