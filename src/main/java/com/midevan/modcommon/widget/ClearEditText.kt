/*
 * The icon lives in the end compound-drawable slot and is set or cleared by one update routine,
 * which the text watcher, the focus listener and the constructor all call; the other three slots
 * are carried over untouched. Touches are checked on release against the end padding area, which
 * includes the icon.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * Edit text with a clear button at its end. The button shows while the field has focus and
 * text; tapping it empties the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            // 18 dp in pixels: 54 px at density 3.
            val size = (18 * resources.displayMetrics.density).toInt()
            setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        updateClearIcon()
    }

    private fun updateClearIcon() {
        // Runs again after every edit and every focus change, so the icon follows both.
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(
            drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3]
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // Checked only on release, and only while the icon is showing.
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // The hit area spans from the total end padding, which includes the icon's width, to
            // the right edge.
            val start = width - totalPaddingEnd
            if (event.x >= start && event.x <= width) {
                // Emptying the text fires the watcher, which then removes the icon.
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
