/*
 * Bottom popup that lists equity items, each shown as a name above its description, inside a
 * shared bottom-sheet layout. The secondary constructor builds the list view and fills its adapter
 * before the popup inflates its content. initPopupContent then finds the content container, sets
 * the title and close button, and adds the prepared list view. On dismiss the container is
 * emptied, and the popup's height stays between 40% and 70% of the app height.
 */
package com.midevan.modorder.dialog

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modorder.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class DialogEquityDesc(context: Context) :
    BaseBottomPopupDialog(context) {
    private lateinit var recyclerView: RecyclerView
    private lateinit var llContentView: LinearLayout

    /**
     * Only this constructor creates recyclerView; building the dialog through the primary
     * constructor alone leaves it unset, and addContent would then fail when it reads it.
     */
    constructor(context: Context, source: MutableList<OrderDetailBean.UserExchangeCardItem>) : this(context) {
        initContent(context, source)
    }

    private fun initContent(context: Context, source: MutableList<OrderDetailBean.UserExchangeCardItem>) {
        val rcv = RecyclerView(context)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so rows span the sheet and the
        // list grows with its items.
        rcv.layoutParams = RecyclerView.LayoutParams(-1, -2)
        recyclerView = rcv
        rcv.layoutManager = LinearLayoutManager(context)
        val mAdapter = DescAdapter()
        recyclerView.adapter = mAdapter
        mAdapter.setNewInstance(source)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_bottomsheet
    }

    /**
     * Runs after the layout from getImplLayoutId is inflated, so findViewById can resolve the
     * container, title and close views here.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        llContentView = findViewById(R.id.content)
        findViewById<TextView>(R.id.tv_ac_bottomSheet_title)
            .text = "权益说明"

        findViewById<FrameLayout>(R.id.fl_ac_bottomSheet_close)
            .setOnClickListener { dismiss() }

        addContent()
    }

    private fun addContent() {
        llContentView.addView(recyclerView)
    }

    /**
     * Removing the views detaches recyclerView from the container; Android's addView throws if the
     * view still has a parent, so it cannot be added again without this.
     */
    override fun onDismiss() {
        llContentView.removeAllViews()
        super.onDismiss()
    }

    /**
     * For an app height of 2000 px the minimum is 800 px and the maximum below is 1400 px.
     */
    override fun getMinimumHeight(): Int = (XPopupUtils.getAppHeight(context) * .4f).toInt()

    override fun getMaxHeight(): Int = (XPopupUtils.getAppHeight(context) * .7f).toInt()

    private inner class DescAdapter :
        BaseQuickAdapter<OrderDetailBean.UserExchangeCardItem, BaseViewHolder>(R.layout.item_dialog_equity_desc) {
        // Each row binds powerName to the title text and powerDescription to the content text.
        override fun convert(holder: BaseViewHolder, item: OrderDetailBean.UserExchangeCardItem) {
            holder.setText(R.id.tv_titleDesc, item.powerName)
                .setText(R.id.tv_contentDesc, item.powerDescription)
        }
    }

    companion object {
        fun show(context: Context, source: MutableList<OrderDetailBean.UserExchangeCardItem>) {
            XPopup.Builder(context)
                .asCustom(DialogEquityDesc(context, source))
                .show()
        }
    }
}
