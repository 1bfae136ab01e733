/*
 * Sets the factory's NORMAL_DIN typeface in its initializer, which runs after the superclass has
 * applied the XML attributes, so any typeface given there is replaced.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.midevan.modcommon.utils.FontTypeFactory

/**
 * Text in the regular D-DIN face (fonts/D-DINExp.ttf), used for numbers.
 */
class DINTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = FontTypeFactory.getFontType(FontTypeFactory.FONT.NORMAL_DIN)
    }
}
