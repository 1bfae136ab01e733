/*
 * Displays a horizontal list of goods certificates: onFinishInflate inflates the layout and
 * attaches the adapter to its root, and setData must come after that to fill the list.
 */
package com.midevan.modgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.entry.goods.GoodsCertificates
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.adapter.GoodsAuthAdapter
import com.midevan.modgoods.databinding.LayoutGoodsAuthViewBinding

class GoodsAuthView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val adapter by lazy { GoodsAuthAdapter() }
    private lateinit var bind: LayoutGoodsAuthViewBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutGoodsAuthViewBinding.inflate(LayoutInflater.from(context), this, true)
        bind.root.init(LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }, adapter)
    }

    fun setData(list: List<GoodsCertificates>) {
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter.
        adapter.setNewInstance(list.toMutableList<Any>())
    }
}
