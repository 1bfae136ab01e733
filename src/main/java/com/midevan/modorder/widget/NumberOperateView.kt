/*
 * Renders a room-count stepper with minus and plus buttons. setNumberDate sets the shown number
 * and derives both enabled flags and button icons. The click handlers read those flags to either
 * run the callbacks from setOperateClick or show a limit toast. The view never changes the number
 * itself, so the count only moves when setNumberDate is called again.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modorder.R
import com.midevan.modorder.databinding.LayoutCountAddSubBinding

class NumberOperateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(
    context, attributeSet
) {
    private lateinit var bind: LayoutCountAddSubBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind =
            LayoutCountAddSubBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * These stay unset until setOperateClick runs, so a tap on an enabled button before that
     * throws on the uninitialized lateinit lambda.
     */
    private lateinit var addAction: () -> Unit
    private lateinit var subAction: () -> Unit

    fun setOperateClick(addAction: () -> Unit, subAction: () -> Unit) {
        this.addAction = addAction
        this.subAction = subAction
    }

    private var subEnable = true
    private var addEnable = true
    private var maxRoomCount = 9
    private fun initView() {
        bind.btnSub.clickNoRepeat {
            // In exchange-goods mode taps are ignored silently, without any toast.
            if (isExchangeGoods) {
                return@clickNoRepeat
            } else {
                if (subEnable) subAction()
                else ToastUtils.showShort("最少预定1间")
            }
        }
        bind.btnAdd.clickNoRepeat {
            if (isExchangeGoods) {
                return@clickNoRepeat
            } else {
                if (addEnable) addAction()
                else ToastUtils.showShort("最多预定${maxRoomCount}间")
            }
        }
    }

    /**
     * @param num 房间数量
     */
    fun setNumberDate(num: Int, maxRoomCount: Int?) {
        bind.tvNum.text = num.toString()
        setSubEnable(num > 1)
        // Example: setNumberDate(9, null) enables minus because 9 > 1, and disables plus because 9
        // < 9 is false, so plus taps show the toast with the stored maximum of 9.
        setAddEnable(num < (maxRoomCount ?: 9))
        this.maxRoomCount = maxRoomCount ?: 9
    }

    private fun setSubEnable(isEnable: Boolean) {
        subEnable = isEnable
        bind.btnSub.setImageResource(if (isEnable) R.drawable.ic_reduce else R.drawable.ic_reduce_unable)
    }

    private fun setAddEnable(isEnable: Boolean) {
        addEnable = isEnable
        bind.btnAdd.setImageResource(if (isEnable) R.drawable.ic_add else R.drawable.ic_add_unable)
    }

    private var isExchangeGoods = false
    fun isExchangeGoods(isExchangeGoods: Boolean) {
        this.isExchangeGoods = isExchangeGoods
        // Passing false only clears the flag; the buttons keep their disabled state and icons
        // until the next setNumberDate.
        if (isExchangeGoods) {
            setSubEnable(false)
            setAddEnable(false)
        }
    }
}
