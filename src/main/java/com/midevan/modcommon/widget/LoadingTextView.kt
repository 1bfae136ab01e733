/*
 * Button-like horizontal layout with an optional progress bar before a text label. It starts
 * disabled, showing the loading text. A call to setContent enables it, hides the progress bar and
 * shows the given text. Colours, size, texts and background come from LoadingTextView attributes
 * read in the constructor.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.midevan.modcommon.R
import com.midevan.modcommon.utils.DisplayUtils

/**
 *  自定义的按钮，包含一个进度显示
 *
 */
class LoadingTextView : LinearLayout {

    private var progressBar: ProgressBar? = null
    private var textView: TextView? = null

    private var isLoadingEnable: Boolean = true
    private var fontSize: Int = 14
    private var textContent: String? = ""
    private var loadingText: String? = "正在操作"
    private var bgColor: Int = 0
    private var textColor: Int = 0
    private var bgDrawable: Drawable? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingTextView)

        isLoadingEnable = mTypeArray.getBoolean(R.styleable.LoadingTextView_loadingEnable, true)
        bgColor = mTypeArray.getColor(R.styleable.LoadingTextView_backgroundColor, ContextCompat.getColor(context, R.color.white))
        textColor = mTypeArray.getColor(R.styleable.LoadingTextView_textColor, ContextCompat.getColor(context, R.color.black))
        // Read as pixels, so the fallback of 14 is 14px, not 14sp.
        fontSize = mTypeArray.getDimensionPixelSize(R.styleable.LoadingTextView_textSize, 14)
        textContent = mTypeArray.getString(R.styleable.LoadingTextView_text)
        // If the attribute is missing, the field's initial loading text is kept.
        loadingText = mTypeArray.getString(R.styleable.LoadingTextView_LoadingText) ?: loadingText
        bgDrawable = mTypeArray.getDrawable(R.styleable.LoadingTextView_background)

        mTypeArray.recycle()
        init()
    }

    private fun init() {
        // 设置背景色
        if (bgDrawable != null)
            background = bgDrawable
        else
            setBackgroundColor(bgColor)

        val rect = Rect()
        // Padding from the background drawable, such as nine-patch insets, is later added to the
        // view's own padding. For example, a left inset of 4 with a paddingLeft of 10 gives 14.
        background.getPadding(rect)

        if (isLoadingEnable) {
            // The progress bar is taken out of the inflated layout by id, sized 18dp square, and
            // given a 3dp gap before the text.
            progressBar = LayoutInflater.from(context).inflate(R.layout.app_progressbar, null).findViewById(R.id.progress_bar)
            progressBar?.layoutParams = ViewGroup.MarginLayoutParams(DisplayUtils.dip2px(context, 18f), DisplayUtils.dip2px(context, 18f)).apply {
                marginEnd = DisplayUtils.dp2px(context, 3f)
            }
            addView(progressBar)
        }
        val view = TextView(context)
        // Uses COMPLEX_UNIT_PX because fontSize is already in pixels.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
        view.setTextColor(textColor)
        view.text = loadingText
        textView = view
        setPadding(
            paddingLeft + rect.left,
            paddingTop + rect.top,
            paddingRight + rect.right,
            paddingBottom + rect.bottom
        )
        addView(textView)
        isEnabled = false
    }

    /**
     * Enables the view and hides the progress bar for good, since nothing here shows it again. A
     * null text leaves the label empty.
     */
    fun setContent(text: String?) {
        isEnabled = true
        if (progressBar?.visibility == View.VISIBLE) {
            progressBar?.visibility = View.GONE
        }
        textView?.text = text
    }
}
