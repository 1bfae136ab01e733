package com.midevan.modorder.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modorder.R

/**
 * 支付成功后拼团未满的提示：还差 [count] 人成团，“邀请好友拼团”走 [setOption] 的回调
 */
@SuppressLint("ViewConstructor")
class GroupTipsView(context: Context, private val count: String) : CenterPopupView(context) {
    private var option: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.order_group_tips_view

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_group_tips).text = "还差${count}人成团"
        findViewById<TextView>(R.id.tv_group_invite).clickNoRepeat {
            dismiss()
            option?.invoke()
        }
        findViewById<TextView>(R.id.tv_group_close).clickNoRepeat { dismiss() }
    }

    fun setOption(option: () -> Unit) {
        this.option = option
    }
}
