/*
 * A view that shows at most three service attributes in a vertical list. Its "more" control opens
 * a dialog with the full list. setData keeps the whole list for the dialog and gives the adapter
 * only the first three items. For example, five items show three rows, and the dialog receives all
 * five.
 */
package com.midevan.modgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.adapter.HomestayServiceAdapter
import com.midevan.modgoods.databinding.LayoutHomestayServiceBinding
import com.midevan.modgoods.dialog.HomestayServiceDialog

class HomestayServiceView : FrameLayout {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private val adapter: HomestayServiceAdapter by lazy {
        HomestayServiceAdapter(0)
    }

    private lateinit var bind: LayoutHomestayServiceBinding

    /**
     * This must be set by setData before tvMore is tapped; otherwise reading this lateinit
     * property throws.
     */
    private lateinit var goodsServices: List<GoodsAttributeData>

    override fun onFinishInflate() {
        super.onFinishInflate()
        bind =
            LayoutHomestayServiceBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    private fun init() {
        bind.rvService.init(LinearLayoutManager(context), adapter)
        bind.tvMore.clickNoRepeat {
            HomestayServiceDialog.show(context, goodsServices)
        }
    }


    fun setData(list: List<GoodsAttributeData>) {
        this.goodsServices = list
        // take(3) yields at most three items, or all of them when fewer exist. An empty list
        // clears the rows. The result is copied into a mutable list for the adapter.
        adapter.setNewInstance(this.goodsServices.take(3).toMutableList())
    }
}
