/*
 * Shows a list of image URLs as a grid of rounded-corner tiles, sized and placed by how many
 * children it holds. The public setSrcs clears the children and adds one ConnerImage per URL,
 * loaded by Glide, whose click hands the URL back to the listener. onMeasure first fixes the
 * container size, then writes pixel sizes into every child's layout params by child count, and
 * only then measures the children. onLayout then places them using the same count and the shared
 * isReversThreeLayout flag, which setSrcs sets and both measuring and layout read.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.midevan.modcommon.R
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp

class FitMSImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attributeSet, defStyle) {

    /**
     * Chooses the three-image variant; set in setSrcs and read by both calcThreeImageParams and
     * onLayout, so it must be set before the next measure pass.
     */
    private var isReversThreeLayout: Boolean = false

    private var connerSize: Int = 0 //每个连角大小

    private var itemMargin: Int = 0 //每个ImageView的间距

    private var ratioWH: Float = 0.6f //宽高比

    private var maxShowCount: Int = 3

    init {
        // The TypedArray comes from a shared pool, so it is recycled right after the values are
        // copied into fields.
        val obtainStyledAttr =
            context.obtainStyledAttributes(attributeSet, R.styleable.FitMSImageView)
        initCustomerSettings(context, obtainStyledAttr)
        obtainStyledAttr.recycle()
    }

    private fun initCustomerSettings(context: Context, typedArray: TypedArray) {
        // Dimension attributes arrive in pixels; the defaults are 8dp for corners and 2dp for the
        // gap, converted via dp before truncating to Int.
        connerSize = typedArray.getDimension(R.styleable.FitMSImageView_connerSize,
            dp(8f, context).toFloat()).toInt()
        itemMargin = typedArray.getDimension(R.styleable.FitMSImageView_itemMargin,
            dp(2f, context).toFloat()).toInt()
        ratioWH = typedArray.getFloat(R.styleable.FitMSImageView_ratioWH, 0.6f)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        // Positions depend on sizes already written by setChildImageParams during measure; with
        // zero or more than four children no branch runs and nothing is placed.
        when (childCount) {
            1 -> layoutOneImage()
            2 -> layoutTwoImage()
            3 -> {
                if (isReversThreeLayout) {
                    layoutThreeImageRevers()
                } else {
                    layoutThreeImage()
                }
            }
            4 -> layoutFourImage()
        }
    }

    /**
     * A fun interface so callers can pass a lambda; src is the URL kept in the tile's
     * contentDescription, or null if that is not a String.
     */
    fun interface ItemImgClickListener {
        fun itemClick(src: String?)
    }

    private var itemClickListener: ItemImgClickListener? = null

    fun setItemImgClickListener(listener: ItemImgClickListener) {
        itemClickListener = listener
    }

    //带一张大图 两张小图
    private fun layoutThreeImageRevers() {
        // Same placement as layoutThreeImage: the first child at the origin, the rest stacked in
        // one column just right of it.
        var leftOffsetPx = 0
        var topOffsetPx = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i == 0) {
                child.layout(leftOffsetPx,
                    topOffsetPx,
                    leftOffsetPx + child.measuredWidth,
                    leftOffsetPx + child.measuredHeight)
                // Moves the column start past the big tile plus one gap.
                leftOffsetPx += child.measuredWidth + itemMargin
            } else {
                child.layout(leftOffsetPx,
                    topOffsetPx,
                    leftOffsetPx + child.measuredWidth,
                    topOffsetPx + child.measuredHeight)
                // Each later tile goes one tile height plus a gap lower.
                topOffsetPx += itemMargin + child.measuredHeight
            }
        }
    }

    //    ----------------------------------------|
