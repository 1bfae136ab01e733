/*
 * Loads a feed image through Glide into a custom target that sets the view's height from the
 * image's aspect ratio before showing it, assuming a fixed display width. Each call first clears
 * the target kept from the previous call, so a recycled view only shows its latest image. The
 * placeholder is drawn while loading.
 */
package com.midevan.zlty.modhome.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.setOssImageConfig
import com.midevan.zlty.modhome.R

class HomeFeedImageView:AppCompatImageView {
    constructor(context: Context) : super(context) {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    /**
     * Computed once, when the first image is ready: half of the screen width after removing
     * dp(32f), in integer pixels. For example, a 1080 px screen at density 3 gives (1080 - 96) / 2
     * = 492.
     */
    private val targetWidth by lazy {
        (DisplayUtils.getScreenWidth(context)- dp(32f))/2
    }
    private var feedTarget: SimpleTarget<Drawable>? = null
    fun loadFeedUrl(url:Any?){
        // Cancels the earlier request, so an older load cannot replace the image of a newer one.
        feedTarget?.let { Glide.with(this).clear(it) }
        feedTarget = Glide.with(this).asDrawable().load(url.setOssImageConfig()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.img_default_1).error(R.drawable.img_default_1)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val width = resource.intrinsicWidth
                    val height = resource.intrinsicHeight
                    // Height follows the image's aspect ratio: square for landscape, capped at 16:9 for tall images
                    if (height <= width){
                        val params = layoutParams
                        // Reassigning layoutParams makes the view lay out again with the new
                        // height. A drawable with no intrinsic size reports -1 for both dimensions
                        // and also ends up square here.
                        params.height = targetWidth
                        layoutParams = params
                    }else{
                        if(height.toFloat()/width<=16f/9){
                            val params = layoutParams
                            // For a 1000x1500 image and a 492 px width, the ratio 1.5 is within
                            // 16:9, so the height is 492 / 1000 * 1500 = 738.
                            params.height = (targetWidth/width.toFloat()*height).toInt()
                            layoutParams = params
                        }else{
                            val params = layoutParams
                            // For a 1000x3000 image, the ratio 3 exceeds 16:9, so the height stops
                            // at 492 / 9 * 16 ≈ 874, and CENTER_CROP trims the rest.
                            params.height = (targetWidth/9f*16).toInt()
                            layoutParams = params
                        }
                    }
                    setImageDrawable(resource)

                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    setImageDrawable(placeholder)
                }
            })
    }
}
