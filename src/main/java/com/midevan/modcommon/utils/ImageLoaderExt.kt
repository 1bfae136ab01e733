/*
 * Extension functions that load images into ImageView through Glide and rewrite network URLs with
 * OSS image-processing parameters. Most loaders only build a RequestOptions preset (placeholder,
 * error image, crop, rounded corners, border) and pass it to load. load finds the view's Activity,
 * skips destroyed ones, rewrites String sources via setOssImageConfig, sets the disk cache to ALL
 * and starts the request. loadBlur and getImageFirstPixelColor call Glide directly, so they skip
 * the Activity check and the cache setting.
 */
package com.midevan.modcommon.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.midevan.modcommon.R
import com.midevan.modcommon.utils.ext.drawable
import com.midevan.modcommon.utils.ext.dp

import java.util.Locale

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 调用函数[addOssImageConfig]，替换阿里云链接
 * @param isOriginal 为true时按原图尺寸加载
 */
fun ImageView?.load(
    source: Any?,
    requestOptions: RequestOptions? = null,
    isOriginal: Boolean = false
) {
    if (this == null) return
    // When no Activity is found in the view's context chain, run is not entered and nothing is
    // loaded, not even a placeholder.
    this.getActivityFromView()?.run {
        if (!isDestroyed) {
            // Only String sources are rewritten; resource IDs, Uris and other types go to Glide
            // unchanged.
            val newSource = source.setOssImageConfig()
            val request = Glide.with(this@load).load(newSource)
            if (isOriginal)
                request.override(Target.SIZE_ORIGINAL)
            //global config
            val cachingRequest =
                request.diskCacheStrategy(DiskCacheStrategy.ALL)    //磁盘设置为全部模式
            // The caller's options are applied after the disk-cache setting, so options that set
            // their own strategy take precedence over ALL.
            if (requestOptions != null) {
                cachingRequest.apply(requestOptions).into(this@load)
            } else {
                cachingRequest.into(this@load)
            }
        }
    }
}

/**
 * 如果是网络的 添加上oss的配置
 * x-oss-process=image/resize,w_800/format,webp
 * 这里新增的加载逻辑, 全都修改成统一格式 webp的
 * @param force Boolean 如果是gif 强制加载webp 后续 无效果的时候 适当添加为true
 * @return String?
 */
fun String?.addOssImageConfig(width: Int = 800, force: Boolean = false): String? {
    if (this == null) return null
    if (!this.isNetworkUrl())
        return this
    //是否已经有oss参数了
    if (this.contains("x-oss-process"))
        return this
    val builder = java.lang.StringBuilder(this)
    if (this.contains("?")) {
        builder.append("&x-oss-process=image")
    } else {
        builder.append("?x-oss-process=image")
    }
    // A width of zero or less skips resizing; for a GIF without force, the result then ends in the
    // bare "x-oss-process=image".
    if (width > 0) {
        builder.append("/resize,w_$width")
    }
    //如果是gif 那么不转webp格式
    if ((this.contains(".gif") || this.contains(".GIF")) && !force) {

    } else {
        builder.append("/format,webp")
    }
    return builder.toString()
}

fun Any?.setOssImageConfig(width: Int = 800): Any? {
    return if (this is String) {
        this.addOssImageConfig(width)
    } else {
        this
    }
}

/**
 * 不需要动画的加载
 * @param source Any?
 * @param placeholder Drawable?
 * @param error Drawable?
 */
fun ImageView?.loadNoAnim(
    source: Any?,
    placeholder: Drawable? = R.drawable.img_default_1.drawable(),
    error: Drawable? = R.drawable.img_default_1.drawable()
) {
    //创建的时候 传入默认的图标，也是可以的
    val requestOptions = RequestOptions().dontAnimate().placeholder(placeholder).error(error)
    this.load(source, requestOptions)
}

/** The form taking the view first. */
@JvmName("loadHeadPicInto")
fun loadHeadPic(view: ImageView?, source: Any?, borderColor: Int = Color.WHITE, borderSize: Float = 1f) =
    view.loadHeadPic(source, borderColor, borderSize)

/**
 * Both loadHeadPic forms compile to the same JVM signature (ImageView, Object, int, float), so the
 * view-first form needs its own JVM name.
 */
