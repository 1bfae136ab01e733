/*
 * Renders each OrgCardBean as a discount card row and marks the row whose userMembershipCardId
 * equals the id passed to setSelectId. Only the marked row shows its horizontal strip of goods
 * images; every other row hides it. The owning dialog receives clicks on tv_discount, updates the
 * id and must then refresh the list, because storing the id does not rebind rows.
 */
package com.midevan.modorder.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.coupon.OrgCardBean
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modorder.R
import com.midevan.modorder.adapter.GoodsImageAdapter

class OrgCardAdapter : BaseQuickAdapter<OrgCardBean, BaseViewHolder>(R.layout.item_org_card_discount) {
    private var selectedId: String? = null

    init {
        // Registering tv_discount lets the dialog's item child click listener fire for that view;
        // without it, clicks on the label would not reach the dialog.
        addChildClickViewIds(R.id.tv_discount)
    }

    /**
     * Only stores the id; the caller must call a notify method for visible rows to change.
     */
    fun setSelectId(selectedId: String?) {
        this.selectedId = selectedId
    }

    override fun convert(holder: BaseViewHolder, item: OrgCardBean) {
        holder
            .setText(R.id.tv_balanceAlias, item.batchName)
            .setText(R.id.tv_discount, "-¥${item.discountAmount}")
            .setText(R.id.tv_endDate, item.expirationDate?.let { "${it.long2Date("yyyy-MM-dd")}到期" }
                ?: "到期日期配置有误")
            .setText(R.id.tv_orgName, item.unionName)
            .setText(R.id.tv_balance, "¥${item.balance}")
        val tvDiscount = holder.getView<TextView>(R.id.tv_discount)
        // Rows are recycled, so the selected flag is set on every bind, to true or false, and the
        // visibility calls below read it.
        tvDiscount.isSelected = item.userMembershipCardId == selectedId
        holder.setGone(R.id.rv_goods, !tvDiscount.isSelected)
        holder.setGone(R.id.tv_use_goods, !tvDiscount.isSelected)
        if (tvDiscount.isSelected) {
            val rvGoods = holder.getView<RecyclerView>(R.id.rv_goods)
            rvGoods.visibility = View.VISIBLE
            // A new GoodsImageAdapter is built on each bind of a selected row and fed that item's
            // goodsImages.
            rvGoods.init(layoutManager = LinearLayoutManager(rvGoods.context, LinearLayoutManager.HORIZONTAL, false), adapter = GoodsImageAdapter().apply {
                setNewInstance(item.goodsImages)
            })
        }
    }
}
