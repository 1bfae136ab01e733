/*
 * Stacks a horizontally scrolling RecyclerView above a small track-and-thumb view and keeps the
 * thumb in step with the list's scroll position. Styled attributes are read first, because the
 * indicator copies its two colors into its paints when it is built. defInit hands over the adapter
 * and the item count, and the custom layout manager uses that count on its first measure to give
 * every item one fixed width. One scroll listener turns each scroll into a fraction of the
 * scrollable range and moves the thumb by it. defInit and window attach register it, and detach
 * removes it.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.utils.ext.dp

class HorizontalIndicatorRV(context: Context, attrs: AttributeSet?, def: Int) :
    LinearLayout(context, attrs, def) {

    /**
     * Items wanted per screen width. It comes from singlePageNum (default 4), or from the Int
     * constructor, which assigns it after init has run.
     */
    private var singlePageCount = -1
    /**
     * Item count recorded by defInit. While it is 0, the layout manager leaves item widths unset.
     */
    private var childNum = 0
    private var indicatorColor = -1
    private var indicatorBgColor = -1
    private var indicatorMarginTop = -1f
    private var indicatorMarginBottom = -1f
    private var verticalMargin = -1f

    private var indicatorWidth = -1f
    private var indicatorHeight = -1f
    private lateinit var recyclerView: RecyclerView

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!::componentIndicator.isInitialized) return
            //real scroll num
            val scrollOffset = recyclerView.computeHorizontalScrollOffset()
            // This is the distance scrollable in all: content width minus visible width. Example:
            // range 1600 and width 1000 give 600, so an offset of 300 yields a fraction of 0.5.
            val maxOffset = recyclerView.computeHorizontalScrollRange() - recyclerView.measuredWidth
            // fraction of the total scrollable distance already scrolled
            val scrolledFraction = if (scrollOffset <= 0) 0f else scrollOffset.toFloat() / maxOffset
            componentIndicator.updatePosition(scrolledFraction)
        }
    }

    internal lateinit var componentIndicator: Indicator

    /**
     * Draws a rounded track the full size of the view and a thumb half its width. left is the
     * thumb's x offset within the track.
     */
    inner class Indicator(context: Context) : View(context, null) {
        private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var left = 0f

        init {
            bgPaint.color = indicatorBgColor
            indicatorPaint.color = indicatorColor
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Forces the size from the indicator attributes, so the MATCH_PARENT width given in
            // addViewMargin has no effect on this view.
            setMeasuredDimension(indicatorWidth.toInt(), indicatorHeight.toInt())
        }

        /**
         * Maps the fraction 0..1 onto thumb offsets 0..width/2, so at 1 the thumb's right edge
         * meets the track's. width / 2 is integer division. Example: a width of 120 px and a
         * fraction of 0.5 give left = 30.
         */
        fun updatePosition(perce: Float) {
            left = if (perce <= 0) {
                0f
            } else {
                width / 2 * perce
            }

            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Corner radii are fixed pixel values and are not scaled by screen density.
            val bgXRadius = 30f
            val bgYRadius = 30f
            val plateXRadius = 30f
            val plateYRadius = 30f
            canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), bgXRadius, bgYRadius, bgPaint)
            canvas.drawRoundRect(left, 0f, left + width / 2, height.toFloat(), plateXRadius, plateYRadius, indicatorPaint)
        }
    }

    inner class SingleRowLayoutManger(context: Context) : LinearLayoutManager(
        context,
        HORIZONTAL, false
    ) {
        //子条目宽度
        private var childItemWidth = 0

        override fun onMeasure(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State,
            widthSpec: Int,
            heightSpec: Int
        ) {
            // The width is worked out only once, on the first measure after childNum becomes
            // nonzero. Later changes to childNum or to the available width don't recompute it.
            if (childItemWidth == 0 && childNum != 0) {
                val width = View.MeasureSpec.getSize(widthSpec)
                // Fewer items than a page split the width evenly. Otherwise the width fits
                // singlePageCount items plus half of the next one. Example: a width of 1000 with 4
                // per page gives 222 px for 10 items and 333 px for 3.
                childItemWidth = if (singlePageCount > childNum) {
                    width / childNum
                } else {
                    (width / (singlePageCount + .5)).toInt()
                }
            }
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }

        override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
            // Overwrites every item's layout width before measuring, whatever width the item
            // layout declares.
            child.layoutParams.width = childItemWidth
            super.measureChildWithMargins(child, widthUsed, heightUsed)
        }
    }

    /**
     * Defaults: green thumb, gray track, a 43dp by 3dp indicator, 12dp above the list, no
     * indicator margins, 4 items per page.
     */
    private fun getAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HorizontalIndicatorRV)
        indicatorColor =
            typedArray.getColor(R.styleable.HorizontalIndicatorRV_indicatorColor, Color.GREEN)
        indicatorBgColor = typedArray.getColor(
            R.styleable.HorizontalIndicatorRV_indicatorBgColor,
            Color.GRAY
        )
        indicatorWidth = typedArray.getDimension(
            R.styleable.HorizontalIndicatorRV_indicatorWidth,
            43f.dp(context).toFloat()
        )
        indicatorHeight = typedArray.getDimension(
            R.styleable.HorizontalIndicatorRV_indicatorHeight,
            3f.dp(context).toFloat()
        )
        verticalMargin =
            typedArray.getDimension(R.styleable.HorizontalIndicatorRV_verticalMargin, 12f.dp(context).toFloat())
        indicatorMarginTop =
            typedArray.getDimension(R.styleable.HorizontalIndicatorRV_indicatorMarginTop, 0f)
        indicatorMarginBottom =
            typedArray.getDimension(R.styleable.HorizontalIndicatorRV_indicatorMarginBottom, 0f)
        singlePageCount =
            typedArray.getInt(R.styleable.HorizontalIndicatorRV_singlePageNum, 4)
        typedArray.recycle()
    }

    constructor(context: Context) : this(context, null as AttributeSet?)

    @JvmOverloads
    constructor(context: Context, singlePageCount: Int) : this(context, null) {
        this.singlePageCount = singlePageCount
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    /**
     * getAttrs has to run before Indicator is built, because the indicator reads the colors only
     * in its own init.
     */
    init {
        getAttrs(context, attrs)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        recyclerView = RecyclerView(context).apply {
            layoutManager = SingleRowLayoutManger(context)
        }
        componentIndicator = Indicator(context)

        // The list is added first, with verticalMargin above it. The indicator goes below it with
        // its own top and bottom margins.
        addViewMargin(recyclerView, verticalMargin, 0f)
        addViewMargin(componentIndicator, indicatorMarginTop, indicatorMarginBottom)
    }

    private fun addViewMargin(view: View, top: Float, bottom: Float) {
        val layoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = top.toInt()
        layoutParams.bottomMargin = bottom.toInt()
        addView(view, layoutParams)
    }

    /**
     * Removing the listener before adding it keeps a single registration when defInit is called
     * more than once. childNum is the count SingleRowLayoutManger uses to size items.
     */
    fun <T, VH : BaseViewHolder> defInit(adapter: BaseQuickAdapter<T, VH>, dataSource: MutableList<T>) {
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter = adapter
        this.childNum = dataSource.size
        adapter.setNewInstance(dataSource)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal on detach. Remove-then-add avoids a second registration when
        // defInit has already added the listener.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }
}
