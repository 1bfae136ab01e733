/*
 * Presents a conversation screen whose title bar has a right-hand action that marks every IM SDK
 * conversation as read. Because initView and initData are empty, all behavior sits in the title
 * bar setup.
 */
package com.midevan.modmsg.im

import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmsg.R
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager

class TenIMConversationActivity: BaseActivity() {
    override fun getLayoutId() = R.layout.activity_im_conversation

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("店铺消息")
        titleBar.setRightTitle("全部已读")
        titleBar.rightView.setTextColor(color(R.color.textPrimaryColor, this))
        titleBar.rightView.clickNoRepeat {
            val list = TIMManager.getInstance().conversationList
            // A null conversation list skips the loop, and both callbacks are empty, so a failed
            // mark-as-read goes unreported.
            list?.forEach { timConversation ->
                timConversation.setReadMessage(null, object : TIMCallBack {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
            }
        }
    }

    override fun setTitleBarColor(colorInt: Int) {
        // The incoming color is ignored, and the transparent color resource is passed every time.
        super.setTitleBarColor(R.color.transparent)
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
