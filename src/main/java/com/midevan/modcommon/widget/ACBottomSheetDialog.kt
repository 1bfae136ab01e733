/*
 * A bottom popup with a title, a close button and a caller-supplied view placed inside the
 * "content" LinearLayout. The secondary constructor stores the title, view and listener, and
 * initPopupContent binds them once the layout exists. The close button tells the listener and then
 * dismisses. onDismiss removes every child, so the same content view can be added again the next
 * time the popup opens.
 */
package com.midevan.modcommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class ACBottomSheetDialog(context: Context) : BaseBottomPopupDialog(context) {
    /**
     * Called only from the close button; the class's own onDismiss override does not call it.
     */
    interface Listener {
        fun onDismiss()
    }

    private var title: String? = null
    private var acContent: View? = null
    private var listener: Listener? = null
    /**
     * Assigned in initPopupContent, which must run before onDismiss reads it.
     */
    private lateinit var llContentView: LinearLayout

    /**
     * The primary constructor leaves title, content and listener null, so the close button then
     * only dismisses.
     */
    constructor(context: Context, title: String, contentView: View?, listener: Listener) : this(
        context
    ) {
        this.title = title
        this.acContent = contentView
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_bottomsheet
    }

    override fun initPopupContent() {
        super.initPopupContent()

        llContentView = findViewById(R.id.content)
        findViewById<TextView>(R.id.tv_ac_bottomSheet_title).text = title
        findViewById<FrameLayout>(R.id.fl_ac_bottomSheet_close).setOnClickListener {
            listener?.onDismiss()

            dismiss()
        }

        addContent()
    }


    private fun addContent() {

        // The index check keeps the same view from being added twice when the popup content is set
        // up again.
        if (llContentView.indexOfChild(acContent) == -1 && acContent != null) {
            llContentView.addView(acContent)
        }


    }

    override fun onDismiss() {
        // Detaching the content here clears its parent, so addContent can attach it again on the
        // next show.
        llContentView.removeAllViews()
        super.onDismiss()
    }

    /**
     * With an app height of 2000 px the sheet is at least 600 px and at most 1200 px tall.
     */
    override fun getMinimumHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * .3f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * .6f).toInt()
    }
}
