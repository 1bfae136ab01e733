/*
 * An AppCompatTextView that turns on fake bold on its paint in each constructor, giving text a
 * heavier weight without a bold typeface.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MediumTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(context, attrs, style) {
        init()
    }

    private fun init() {
        if (paint != null) paint.isFakeBoldText = true
    }
}
