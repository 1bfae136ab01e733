/*
 * Singleton that implements PictureSelector's ImageEngine by passing every call to Glide, with
 * each load tied to the lifecycle of the given Context or view. Plain loads keep the view's size
 * or the caller's bounds. Album covers and grid thumbnails decode at fixed small sizes and show a
 * placeholder. pauseRequests and resumeRequests forward to Glide's request manager for that
 * Context.
 */
package com.midevan.modcommon.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.luck.picture.lib.engine.ImageEngine
import com.midevan.modcommon.R

/**
 * Glide image loading for PictureSelector's album and preview pages, plus the rounded goods
 * pictures of the chat cards.
 */
object GlideEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        maxWidth: Int,
        maxHeight: Int
    ) {
        // override decodes at the given bounds rather than at the size of the target view.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Decodes a 180×180 bitmap, crops it to fill, then rounds the corners by 8 px; the
        // placeholder shows until the load finishes.
        Glide.with(context).asBitmap().load(url).override(180, 180)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.img_default_1)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells decode at 200×200 with a centre crop and, unlike album covers, keep square
        // corners.
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.img_default_1)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    /** Loads [url] centre-cropped with [radius] px corners; [listener] hears how it went. */
    fun loadCornerImage(
        imageView: ImageView,
        url: String?,
        listener: RequestListener<Drawable>?,
        radius: Int
    ) {
        // coerceAtLeast(1) raises a radius of 0 or less to 1 (for example -5 becomes 1), since
        // Glide's RoundedCorners rejects a radius that is not positive.
        Glide.with(imageView).load(url)
            .transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1)))
            .listener(listener)
            .into(imageView)
    }
}
