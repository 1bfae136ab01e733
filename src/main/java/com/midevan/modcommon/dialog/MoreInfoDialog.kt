/*
 * Shows a centered XPopup dialog with a title, confirm and cancel buttons, a close icon and
 * content built from the key/value pairs in source. The companion show() builds the dialog with
 * back-press and outside-touch dismissal turned off, so it closes only through its own buttons or
 * icon. onCreate fills the header and buttons from the constructor values, then picks a content
 * builder by type.
 */
package com.midevan.modcommon.dialog

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.DialogMoreInfoBinding
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class MoreInfoDialog(
    context: Context,
    val type: MoreInfoType,
    val source: Map<String, String>,
    var title: String = "提示",
    var confirmText: String = "确定",
    private var cancelText: String = "取消",
    //是否隐藏取消按钮
    var isHideCancel: Boolean = false,
    //是否隐藏关闭按钮
    private var isHideClose: Boolean = false,
    var cancel: () -> Unit = {},
    var confirm: () -> Unit = {}
) : CenterPopupView(context) {

    // Binds lazily to contentView on first access, which happens in onCreate after
    // super.onCreate().
    private val bind by lazy { DialogMoreInfoBinding.bind(contentView) }

    enum class MoreInfoType {
        //多行信息
        MORE_LINE
    }

    companion object {
        /**
         * Unlike the constructor, whose default is false, this defaults isHideCancel to true, so
         * callers see only confirm and close unless they pass false.
         */
        fun show(
            context: Context,
            type: MoreInfoType,
            title: String = "提示",
            source: Map<String, String>,
            confirmText: String = "确定",
            cancelText: String = "取消",
            isHideCancel: Boolean = true,
            isHideClose: Boolean = false,
            cancel: () -> Unit = {},
            confirm: () -> Unit = {}
        ) {
            // With both dismissal options off, the user can close the dialog only with confirm,
            // cancel or the close icon, and each of those runs its callback first.
            XPopup.Builder(context)
                .autoFocusEditText(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    MoreInfoDialog(
                        context,
                        type,
                        source,
                        title,
                        confirmText,
                        cancelText,
                        isHideCancel,
                        isHideClose,
                        cancel,
                        confirm
                    )
                )
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_more_info

    // A maxWidth of 0 in popupInfo means none was configured, so the base class's width is used;
    // any other value overrides it.
    override fun getMaxWidth(): Int =
        if (popupInfo.maxWidth == 0) super.getMaxWidth() else popupInfo.maxWidth

    override fun onCreate() {
        super.onCreate()
        bind.let {
            it.tvTitle.text = title
            it.tvConfirm.text = confirmText
            it.tvCancel.text = cancelText
            // Hiding uses GONE rather than INVISIBLE, so the hidden button takes no space.
            it.tvCancel.visibility = if (!isHideCancel) VISIBLE else GONE
            it.ivClose.visibility = if (!isHideClose) VISIBLE else GONE
            // The callback runs before dismiss(), so it can still read dialog state.
            it.tvConfirm.clickNoRepeat {
                confirm()
                dismiss()
            }
            it.tvCancel.clickNoRepeat {
                cancel()
                dismiss()
            }
            // The close icon triggers the same cancel callback as the cancel button, so callers
            // cannot tell the two apart.
            it.ivClose.clickNoRepeat {
                cancel()
                dismiss()
            }
        }
        // Each MoreInfoType value maps to one content builder; only MORE_LINE exists.
        when (type) {
            MoreInfoType.MORE_LINE -> addMoreLineContent()
        }
    }

    /**
     * 添加多行内容
     */
    private fun addMoreLineContent() {
        // Vertical container that stacks one row per map entry and is added to flContent once all
        // rows are built.
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        val sideSpacing = dp(24f, context)
        val spacing = dp(16f, context)
        val bottomSpacing = dp(8f, context)
        // Rows follow the map's iteration order. An empty map leaves the container empty.
        source.forEach {
            linearLayout.addView(
                //水平视图
                LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = sideSpacing
                        marginEnd = sideSpacing
                    }
                    // The bottom padding spaces the rows apart, so the last row also ends with
                    // this gap.
                    setPadding(0, 0, 0, bottomSpacing)
                    //增加标题
                    addView(TextView(context).apply {
                        textSize = 14f
                        setTextColor(color(R.color.textSecondColor, context))
                        text = it.key
                    })
                    //增加内容
                    addView(TextView(context).apply {
                        // A long value is cut to two lines with an ending ellipsis, while the key
                        // label is not limited.
                        maxLines = 2
                        ellipsize = TextUtils.TruncateAt.END
                        textSize = 14f
                        setTextColor(color(R.color.textPrimaryColor, context))
                        setPadding(spacing, 0, 0, 0)
                        text = it.value
                    })

                }
            )
        }
        bind.flContent.addView(linearLayout)
    }

}
