/*
 * Starts the collector through BootHelper and checks the blackbox it builds on a Robolectric app.
 * The blackbox is static and may already hold another test's value, so the test polls every 50 ms
 * for up to 20 seconds until the value changes. It then decodes the value from Base64 into JSON.
 * Each part is checked against what the test app itself reports: package and version, empty file
 * probes, non-empty telephony, no root, the stored install id, hook detection and the debuggable
 * flag.
 */
package cn.zenbedex.android.telephony

import android.util.Base64
import cn.zenbedex.android.device.probe.DeviceUtils
import cn.zenbedex.android.device.probe.HookDetector
import cn.zenbedex.android.device.probe.RootPackageChecker
import cn.zenbedex.android.device.probe.TextMarkerChecker
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CollectorTest {

    @Test
    fun startedCollectorBuildsTheBlackboxOfEveryPart() {
        val app = RuntimeEnvironment.getApplication()
        val earlier = BootHelper.getBlackbox() // static: another test's app may have built one
        BootHelper.start(app, "key")
        // If the value never changes before the deadline, the loop just ends and the checks below
        // run on whatever value is there.
        val end = System.currentTimeMillis() + 20_000
        while (BootHelper.getBlackbox() == earlier && System.currentTimeMillis() < end) Thread.sleep(50)

        // The blackbox is JSON text encoded as Base64 without line breaks.
        val box = JSONObject(String(Base64.decode(BootHelper.getBlackbox(), Base64.NO_WRAP)))
        // The "app" field is packageName and versionName joined by a slash.
        assertEquals(app.packageName + "/" + app.packageManager.getPackageInfo(app.packageName, 0).versionName, box.getString("app"))
        // no storage permission: the file probes add nothing
        assertEquals(0, box.getJSONObject("files").length())
        assertTrue(box.getJSONObject("telephony").length() > 0)
        assertFalse(box.getBoolean("root"))
        // The "install" field must equal the install_id string that the test reads from the
        // zenbedex shared preferences.
        assertEquals(app.getSharedPreferences("zenbedex", 0).getString("install_id", null), box.getString("install"))
        // The "hook" key is present exactly when HookDetector finds something.
        assertEquals(HookDetector.getInstance().detect(app) != null, box.has("hook"))
        // The checker helpers are also called directly: an empty package name and a null text both
        // answer false.
        assertFalse(RootPackageChecker.hasRootPackage(app.packageManager, ""))
        assertFalse(TextMarkerChecker.containsMarker(null))
        assertEquals(DeviceUtils.isDebuggable(app), box.getBoolean("debuggable"))
    }
}
