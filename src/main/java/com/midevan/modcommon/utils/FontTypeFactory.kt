/*
 * Supplies two DIN typefaces loaded from assets and formats price text. Each typeface is cached
 * behind a weak reference, so it is loaded again only after the last instance has been collected.
 * getNormalPrice uses the bold face, and getPriceText builds a colored span string in which the
 * currency sign and the digits get separate sizes from sp2px. Both the font loading and sp2px need
 * ApplicationUtils to be initialized.
 */
package com.midevan.modcommon.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.annotation.ColorInt

import java.lang.ref.WeakReference

object FontTypeFactory {

    /**
     * Weak references, so this cache never keeps an unused font in memory.
     */
    private var normalDINFontFace: WeakReference<Typeface>? = null
    private var redFontFace: WeakReference<Typeface>? = null

    @JvmStatic
    fun getFontType(type: FONT): Typeface? {
        // The local variable keeps the typeface reachable until it is returned.
        when (type) {
            FONT.RED_PRICE -> {
                var typeface = redFontFace?.get()
                if (typeface == null) {
                    ALog.d("创建字体")
                    typeface = Typeface.createFromAsset(ApplicationUtils.getAppContext().assets,
                            "fonts/D-DINExp-Bold.ttf")
                    redFontFace = WeakReference(typeface)
                }
                return typeface
            }
            FONT.NORMAL_DIN -> {
                var typeface = normalDINFontFace?.get()
                if (typeface == null) {
                    ALog.d("创建字体")
                    typeface = Typeface.createFromAsset(ApplicationUtils.getAppContext().assets,
                            "fonts/D-DINExp.ttf")
                    normalDINFontFace = WeakReference(typeface)
                }
                return typeface
            }

        }
        return null
    }

    /**
     * Prefixes ¥ to the price and applies the bold price typeface; the TextView is changed in
     * place.
     */
    @JvmStatic
    fun getNormalPrice(price: String, text: TextView) {
        text.text = "¥$price"
        text.typeface = getFontType(FONT.RED_PRICE)
    }

    @JvmStatic
    fun getPriceText(
        price: String?,
        @ColorInt
        textColor: Int,
        priceSymbolSize: Float,
        priceSize: Float
    ): SpannableString {
        val priceStr = SpannableString("¥${price}")
        // Without a price, the string is returned with no spans.
        if (price == null) return priceStr
        priceStr.setSpan(
            ForegroundColorSpan(textColor),
            0,
            priceStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //符号大小
        priceStr.setSpan(
            AbsoluteSizeSpan(sp2px(priceSymbolSize)),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )  //sp
        //价格
        priceStr.setSpan(
            AbsoluteSizeSpan(sp2px(priceSize)),
            1,
            priceStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )  //sp
        // For "9.9" the text is "¥9.9", length 4: the color covers 0..4, the symbol size 0..1 and
        // the digit size 1..4.
        return priceStr
    }

    fun sp2px(spValue: Float): Int {
        val scale: Float = ApplicationUtils.getAppContext().resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncating rounds half up: 14sp at scaledDensity 3.0 gives 42.5, which
        // becomes 42.
        return (spValue * scale + 0.5f).toInt()
    }

    enum class FONT {
        RED_PRICE,
        NORMAL_DIN
    }
}
