/*
 * An image view for the top atmosphere image that draws its drawable at the view's width, ending
 * at a line set by the status bar height plus 76 dp, rather than through the scale type. FIT_XY is
 * set in every constructor and applies only when there is no drawable and the default drawing is
 * used.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.dp

/**
 * @Description 首页氛围图（顶部）
 */
class HomeAtmosphereTop : AppCompatImageView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        this.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun onDraw(canvas: Canvas) {
        //直接把image通过canvas绘制，不改变imageview原来的 ScaleType
        val drawable = this.drawable
        if (drawable != null) {
            val width = width //得到imageView的宽
            val drawnAreaBottom = DisplayUtils.getStatusBarHeight(context) + dp(76f, context)
            //得到图像实际高度，按照imageView的宽度等比例缩放后得到的高度
            val originWidth = drawable.intrinsicWidth.toFloat()
            // The height the image would have when scaled to the view's width, for example
            // intrinsic 750×600 in a 1080-wide view gives round(600 × 1.44) = 864.
            val finalHeight = Math.round(drawable.intrinsicHeight * (width / originWidth))
            val topOffset = drawnAreaBottom - finalHeight
            // A shorter image sits with its bottom on drawnAreaBottom, for example a bottom of 300
            // and a height of 200 give a top of 100; a taller image gets a top of 0 and is drawn
            // within the area's height instead of extending above it.
            drawable.setBounds(0, if (topOffset > 0) topOffset else 0, width, drawnAreaBottom)  //限制最小为0
            drawable.draw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

}