//    |   1    |   2     |                      |
//    |---------------------------------------|
//    |    大图 |   3     |                       |
//    |        |          |                       |
//    |---------------------------------------|
//    2 2
//    ---------------------------------------------|
//    |      大图 |  1      |                      |
//    |---------------------------------------|
//    |        |  3       |                       |
//    |---------------------------------------|
    private fun layoutThreeImage() {
        // With width 300, height 200 and a 2px gap, child 0 covers 0..199 by 0..200, child 1 sits
        // at left 201, top 0, and child 2 at left 201, top 101.
        var leftOffsetPx = 0
        var topOffsetPx = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i == 0) {
                child.layout(leftOffsetPx,
                    topOffsetPx,
                    leftOffsetPx + child.measuredWidth,
                    topOffsetPx + child.measuredHeight)
                leftOffsetPx += child.measuredWidth + itemMargin
            } else {
                child.layout(leftOffsetPx,
                    topOffsetPx,
                    leftOffsetPx + child.measuredWidth,
                    topOffsetPx + child.measuredHeight)
                topOffsetPx += itemMargin + child.measuredHeight
            }
        }
    }

    //------------------------------
    //|    1   |     2     |         |
    //|        |           |         |
    //|        |           |         |
    //|--------------------|---------|
    //|        |           |         |
    //|  3     |     4     |         |
    //|        |           |         |
    //|------------------------------|
    private fun layoutFourImage() {

    }

    //---------------------------------------|
    //|                   |                     |                      |
    //|                   |                     |                      |
    //|-------------------|---------------------|----------------------|
    private fun layoutTwoImage() {
        // Tiles are placed left to right on one row, all with top 0.
        var leftOffsetPx = 0
        var topOffsetPx = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(leftOffsetPx,
                topOffsetPx,
                leftOffsetPx + child.measuredWidth,
                topOffsetPx + child.measuredHeight)
            // With 149px tiles and a 2px gap, the second tile starts at 151.
            leftOffsetPx += child.measuredWidth + itemMargin
        }
    }

    //|----------------|
    //|                |
    //|                |
    //|                |
    //------------------
    private fun layoutOneImage() {
        val img = getChildAt(0)
        img.layout(0, 0, img.measuredWidth, img.measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's own measuring is replaced entirely; the work is in measureMSImage.
        measureMSImage(widthMeasureSpec, heightMeasureSpec)
    }

    private fun measureMSImage(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An exact width is used as given; for AT_MOST or UNSPECIFIED a third of the screen width
        // is used, e.g. 360 on a 1080px screen.
        val widthSize = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }
            else -> {
                DisplayUtils.getScreenWidth(ApplicationUtils.getAppContext()) / 3
            }
        }

        // Height is taken from the spec size whatever its mode.
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Child layout params must hold their pixel sizes before measureChildren runs, because
        // each child's spec is built from its layout params; fixed pixel values become EXACTLY
        // specs.
        setChildImageParams(widthSize, heightSize)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }


    private fun applyLayoutParams(lp: ViewGroup.LayoutParams, newW: Int, newH: Int) {
        lp.width = newW
        lp.height = newH
    }

    private fun calcFourImageParams(widthSize: Int, heightSize: Int) {

    }

    private fun calcThreeImageParams(widthSize: Int, heightSize: Int) {
        // The two small tiles are square and stacked in the full height with one gap. With width
        // 300, height 200 and gap 2: small = (200-2)/2 = 99, big = 300-2-99 = 199 wide by 200
        // high.
        val smallImgWidth = (heightSize - itemMargin) / 2
        val bigImageWidth = widthSize - itemMargin - smallImgWidth
        if (!isReversThreeLayout) {
            //大图在左上
            val imgMain = getChildAt(0).layoutParams
            applyLayoutParams(imgMain, bigImageWidth, heightSize)
            //小图
            val imgChildCount = childCount
            for (i in 1 until imgChildCount) {
                val imgItemParams = getChildAt(i).layoutParams
                applyLayoutParams(imgItemParams, smallImgWidth, smallImgWidth)
            }
        } else {
            //大图在右下
            val imgMain = getChildAt(childCount - 1).layoutParams
            applyLayoutParams(imgMain, bigImageWidth, heightSize)
            //小图
            val imgChildCount = childCount
            for (i in 1 until imgChildCount) {
                val imgItemParams = getChildAt(i).layoutParams
                applyLayoutParams(imgItemParams, smallImgWidth, smallImgWidth)
            }
        }
    }

    private fun calcTwoImageParams(widthSize: Int, heightSize: Int) {
        // Two equal halves around one gap, each the full height; width 300 with gap 2 gives 149
        // each, integer division dropping any odd pixel.
        val twoImgWidth = (widthSize - itemMargin) / 2
        val imgChildCount = childCount
        for (i in 0 until imgChildCount) {
            val imgItemParams = getChildAt(i).layoutParams
            applyLayoutParams(imgItemParams, twoImgWidth, heightSize)
        }
    }

    private fun calcOneImageParams(widthSize: Int, heightSize: Int) {
        val imgItemParams = getChildAt(0).layoutParams
        applyLayoutParams(imgItemParams, widthSize, heightSize)
    }

    private fun setChildImageParams(widthSize: Int, heightSize: Int) {
        // Exactly three children use the three-image sizing; four or more go to
        // calcFourImageParams.
        if (childCount >= 4) {
            calcFourImageParams(widthSize, heightSize)
        } else if (childCount >= 3) {
            calcThreeImageParams(widthSize, heightSize)
        } else if (childCount == 2) {
            calcTwoImageParams(widthSize, heightSize)
        } else if (childCount == 1) {
            calcOneImageParams(widthSize, heightSize)
        }
    }


    //传入Url的地址
    private fun setSrcs(srcList: List<String>, isRevers: Boolean) {
        // Capped at 4, layoutCount only decides corner style; every URL in the list still gets its
        // own child.
        val layoutCount = if (srcList.size >= 4) {
            4
        } else {
            srcList.size
        }
        isReversThreeLayout = isRevers
        // Clearing first makes each call replace the previous images instead of appending to them.
        removeAllViews()
        for ((index, src) in srcList.withIndex()) {
            //layoutCount 不小于2时 每张图只有一侧有圆角
            val imageChild: ShapeableImageView =
                createConnerImage(context, layoutCount, index == 0).apply {
                    // The URL is stored on the view itself so the click handler can read it back
                    // from the clicked view.
                    contentDescription = src
                    clickNoRepeat {
                        itemClickListener?.itemClick(it.contentDescription as? String)
                    }
                }
            // Glide.with(context) ties the request to that context's lifecycle; the image fills in
            // asynchronously after the view is added.
            Glide.with(context)
                .load(src)
                .into(imageChild)
            addView(imageChild)
        }
        // addView already requests a new layout; this also forces a redraw.
        invalidate()
    }

    fun setSrcs(srcList: List<String>) {
        setSrcs(srcList, false)
    }

    private fun createConnerImage(
        context: Context,
        maxLength: Int,
        first: Boolean
    ): ShapeableImageView {
        // Arguments follow the order TL, TR, BL, BR. For two or more images the first tile rounds
        // its left corners (TL, BL) and every other tile its right corners (TR, BR); a single
        // image rounds all four.
        return if (maxLength >= 2) {
            if (first) {
                ConnerImage(context, connerSize, 0, connerSize, 0)
            } else {
                ConnerImage(context, 0, connerSize, 0, connerSize)
            }
        } else {
            ConnerImage(context, connerSize, connerSize, connerSize, connerSize)
        }
    }

    /**
     * Corner sizes are absolute pixel values, not fractions of the tile size.
     */
    class ConnerImage(
        context: Context,
        connerTL: Int, //左上角圆角大小
        connerTR: Int, //右上角圆角大小
        connerBL: Int, //左下角圆角大小
        connerBR: Int //右下角圆角大小
    ) : ShapeableImageView(context, null, 0) {

        init {
            // CENTER_CROP fills the whole tile and crops overflow, so images of any aspect ratio
            // match the computed tile sizes.
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The background color shows inside the shaped area until Glide delivers the bitmap.
            setBackgroundColor(color(R.color.FitMSImageViewBg))
            shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setTopLeftCornerSize(connerTL.toFloat())
                .setTopRightCornerSize(connerTR.toFloat())
                .setBottomLeftCornerSize(connerBL.toFloat())
                .setBottomRightCornerSize(connerBR.toFloat())
                .build()
        }
    }

}
