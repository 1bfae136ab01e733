/*
 * Serves a random-noise PNG from a MockWebServer and has LuBanUtils download and compress it to a
 * limit of 32 KB. It then asserts that the resulting file is at most 32 × 1024 bytes. Noise hardly
 * compresses, so a 300 × 300 image of it is far larger than the limit. Native graphics mode makes
 * Bitmap really encode the pixels.
 */
package com.midevan.modcommon.utils

import android.graphics.Bitmap
import com.midevan.modgoods.Jobs
import java.io.File
import java.util.Random
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LuBanUtilsTest {

    @Test
    fun theThumbnailFileKeepsToMaxKb() {
        Jobs.backend()
        // The fixed seed makes the image the same on every run.
        val random = Random(1)
        val noise = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
            // The or sets the alpha byte to 0xff, so every pixel is fully opaque.
            for (x in 0 until width) for (y in 0 until height) setPixel(x, y, random.nextInt() or (0xff shl 24))
        }
        val png = Buffer().apply { noise.compress(Bitmap.CompressFormat.PNG, 100, outputStream()) }
        val server = MockWebServer().apply { enqueue(MockResponse().setBody(png)) }
        var thumb: File? = null
        // The callback's second argument is the compressed file, and the await below ends once it
        // is set.
        LuBanUtils.load(RuntimeEnvironment.getApplication(), server.url("/noise.png").toString(), 32) { _, t -> thumb = t }
        Jobs.await { thumb != null }
        // On failure, the message shows the actual byte count.
        assertTrue("${thumb!!.length()} bytes", thumb!!.length() <= 32 * 1024)
        server.shutdown()
    }
}
