/*
 * Loads an image with Glide into a custom target. Once the drawable arrives, it sets the view
 * height from the image's aspect ratio, measured against a width of half the screen less 32dp.
 * Only the height is changed, and each call clears the previous request before starting a new one.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.midevan.modcommon.R
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.setOssImageConfig
import com.midevan.modcommon.utils.ext.dp

class LimitSizeImageView : ImageFilterView {
    /**
     * Computed once, on first use. All three height branches scale this value.
     */
    private val targetWidth by lazy { (DisplayUtils.getScreenWidth(context) - 32f.dp()) / 2 }

    private var feedTarget: SimpleTarget<Drawable>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * url : Nullable
     * check1_1: default false; when true, images not taller than wide get a square height
     * maxWidthP : width part of the limiting width:height ratio
     * maxHeightP : height part of the limiting width:height ratio
     */
    fun loadFeedUrl(
        url: Any?, check1_1: Boolean = false, maxWidthP: Float = 3f,
        maxHeightP: Float = 4f
    ) {

        scaleType = ScaleType.CENTER_CROP
        // Clearing the earlier target stops a previous, slower load from replacing the image of
        // this call.
        feedTarget?.let { Glide.with(this).clear(it) }
        feedTarget = Glide.with(this)
            .asDrawable()
            .load(url.setOssImageConfig())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.img_default_1)
            .error(R.drawable.img_default_1)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val heightToWidthRatio =
                        resource.intrinsicHeight.toFloat() / resource.intrinsicWidth.toFloat() // 尺寸比例
                    // Picks one of three fixed heights. With the defaults 3 and 4 and a target
                    // width of 500: an 800x400 image (ratio 0.5 ≤ 0.75) gets 375. A 1000x900 image
                    // (ratio 0.9) gets 500 when check1_1 is set and 666 otherwise. Any taller
                    // image gets 666.
                    if (heightToWidthRatio <= maxWidthP / maxHeightP) {
                        updateLayoutParams {
                            height = (targetWidth / maxHeightP * maxWidthP).toInt()
                        }
                    } else if (heightToWidthRatio <= 1 && check1_1) {
                        updateLayoutParams {
                            height = targetWidth
                        }
                    } else {
                        updateLayoutParams {
                            height = (targetWidth / maxWidthP * maxHeightP).toInt()
                        }
                    }
                    setImageDrawable(resource)
                }

                // A custom target does not show the placeholder by itself, so it is set on the
                // view here.
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    setImageDrawable(placeholder)
                }
            })
    }
}
