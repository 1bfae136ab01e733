/*
 * Displays a pull-to-refresh header whose height tracks the pull distance and whose loading
 * animation the caller starts and stops. The layout is inflated once during construction, and
 * setOffset resizes the view by rewriting its own layout params, so the caller drives it in order:
 * grow it with setOffset, then call startAnim, then stopAnim.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.databinding.LayoutHomeRefreshTopViewBinding

class RefreshTopView : FrameLayout {
    private lateinit var bind: LayoutHomeRefreshTopViewBinding

    private var currentOffset: Int = 0

    constructor(context: Context):super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context,attrs,defStyleAttr){
        init()
    }

    private fun init(){
        bind = LayoutHomeRefreshTopViewBinding.inflate(LayoutInflater.from(context),this,true)
        when(Constants.APP_TYPE){
            Constants.AppType.YMZX->{
                // 隐藏 refreshLogo
                bind.refreshLogo.visibility = View.INVISIBLE
            }
            else -> {}
        }
    }

    /**
     * 设置当前的offset, 同时更新 layoutParams
     */
    fun setOffset(offset:Int){
        this.currentOffset = offset
        // This needs existing layout params, so call it only after the view is in a parent;
        // reassigning them requests a new layout with the new height.
        this.layoutParams.run {
            this.height = currentOffset
            layoutParams = this
        }

    }

    /**
     * 启动头部loading动画
     */
    fun startAnim(){
        bind.loadingView.startAnim()
    }

    /**
     * 停止头部loading动画
     */
    fun stopAnim(){
        bind.loadingView.stopAnim()
    }

}
