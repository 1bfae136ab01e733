package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.midevan.modcommon.utils.FontTypeFactory

/**
 * Text in the bold D-DIN face (fonts/D-DINExp-Bold.ttf), used for prices and counts.
 */
class DINBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = FontTypeFactory.getFontType(FontTypeFactory.FONT.RED_PRICE)
    }
}
