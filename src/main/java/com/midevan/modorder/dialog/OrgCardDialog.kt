/*
 * Bottom popup that lists union welfare cards, shows the discount of the chosen card and hands the
 * choice back through choose when confirm is tapped. selectedId starts as the caller's id and
 * toggles when a row's discount label is clicked. selectedBean is only set by clicks, so confirm
 * looks the initial card up in the list. The close icon dismisses without calling choose.
 */
package com.midevan.modorder.dialog

import android.content.Context
import androidx.core.view.isVisible
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.entry.coupon.OrgCardBean
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modorder.R
import com.midevan.modorder.databinding.DialogOrderDiscountDetailBinding
import com.lxj.xpopup.XPopup

class OrgCardDialog(
    context: Context,
    private var selectedId: String?,
    private val source: List<OrgCardBean>?,
    private var choose: (OrgCardBean?) -> Unit,
) : BaseBottomPopupDialog(context) {

    /**
     * Stays null until a row is clicked or confirm fills it from the list.
     */
    private var selectedBean: OrgCardBean? = null;

    companion object {
        fun show(
            context: Context,
            selectedId: String?,
            source: List<OrgCardBean>?,
            choose: (OrgCardBean?) -> Unit
        ) {
            // Unlike PaySuccessDialog, no dismiss or drag options are turned off here.
            XPopup.Builder(context)
                .asCustom(OrgCardDialog(context, selectedId, source, choose))
                .show()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_discount_detail
    }

    private val bind by lazy {
        // Lazy, so the binding is first created in onCreate, after the layout has been placed in
        // bottomPopupContainer.
        DialogOrderDiscountDetailBinding.bind(bottomPopupContainer)
    }

    private val adapter by lazy {
        OrgCardAdapter()
    }


    override fun onCreate() {
        super.onCreate()
        bind.layoutDiscount.tvContent.setText("工会福利")
        bind.header.tvTitle.setText("工会福利")
        bind.header.imgClose.clickNoRepeat {
            dismiss()
        }
        // Shows the matching card's discount, or "0" when source is null or no card has the id.
        // For example, with selectedId "A" and card A at discountAmount "5", the price shows 5.
        source?.firstOrNull { it.userMembershipCardId == selectedId }?.let {
            bind.layoutDiscount.tvPrice.setPriceStyle(it.discountAmount)
        } ?: run {
            bind.layoutDiscount.tvPrice.setPriceStyle("0")
        }
        bind.recyclerView.init(adapter = adapter)
        // The id is set before the data so the first bind already marks the right row.
        adapter.setSelectId(selectedId)
        adapter.setNewInstance(source?.toMutableList())
        // Clicking the selected row's label clears the choice and resets the price to 0. Clicking
        // another row selects that row and shows its discount.
        adapter.setOnItemChildClickNoRepeat { _, _, position ->
            val bean = adapter.data[position]
            if (bean.userMembershipCardId == selectedId) {
                // 取消选择
                selectedId = null
                selectedBean = null
                bind.layoutDiscount.tvPrice.setPriceStyle("0")
            } else {
                selectedBean = bean
                selectedId = bean.userMembershipCardId
                bind.layoutDiscount.tvPrice.setPriceStyle(bean.discountAmount)
            }
            adapter.setSelectId(selectedId)
            // A full refresh is needed because both the old and the new selected row change.
            adapter.notifyDataSetChanged()
        }
        bind.btnConfirm.isVisible = true
        bind.btnConfirm.clickNoRepeat {
            // 初始选中项未被点击过时，从列表中补全对应数据
            if (!selectedId.isNullOrEmpty() && selectedBean == null)
                selectedBean = adapter.data.firstOrNull {
                    it.userMembershipCardId == selectedId
                }
            // choose receives null after a deselect, when nothing was picked, or when no card
            // matches.
            choose(selectedBean)
            dismiss()
        }
    }

    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }
}
