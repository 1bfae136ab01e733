/*
 * Shows a centered tip dialog whose title, content and button texts come from constructor
 * arguments and are written into the inflated layout once, in onCreate. Each button runs its
 * callback and then dismisses. The close icon reuses the cancel callback, so callers cannot tell a
 * close from a cancel.
 */
package com.midevan.modcommon.base

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.ThemeAlertDialogBinding
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class BaseTipDialog(
    context: Context,
    var title: String? = "提示",
    var content: String,
    var confirmText: String? = "确定",
    private var cancelText: String? = "取消",
    var isHideCancel: Boolean = false,
    private var isHideClose: Boolean = false,
    var cancel: () -> Unit = {},
    var confirm: () -> Unit = {}
) : CenterPopupView(context) {

    private lateinit var bind: ThemeAlertDialogBinding

    override fun getImplLayoutId(): Int = R.layout.theme_alert_dialog

    // A maxWidth of zero in popupInfo falls back to the parent's width, and any other value is
    // used directly.
    override fun getMaxWidth(): Int {
        return if (popupInfo.maxWidth == 0) {
            super.getMaxWidth()
        } else {
            popupInfo.maxWidth
        }
    }

    override fun onCreate() {
        super.onCreate()
        bind = ThemeAlertDialogBinding.bind(contentView)
        bind.apply {
            tvTitle.text = title
            tvContent.text = content
            tvConfirm.text = confirmText
            tvCancel.text = cancelText

            tvCancel.isVisible = !isHideCancel
            // Hiding only changes visibility, and the click listeners below are still attached to
            // hidden views.
            ivClose.isVisible = !isHideClose

            tvConfirm.clickNoRepeat {
                confirm()
                dismiss()
            }

            tvCancel.clickNoRepeat {
                cancel()
                dismiss()
            }

            ivClose.clickNoRepeat {
                cancel()
                dismiss()
            }
        }
    }
}
