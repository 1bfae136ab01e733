/*
 * Wraps contentView in an ACBottomSheetDialog titled "提示" by default and shows it with XPopup;
 * closeFun runs only when the close button is tapped.
 */
package com.midevan.modcommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
fun showACBottomSheetDialog(
    context: Context,
    contentView: View,
    title: String = "提示",
    closeFun: (() -> Unit)? = null,
) {
    val dialog = ACBottomSheetDialog(
        context,
        title,
        contentView,
        object : ACBottomSheetDialog.Listener {
            override fun onDismiss() {
                closeFun?.invoke()
            }
        }
    )
    XPopup.Builder(context).asCustom(dialog).show()
}
