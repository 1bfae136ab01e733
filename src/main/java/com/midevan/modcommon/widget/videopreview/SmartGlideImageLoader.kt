/*
 * Glide-based image loader for the viewer. loadImage starts an asynchronous load into the given
 * PhotoView and returns that same view for the viewer to place. loadSnapshot loads into a separate
 * image view, and getImageFile fetches a file for saving. The progress bar is shown when a load
 * starts and hidden from either listener callback.
 */
package com.midevan.modcommon.widget.videopreview

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.photoview.PhotoView
import java.io.File

/**
 * Loads the viewer's pictures with Glide, hiding the progress bar once a picture has loaded or
 * failed.
 */
class SmartGlideImageLoader : XPopupImageLoader {

    override fun loadImage(
        position: Int,
        uri: Any,
        popupView: ImageViewerPopupView,
        fullImageView: PhotoView,
        progressBar: ProgressBar?
    ): View {
        // Shown before the request starts, because the callbacks below run only when the load
        // finishes.
        progressBar?.visibility = View.VISIBLE
        Glide.with(fullImageView).load(uri)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.visibility = View.GONE
                    // Returning false lets Glide continue with its normal handling of the target,
                    // such as showing an error drawable.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar?.visibility = View.GONE
                    // False here lets Glide set the drawable on the PhotoView as usual.
                    return false
                }
            })
            .into(fullImageView)
        // The same PhotoView is returned; the viewer wraps it in a frame together with the
        // progress bar.
        return fullImageView
    }

    override fun loadSnapshot(uri: Any, fullImageView: PhotoView, snapshotView: ImageView) {
        Glide.with(snapshotView).load(uri).into(snapshotView)
    }

    /** Downloads the picture to Glide's cache; blocks, so call it off the main thread. */
    override fun getImageFile(context: Context, uri: Any): File? =
        try {
            // submit().get() blocks the calling thread until the download ends; any failure,
            // interruption included, becomes null.
            Glide.with(context).downloadOnly().load(uri).submit().get()
        } catch (e: Exception) {
            null
        }
}
