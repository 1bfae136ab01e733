/*
 * Drives the app's requestPermission extension on a Robolectric activity and checks both outcomes.
 * ask requests the camera with a description and checks that the description text appears in the
 * window. It also checks that exactly the camera permission was requested. It then plays the
 * system's answer: it grants through the shadow when asked to, and calls
 * onRequestPermissionsResult with the recorded request code. The main looper is drained after the
 * request and after the answer, so UI and callbacks posted to it have run before the checks.
 */
package com.ixnelio.android.utils.permission

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixnelio.android.utils.PermissionDescBean
import com.midevan.modcommon.utils.requestPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    /**
     * Collects the text of every TextView under v, depth first. Other leaf views add nothing, so a
     * layout holding a TextView and an ImageView yields one string.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Asks for the camera as the app does and answers [grant]; gives the callbacks reached. */
    private fun ask(grant: Boolean): List<String> {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        // The first lambda is the denied callback and the trailing lambda is the granted one; each
        // records its own name.
        activity.requestPermission(arrayOf(PermissionDescBean(Manifest.permission.CAMERA, "扫码需要相机")), { calls += "denied" }) {
            calls += "granted"
        }
        ShadowLooper.idleMainLooper()
        assertTrue(texts(activity.window.decorView).contains("扫码需要相机"))
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Only a grant changes the shadow's permission state, so checks made after the answer see
        // the permission as held.
        if (grant) shadowOf(activity).grantPermissions(Manifest.permission.CAMERA)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Robolectric records the request without answering it, so the result is delivered by hand
        // with the recorded code and permissions.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        ShadowLooper.idleMainLooper()
        return calls
    }

    @Test
    fun descriptionsShownThenGrantedReachesOnGranted() {
        // Granting must reach only the granted callback, exactly once.
        assertEquals(listOf("granted"), ask(true))
    }

    @Test
    fun deniedReachesOnDenied() {
        // Denial only has to reach the denied callback; other entries are allowed.
        assertTrue(ask(false).contains("denied"))
    }
}
