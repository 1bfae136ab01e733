package com.midevan.modcommon.widget.home

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.midevan.modcommon.utils.load

/**
 * Atmosphere picture behind a top tool bar. The picture fills the view's width, keeps its
 * aspect ratio and is anchored at the top, moved up by [setOffset] pixels; what falls below the
 * view is cut off.
 */
class HomeToolBarBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var offset = 0

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setBackgroundUrl(url: String) {
        load(url)
    }

    /** Drops the loaded picture and shows [defaultRes] instead, or nothing when it is 0. */
    fun clearBackgroundDrawable(@DrawableRes defaultRes: Int = 0) {
        if (defaultRes == 0) setImageDrawable(null) else setImageResource(defaultRes)
    }

    fun setHeight(height: Int) {
        val params = layoutParams ?: return
        params.height = height
        layoutParams = params
    }

    fun setOffset(offset: Int) {
        this.offset = offset
        updateMatrix()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        updateMatrix()
        return changed
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        updateMatrix()
    }

    private fun updateMatrix() {
        val d = drawable ?: return
        if (width == 0 || d.intrinsicWidth <= 0) return
        val scale = width.toFloat() / d.intrinsicWidth
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(0f, -offset.toFloat())
        }
    }
}
