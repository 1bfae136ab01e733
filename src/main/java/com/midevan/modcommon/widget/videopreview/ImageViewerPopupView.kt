/*
 * Full-screen popup pager over a list of pictures, with an optional video page in front. It is
 * configured through chained setters before it is shown. onCreate reads the background colour and
 * start page, so those setters take effect only if they are called before creation. It installs an
 * adapter whose page count is the picture count plus one when a video view is set. Page changes
 * refresh the counter and save button through showPageState and report the page to the update
 * listener. The video view is borrowed: it is moved into the pager when its page is built and
 * detached on dismiss.
 */
package com.midevan.modcommon.widget.videopreview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.photoview.PhotoView
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.DialogVideoImagePreviewBinding

/**
 * Full-screen viewer of a goods' pictures, with its video as the first page when one is given.
 * Pages are counted with the video page included; the long-press listener and the saved
 * picture use the index into the picture list.
 */
@SuppressLint("ViewConstructor")
class ImageViewerPopupView(context: Context) : BasePopupView(context) {

    private lateinit var bind: DialogVideoImagePreviewBinding
    private var videoView: View? = null
    /**
     * Requested start page, counted with the video page included; it is read only in onCreate.
     */
    private var position = 0
    private var urls: List<Any> = emptyList()
    private var showIndicator = false
    private var bgColor = Color.BLACK
    private var showSaveButton = false
    private var srcViewUpdateListener: (Int) -> Unit = {}
    private var dismissListener: () -> Unit = {}
    private var longPressListener: (ImageViewerPopupView, Int) -> Unit = { _, _ -> }
    /**
     * Used both to build picture pages and to fetch the file when saving; it may stay null.
     */
    private var imageLoader: XPopupImageLoader? = null

    /** Pages before the first picture: 1 with a video, else 0. */
    private val pictureOffset get() = if (videoView != null) 1 else 0

    override fun getInnerLayoutId(): Int = R.layout.dialog_video_image_preview

    /** Shows [view] (a video player) as the first page. */
    fun setVideoView(view: View?) = apply { videoView = view }

    /**
     * Opens at page [position]. The viewer opens without zooming out of [srcView], so only the
     * position is used.
     */
    fun setSrcView(srcView: ImageView?, position: Int) = apply { this.position = position }

    fun setImageUrls(urls: List<Any>) = apply { this.urls = urls }

    fun isShowIndicator(show: Boolean) = apply { showIndicator = show }

    fun setBgColor(color: Int) = apply { bgColor = color }

    fun isShowSaveButton(show: Boolean) = apply { showSaveButton = show }

    /** Told the page shown after each page change. */
    fun setSrcViewUpdateListener(listener: (Int) -> Unit) = apply { srcViewUpdateListener = listener }

    fun setDismissListener(listener: () -> Unit) = apply { dismissListener = listener }

    /** Told of a long press on a picture, with the picture's index. */
    fun setLongPressListener(listener: (ImageViewerPopupView, Int) -> Unit) =
        apply { longPressListener = listener }

    fun setXPopupImageLoader(loader: XPopupImageLoader) = apply { imageLoader = loader }

    override fun onCreate() {
        super.onCreate()
        bind = DialogVideoImagePreviewBinding.bind(popupContentView)
        bind.root.setBackgroundColor(bgColor)
        bind.ivClose.setOnClickListener { dismiss() }
        bind.tvSave.setOnClickListener {
            // Without an image loader there is no way to fetch the file, so the click does
            // nothing.
            val loader = imageLoader ?: return@setOnClickListener
            // Pager pages count the video page, so the offset is subtracted to get the picture
            // index. On the video page this gives -1, which the range check rejects.
            val index = bind.pager.currentItem - pictureOffset
            if (index in urls.indices) XPopupUtils.saveBmpToAlbum(context, loader, urls[index])
        }
        bind.pager.adapter = PreviewAdapter()
        bind.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPageState(position)
                // The listener receives the pager page, video page included, not the picture
                // index.
                srcViewUpdateListener(position)
            }
        })
        // Clamps the requested start page into range. With a video and 3 pictures there are 4
        // pages, so position 7 opens page 3 and -1 opens page 0. The inner coerceAtLeast keeps the
        // upper bound at 0 when there are no pages, because coerceIn throws when its maximum is
        // below its minimum.
        val start = position.coerceIn(0, (pageCount() - 1).coerceAtLeast(0))
        bind.pager.currentItem = start
        showPageState(start)
    }

    override fun onDismiss() {
        super.onDismiss()
        // The player goes back to its owner, which adds it to its own layout again.
        videoView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        dismissListener()
    }

    private fun pageCount() = urls.size + pictureOffset

    private fun showPageState(page: Int) {
        // The counter stays hidden for a single page even when it is enabled. Its text is 1-based:
        // page 0 of 4 reads 1/4.
        bind.tvPagerIndicator.visibility = if (showIndicator && pageCount() > 1) VISIBLE else GONE
        bind.tvPagerIndicator.text = "${page + 1}/${pageCount()}"
        // Only picture pages can be saved; when there is a video, it is page 0.
        val isPicture = page >= pictureOffset
        bind.tvSave.visibility = if (showSaveButton && isPicture) VISIBLE else GONE
    }

    private inner class PreviewAdapter : PagerAdapter() {
        override fun getCount(): Int = pageCount()

        /**
         * instantiateItem returns the page view itself as the key, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean = view === any

        override fun instantiateItem(container: ViewGroup, page: Int): Any {
            val video = videoView
            // A view can have only one parent, and the video view may still sit in its owner's
            // layout or in an earlier pager page. It is therefore detached before being added
            // here.
            val pageView = if (video != null && page == 0) {
                (video.parent as? ViewGroup)?.removeView(video)
                video
            } else {
                pictureView(page - pictureOffset)
            }
            container.addView(
                pageView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            return pageView
        }

        override fun destroyItem(container: ViewGroup, page: Int, any: Any) {
            // The key is the page view, so this undoes the addView in instantiateItem; for the
            // video page it detaches the borrowed player from the pager.
            container.removeView(any as View)
        }
    }

    private fun pictureView(index: Int): View {
        val frame = FrameLayout(context)
        val photoView = PhotoView(context)
        val progressBar = ProgressBar(context)
        // The loader decides which view shows the picture and may return something other than
        // photoView; with no loader, the empty PhotoView stands in.
        val loaded = imageLoader?.loadImage(index, urls[index], this, photoView, progressBar) ?: photoView
        (loaded.parent as? ViewGroup)?.removeView(loaded)
        // The picture fills the frame and the progress bar is added second, so it draws centred on
        // top of it.
        frame.addView(loaded, FrameLayout.LayoutParams(MATCH, MATCH))
        frame.addView(progressBar, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
        // A tap closes the viewer. A long press reports the picture index, not the page index, and
        // returning true consumes the press so no click follows.
        loaded.setOnClickListener { dismiss() }
        loaded.setOnLongClickListener {
            longPressListener(this, index)
            true
        }
        return frame
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
