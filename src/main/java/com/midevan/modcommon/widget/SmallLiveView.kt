package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import com.tencent.rtmp.ui.TXCloudVideoView

class SmallLiveView(context: Context, attributeSet: AttributeSet?) :
    TXCloudVideoView(context, attributeSet) {
    private var radius = 0f

    fun setRadius(r: Float) {
        radius = r
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        val rectF = RectF(0F, 0F, width.toFloat(), height.toFloat())
        path.addRoundRect(rectF, radius, radius, Path.Direction.CCW)
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
