package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.midevan.modcommon.utils.ALog

/**
 * Vertical container that stacks children itself in onLayout, honouring each child's top and
 * bottom margins, so the second child can be drawn overlapping the first.
 */
class TopImgRecycleView: LinearLayout {
    private var contentSpace = 0

    constructor(context: Context)
            : this(context,null)

    /**
     * The content space value is only stored here; layout does not read it.
     */
    constructor(context: Context, contentSpace:Int) : this(context,null) {
        this.contentSpace = contentSpace
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet, 0) {
        orientation = VERTICAL
    }

    fun addTopView (topView: View) {
        addView(topView)
    }

    fun addContentView (contentView: View) {
        addView(contentView)
        invalidate()
    }

    private fun addRefreshRV () {

    }

    private fun addRefreshLayout() {

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Running y offset where the next child starts; each child moves it down by its top
        // margin, height and bottom margin.
        var top  = 0
        for (i in 0 until childCount) {
            var topM = top
            val child = getChildAt(i)
            val childLayoutParams = child.layoutParams as? MarginLayoutParams
            topM += childLayoutParams?.topMargin ?: 0
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            if (child is RecyclerView) {
                ALog.d("onLayout", "child is RecyclerView)")
            }


            val l = (child.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
            // The second child is pulled up by 100px so it overlaps the top view
            val topStart = if (i == 1) {
                topM - 100
            } else {
                topM
            }
            val r = l + childWidth
            // The bottom starts from the unshifted top, so the second child ends up 100px taller
            // than its measured height and keeps the bottom it would have without the pull-up.
            val b = topM + childHeight
            child.layout(l, topStart, r, b)
            // The offset advances from the unshifted top, so children after the second are not
            // pulled up with it. Example: heights 200 and 300 with no margins put child 1 at 100
            // to 500 and child 2 at 500.
            topM += childHeight + ((child.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
            top = topM
        }
    }
}
