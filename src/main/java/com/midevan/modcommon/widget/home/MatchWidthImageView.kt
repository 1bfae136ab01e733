package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.RequestOptions
import com.midevan.modcommon.utils.load

/**
 * Image view that takes its width from the layout and its height from the picture's aspect
 * ratio, so the whole picture shows at full width.
 */
class MatchWidthImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.FIT_XY
    }

    /**
     * Loads [url]; [defaultRes] is shown while it loads, when it fails and when [url] is empty.
     */
    fun setImageUrl(url: String?, @DrawableRes defaultRes: Int) {
        if (url.isNullOrEmpty()) {
            setImageResource(defaultRes)
        } else {
            load(url, RequestOptions().placeholder(defaultRes).error(defaultRes))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        setMeasuredDimension(width, width * d.intrinsicHeight / d.intrinsicWidth)
    }
}
