/*
 * Draws a network-loaded image scaled to the view's width and shifted vertically by an offset that
 * an outside list feeds in while it scrolls. setImageUrl downloads and decodes the bitmap on a
 * worker thread and hands it back through post, where a load counter drops results from superseded
 * requests. onSizeChanged supplies the width, updateYOffset supplies the shift, and onDraw
 * combines both with the bitmap size to place the image.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

class ScrollWithRecyclerImageView : View {
    private var vWidth: Int = 0
    private var yOffset: Int = 0
    private val paint = Paint()
    internal var mBitmap: Bitmap? = null
    internal var bitmapW: Int = 0
    internal var bitmapH = 0
    internal val srcRect = Rect()
    private val destRect = Rect()
    /**
     * Each setImageUrl call raises this counter; a finished download is kept only if the counter
     * still matches the value it started with.
     */
    private var loadToken: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 外部 recycler 滑动时会调用此函数
     * 用于更新 垂直偏移量，同时需要触发 invalidate()
     */
    fun updateYOffset(yOffset: Int) {
        this.yOffset = yOffset
        if (null == mBitmap) {
            // 没有bitmap就返回
            return
        }
        // 上下滑动，我们的view进入和离开屏幕，应该是流畅运动才是，所以我们需要立即重绘
        invalidate()
    }

    /**
     * 设置背景图片网络地址，设置后以加载bitmap
     */
    fun setImageUrl(imageUrl: String?) {
        val token = ++loadToken
        // 如果地址是空，隐藏view
        visibility = if (imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        // 解析地址
        val url = try {
            // A null, empty or malformed address ends up here: the old bitmap is released and the
            // view redraws empty, while the raised counter makes any pending download be
            // discarded.
            URL(imageUrl)
        } catch (e: Exception) {
            null
        } ?: run {
            // 地址非法
            mBitmap?.let {
                if (!it.isRecycled) {
                    it.recycle()
                    mBitmap = null
                }
            }
            invalidate()
            return
        }

        mBitmap?.run {
            if (!isRecycled){
                recycle()
                mBitmap = null
            }
        }

        // The download runs off the main thread; the result is applied through post because the
        // fields and invalidate belong to the UI thread.
        thread {
            var conn: HttpURLConnection? = null
            var ins: InputStream? = null
            val bmp = try {
                conn = url.openConnection() as HttpURLConnection
                conn.doInput = true
                conn.connect()
                ins = conn.inputStream
                BitmapFactory.decodeStream(ins)
            } catch (e: Exception) {
                null
            } finally {
                // 关闭流是个好习惯
                try { ins?.close() } catch (e: Exception) { }
                conn?.disconnect()
            }
            post {
                // A newer setImageUrl call has happened since this download began, so its bitmap
                // is thrown away.
                if (token != loadToken) {
                    bmp?.recycle()
                    return@post
                }
                mBitmap?.let { if (!it.isRecycled) it.recycle() }
                mBitmap = bmp
                bitmapW = mBitmap?.width ?: 0
                bitmapH = mBitmap?.height ?: 0
                srcRect.set(0,0,bitmapW,bitmapH)
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBitmap?.run {
            if (!isRecycled){
                if (bitmapW != 0){
                    // Scale to fill the width and keep the aspect ratio: a 540x300 bitmap in a
                    // 1080-wide view gives ratio 2, so it spans 600 pixels from yOffset; with
                    // yOffset -200 it covers -200 to 400.
                    val ratio:Float = (vWidth.toFloat() / bitmapW)
                    val top = yOffset
                    val bottom = (yOffset + bitmapH * ratio).toInt()
                    // Drawing is skipped once the image has scrolled entirely above the top edge.
                    if (bottom > 0){
                        destRect.set(0,top,vWidth,bottom)
                        canvas.drawBitmap(this,srcRect,destRect,paint)
                    }
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        vWidth = w
    }
    
}
