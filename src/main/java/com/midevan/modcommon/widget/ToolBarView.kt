package com.midevan.modcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutToolBarViewBinding
import com.midevan.modcommon.dialog.TopMenuDialog
import com.midevan.modcommon.entry.eventbus.UnreadMsgCountEventbus
import com.midevan.modcommon.utils.ext.clickNoRepeat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ToolBarView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.ToolBarView).apply {
                themeMode = getInt(R.styleable.ToolBarView_tbv_theme_mode, 0)
                showMenu = getBoolean(R.styleable.ToolBarView_tbv_show_menu, true)

                recycle()
            }
        }
        init()
    }

    //0为暗色风格 伴随着白色字体 1为亮色风格 伴随着深色字体
    private var themeMode: Int = 0
    //是否显示右上角menu按钮
    private var showMenu: Boolean = true

    private val toolbar by lazy { LayoutToolBarViewBinding.inflate(LayoutInflater.from(context), this, true) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    private fun init() {
        toolbar.btnSearchMenu.visibility = if (showMenu) View.VISIBLE else View.GONE
        toolbar.btnMoreMenu.visibility = if (!showMenu) View.GONE else View.VISIBLE

        if(themeMode == 0){
            toolbar.backIv.setImageResource(R.drawable.white_left)
            toolbar.btnSearchMenu.setImageResource(R.drawable.ic_white_search)
            toolbar.btnMoreMenu.setImageResource(R.drawable.ic_white_more_menu)
        }else{
            toolbar.backIv.setImageResource(R.drawable.black_left)
            toolbar.btnSearchMenu.setImageResource(R.drawable.ic_black_search)
            toolbar.btnMoreMenu.setImageResource(R.drawable.ic_black_more_menu)
        }

        toolbar.backIv.clickNoRepeat {
            if(context is AppCompatActivity){
                (context as AppCompatActivity).finish()
            }
        }
        toolbar.btnSearchMenu.clickNoRepeat {
            RouteHelper.toSearchActivity()
        }
        toolbar.btnMoreMenu.clickNoRepeat {
            TopMenuDialog.show(context,TopMenuDialog.FROM_TOOLBAR)
        }
    }

    fun setTitle(title: String) {
        this.toolbar.titleTv.text = title
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun unreadMsg(msg: UnreadMsgCountEventbus) {
        toolbar.redPointView.visibility = if (msg.count > 0) View.VISIBLE else View.GONE
    }
}
