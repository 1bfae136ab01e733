/*
 * Extends XBanner with a numeric current/total page indicator in place of its built-in points,
 * plus callbacks for page changes and auto-play state. The constructor reads the indicator
 * alignment, then initView places the indicator and registers a page listener that keeps it
 * current. Each setBannerData overload refreshes the indicator once the data is set. fitCoverSize
 * resizes the banner's height to match an image's aspect ratio.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutCustomNumberIndicatorBinding
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.setOssImageConfig
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo

class CustomIndicatorXBanner : XBanner {
    private lateinit var indicator: LayoutCustomNumberIndicatorBinding
    /**
     * Receives realCount and the zero-based position, both on page selection and after each
     * setBannerData; the default does nothing.
     */
    var pageChangeAction: (totalCount: Int, position: Int) -> Unit = { _, _ -> }
    /**
     * Called with true after startAutoPlay and false after stopAutoPlay, each time after the
     * superclass call.
     */
    var autoPlayAction: (isPlay: Boolean) -> Unit = {}
    /**
     * 0 places the indicator bottom-end with 12dp margins; any other value places it top-end with
     * 8dp margins.
     */
    private var indicatorAlign = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Without attrs, as when the view is built from code, the alignment stays 0.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomIndicatorXBanner)
            indicatorAlign = typedArray.getInt(R.styleable.CustomIndicatorXBanner_cix_indicator_align, 0)
            typedArray.recycle()
        }
        initView(context)
    }

    private fun initView(context: Context) {
        setPointsIsVisible(false)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (indicatorAlign==0){
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.bottomMargin = DisplayUtils.dp2px(context, 12f)
            params.rightMargin = DisplayUtils.dp2px(context, 12f)
        }else {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            params.topMargin = DisplayUtils.dp2px(context, 8f)
            params.rightMargin = DisplayUtils.dp2px(context, 8f)
        }

        // Inflated without a parent, so its placement comes only from the params passed to
        // addView.
        indicator = LayoutCustomNumberIndicatorBinding.inflate(LayoutInflater.from(context))
        addView(indicator.root, params)

        this.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The text is one-based while the callback gets the raw position; position 0 of 5
                // pages shows 1 and /5.
                indicator.currentPageTv.text = (position + 1).toString()
                indicator.totalPageTv.text = "/${realCount}"
                pageChangeAction.invoke(realCount, position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun setBannerData(models: MutableList<out BaseBannerInfo>) {
        super.setBannerData(models)
        // realCount is read after super has taken the new list, and with 0 or 1 item the indicator
        // is hidden; the callback fires at once so listeners see the starting page without a
        // swipe.
        indicator.root.visibility = if (realCount > 1) View.VISIBLE else View.GONE
        indicator.currentPageTv.text = (bannerCurrentItem + 1).toString()
        indicator.totalPageTv.text = "/${realCount}"
        pageChangeAction.invoke(realCount, bannerCurrentItem)
    }

    override fun setBannerData(layoutResId: Int, models: MutableList<out BaseBannerInfo>) {
        super.setBannerData(layoutResId, models)
        // Same refresh as the single-argument overload.
        indicator.root.visibility = if (realCount > 1) View.VISIBLE else View.GONE
        indicator.currentPageTv.text = (bannerCurrentItem + 1).toString()
        indicator.totalPageTv.text = "/${realCount}"
        pageChangeAction.invoke(realCount, bannerCurrentItem)
    }

    override fun startAutoPlay() {
        super.startAutoPlay()
        autoPlayAction.invoke(true)
    }

    override fun stopAutoPlay() {
        super.stopAutoPlay()
        autoPlayAction.invoke(false)
    }

    /**
     * Scales the height so the banner keeps the image's ratio at its measured width, and before
     * measurement that width is 0, so the height becomes 0. Placeholder and error images do not
     * reach onResourceReady, so callBack runs only after a successful load.
     */
    fun fitCoverSize(coverUrl: String, callBack: () -> Unit = {}) {
        Glide.with(this)
                .asDrawable()
                .load(coverUrl.setOssImageConfig())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.img_default_1)
                .error(R.drawable.img_default_1)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        val imageHeight = resource.intrinsicHeight
                        val imageWidth = resource.intrinsicWidth
                        // Drawables without an intrinsic size report -1; returning here skips both
                        // the resize and callBack.
                        if (imageWidth <= 0) return
                            // Reassigning layoutParams requests a new layout, so the new height
                            // takes effect.
                            layoutParams = layoutParams.apply {
                                // E.g. width 1080 and a 750x500 image give 1080 / 750 * 500 = 720.
                                height = (measuredWidth.toFloat() / imageWidth * imageHeight).toInt()
                            }
                            callBack.invoke()
                    }
                })
    }
}