fun ImageView?.loadHeadPic(source: Any?, borderColor: Int = Color.WHITE, borderSize: Float = 1f) {
    if (this == null) return
    val requestOptions = RequestOptions().circleCrop()
        .placeholder(R.drawable.icon_default_avatar)//默认的背景
        .error(R.drawable.icon_default_avatar)
    // White means no border, and only the circle crop runs. Any other color replaces that crop
    // with CenterCrop followed by a bordered circle crop, with borderSize converted from dp using
    // this view's context.
    if (borderColor != Color.WHITE) {
        requestOptions.transform(
            MultiTransformation(
                CenterCrop(),
                CropCircleWithBorderTransformation(borderSize.dp(context), borderColor)
            )
        )
    }
    this.load(source, requestOptions)
}


fun ImageView?.loadDefault(
    source: Any?,
    placeholder: Int = R.drawable.img_default_1,
    error: Int = R.drawable.img_default_1
) {
    this.load(
        source,
        RequestOptions().centerCrop().placeholder(placeholder).error(error)
    )
}


fun ImageView?.loadFitCenter(
    source: Any?,
    placeholder: Int = R.drawable.img_default_1,
    error: Int = R.drawable.img_default_1
) {
    this.load(
        source,
        RequestOptions().fitCenter().placeholder(placeholder).error(error)
    )
}

fun ImageView?.loadRadius(
    source: Any?,
    radius: Float,
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
    placeholder: Int = R.drawable.img_default_1,
    error: Int = R.drawable.img_default_1
) {
    if (this == null) return
    // This transform replaces the centerCrop set above; the corners use radius converted from dp,
    // zero margin and the corners chosen by cornerType.
    this.load(
        source, RequestOptions().centerCrop().placeholder(placeholder)
            .error(error)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(radius.dp(context), 0, cornerType)
                )
            )
    )
}

/**
 * 占位图同时用作加载失败时的图
 */
fun ImageView?.loadOriginal(source: Any?, placeholder: Int = R.drawable.img_default_1) {
    if (this == null) return
    this.load(
        source, RequestOptions().placeholder(placeholder)
            .error(placeholder)
    )
}

fun ImageView?.loadWithTransform(
    source: Any?,
    vararg transform: Transformation<Bitmap>
) {
    if (this == null) return
    // The given transforms run in order as one MultiTransformation, with no placeholder or error
    // image.
    this.load(
        source,
        RequestOptions().transform(MultiTransformation(*transform))
    )
}

fun ImageView?.loadBlur(source: Any?, radius: Int = 40, sampling: Int = 1) {
    if (this == null) return
    // This bypasses load, so there is no destroyed-Activity check and no ALL disk-cache setting;
    // the only fallback is the error image, and there is no placeholder.
    Glide.with(this).load(source.setOssImageConfig())
        .transform(BlurTransformation(radius, sampling))
        .error(R.drawable.ic_window_bg)
        .into(this)
}

fun ImageView?.loadDefaultWithTransform(
    source: Any?,
    vararg transform: Transformation<Bitmap>
) {
    if (this == null) return
    this.load(
        source,
        RequestOptions().placeholder(R.drawable.img_default_1)
            .error(R.drawable.img_default_1)
            .transform(MultiTransformation(*transform))
    )
}

fun String?.isNetworkUrl(): Boolean {
    return this != null && this.isNotEmpty() && this.length > 4 && this.substring(0, 4)
        .lowercase(Locale.ROOT) == "http"
}

/**
 * 获取view的activity对象;
 */
fun View?.getActivityFromView(): Activity? {
    if (this == null) return null
    var context: Context = this.context
    // Walks down through baseContext until it finds an Activity; a chain that ends in a context
    // that is not a ContextWrapper gives null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        } else {
            context = context.baseContext
        }
    }
    return null
}

fun View.getImageFirstPixelColor(url: String?, result: (Int?) -> Unit) {
    val view = this
    Glide.with(view)
        .asBitmap()
        .load(url?.addOssImageConfig(force = true))
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Both branches give the top-left pixel as a packed ARGB int; from Android Q the
                // Color object is turned back into an int with toArgb.
                val pixel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    resource.getColor(0, 0).toArgb()
                } else {
                    resource.getPixel(0, 0)
                }
                result.invoke(pixel)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // The callback receives null on failure, so callers must treat null as no color.
                result.invoke(null)
            }
        })
}
