/*
 * A quantity picker with add and reduce buttons around an editable number, kept in num between
 * minNum 1 and maxNum 50. Every setText, whether from setNum or a button, passes through the
 * TextWatcher. The watcher reparses the text into num and enables each button only while a step in
 * its direction stays within bounds.
 */
package com.midevan.modcommon.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.midevan.modcommon.databinding.ViewSelectNumBinding

class SelectNumView : FrameLayout {
    /**
     * Lazy, but init reads it in the constructor, so the layout is inflated during construction.
     */
    private val bind by lazy { ViewSelectNumBinding.inflate(LayoutInflater.from(context), this, true) }

    private var minNum = 1
    private var maxNum = 50
    private var num = 1

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Stores num without any range check; the text watcher then reparses it and sets the button
     * states, so setNum(50) disables add.
     */
    fun setNum(num: Int = minNum) {
        this@SelectNumView.num = num
        bind.numEt.setText(num.toString())
    }

    fun getNum(): Int {
        return num
    }

    private fun init() {
        bind.numEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty field, or text that is not a valid Int such as "-" alone, counts as
            // minNum but leaves both buttons enabled.
            override fun afterTextChanged(text: Editable?) {
                val s = bind.numEt.text.toString()
                if (s.toIntOrNull() == null) {
                    num = minNum
                    bind.btnAdd.isEnabled = true
                    bind.btnReduce.isEnabled = true
                } else {
                    num = s.toInt()
                    bind.btnReduce.isEnabled = num > minNum
                    bind.btnAdd.isEnabled = num < maxNum
                }
            }

        })

        // Set after the watcher is attached, so the starting value 1 disables reduce and enables
        // add.
        bind.numEt.setText(num.toString())
        bind.btnAdd.setOnClickListener {
            if (bind.numEt.text.toString().isEmpty()) {
                num = minNum
            } else {
                // num 49 becomes 50, while 50 stays 50.
                if (num in 0 until maxNum) num++
                else num = maxNum
            }
            bind.numEt.setText(num.toString())
            bind.numEt.clearFocus()
        }
        bind.btnReduce.setOnClickListener {
            if (bind.numEt.text.toString().isEmpty()) {
                num = minNum
            } else {
                // Anything at or below 2 drops to minNum, values above 50 clamp to 50, and the
                // rest step down by one, so 60 becomes 50 and 7 becomes 6.
                if (num <= minNum + 1) num = minNum
                else if (num > maxNum) num = maxNum
                else num--
            }
            bind.numEt.setText(num.toString())
            bind.numEt.clearFocus()
        }

    }
}
