/*
 * Builds a bottom sheet in onCreate with one tappable text row per string in items, plus a confirm
 * button. Row taps report their position and view to the optional ClickOption, and confirm taps
 * call onConfirm. Either way the sheet then dismisses, and with a null ClickOption a tap only
 * dismisses it.
 */
package com.midevan.modcommon.base

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.midevan.modcommon.R
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ext.color

class BottomActionSheet(
    context: Context,
    private var confirmTitle: String?,
    private var clickOption: ClickOption?,
    private val items: List<String>
) : BaseBottomPopupDialog(context) {

    private var confirmView: TextView? = null
    private var contentContainer: LinearLayout? = null

    override fun getImplLayoutId(): Int = R.layout.bottom_actionsheet_view

    override fun onCreate() {
        confirmView = findViewById(R.id.confirm)
        confirmView!!.setOnClickListener {
            clickOption?.onConfirm()
            dismiss()
        }
        contentContainer = findViewById(R.id.content_container)
        confirmView!!.text = confirmTitle
        // Rows are added in list order, so an empty list leaves just the confirm button.
        items.forEachIndexed { index, s ->
            val textView = TextView(context).apply {
                text = s.trim()
                tag = index
                setTextColor(color(R.color.textPrimaryColor))
                textSize = 16f
                gravity = Gravity.CENTER
                setOnClickListener {
                    // The position comes from the tag set above, so for items ["A", "B"] tapping B
                    // reports 1.
                    clickOption?.onClick(it.tag as Int, it)
                    dismiss()
                }
            }
            // The width of -1 is MATCH_PARENT, and the height is 46 passed through
            // DisplayUtils.dip2px.
            contentContainer!!.addView(
                textView,
                LinearLayout.LayoutParams(-1, DisplayUtils.dip2px(context, 46f))
            )
        }

    }

    /**
     * 点击(选中)
     */
    interface ClickOption {


        /**
         * 点击回调，按钮点击后，底部菜单会关闭
         * @param index 点击位置
         * @param view 点击的View
         */
        fun onClick(index: Int, view: View)

        /**

         * 点击回调，按钮点击后，底部菜单会关闭
         */
        fun onConfirm() {}

        fun onClear() {}

    }
}
