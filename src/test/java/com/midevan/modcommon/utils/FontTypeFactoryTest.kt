/*
 * Formats a price into a TextView with the yen sign prepended and loads the DIN font.
 * ApplicationUtils is given the app first. It also builds a spanned price carrying one colour span
 * and two absolute size spans.
 */
package com.midevan.modcommon.utils

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FontTypeFactoryTest {

    @Test
    fun priceIsShownInTheDinFontFromAssets() {
        val app = RuntimeEnvironment.getApplication()
        ApplicationUtils.init(app)
        val text = TextView(app)

        FontTypeFactory.getNormalPrice("12.50", text)

        assertEquals("¥12.50", text.text.toString())
        assertNotNull(FontTypeFactory.getFontType(FontTypeFactory.FONT.NORMAL_DIN))
        val spans = FontTypeFactory.getPriceText("8", 0xFFFF0000.toInt(), 10f, 20f)
        assertEquals(1, spans.getSpans(0, 2, ForegroundColorSpan::class.java).size)
        val sizes = spans.getSpans(0, 2, AbsoluteSizeSpan::class.java).map { it.size }
        // The size spans come back in the order of the arguments, 10 then 20 sp, each converted by
        // sp2px.
        assertEquals(listOf(FontTypeFactory.sp2px(10f), FontTypeFactory.sp2px(20f)), sizes)
    }
}
