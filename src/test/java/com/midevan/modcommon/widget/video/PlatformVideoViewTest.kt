/*
 * Checks under Robolectric that release() stops a PlatformVideoView that was playing. The view
 * becomes an activity's content, gets one video model and is played. Jobs.await holds until
 * isPlaying() is true before release, so the final assertFalse cannot pass just because playback
 * never started.
 */
package com.midevan.modcommon.widget.video

import androidx.appcompat.app.AppCompatActivity
import com.midevan.modcommon.entry.home.RecommendVideoModel
import com.midevan.modgoods.Jobs
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlatformVideoViewTest {

    @Test
    fun releasingThePageStopsItsVideo() {
        Jobs.backend()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = PlatformVideoView(activity)
        activity.setContentView(view)
        view.setData(RecommendVideoModel("http://video/1.mp4", "农场", "", "", arrayListOf()))
        view.play()
        Jobs.await { view.isPlaying() }

        view.release()

        assertFalse(view.isPlaying())
    }
}
