/*
 * Bottom popup showing member-card payment details, where a checkbox decides whether the card is
 * applied. The first card in the list supplies the label, balance and goods images. Ticking the
 * box shows the goods row and usage text and shows amount as the price; unticking hides both and
 * shows 0. Confirm passes the final checkbox state to toPay and then dismisses, while the question
 * mark only calls ruleAction.
 */
package com.midevan.modorder.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.entry.coupon.OrgCardBean
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modorder.R
import com.midevan.modorder.adapter.GoodsImageAdapter
import com.midevan.modorder.databinding.DialogMemberCardPayBinding
import com.lxj.xpopup.XPopup

class MemberCardPayDialog(
    context: Context,
    private val isUse: Boolean,
    private val amount: String,
    private val list: List<OrgCardBean>,
    private val toPay: (isSelect: Boolean) -> Unit,
    private val ruleAction: () -> Unit
) : BaseBottomPopupDialog(context) {

    companion object {
        fun show(
            context: Context,
            isUse: Boolean,
            amount: String,
            list: List<OrgCardBean>,
            toPay: (isSelect: Boolean) -> Unit,
            ruleAction: () -> Unit
        ) {
            // Callers open the dialog through this builder rather than constructing it directly,
            // so XPopup manages its display.
            XPopup.Builder(context)
                .asCustom(MemberCardPayDialog(context, isUse, amount, list, toPay, ruleAction)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_member_card_pay

    /**
     * Bound lazily to bottomPopupContainer, so it must not be touched before onCreate, when the
     * layout exists.
     */
    private val bind by lazy { DialogMemberCardPayBinding.bind(bottomPopupContainer) }
    private val goodsAdapter by lazy { GoodsImageAdapter() }

    override fun onCreate() {
        super.onCreate()
        bind.header.tvTitle.text = "会员卡详情"
        bind.header.imaCancel.clickNoRepeat {
            dismiss()
        }
        bind.layoutDiscount.tvContent.text = "会员卡"
        bind.cbUse.setOnCheckedChangeListener { _, isChecked ->
            setCheckChange(isChecked)
        }
        // Setting isChecked only fires the listener when the state changes, so when isUse matches
        // the default unchecked state nothing runs; the explicit call below applies the initial
        // state in every case.
        bind.cbUse.isChecked = isUse
        setCheckChange(isUse)
        bind.rvGoods.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), goodsAdapter)
        // The list must hold at least one card, since first() throws on an empty list; any further
        // cards are ignored.
        val bean = list.first()
        bind.tvLabel.text = bean.batchName
        bind.tvMemberTotal.text = bean.balance
        goodsAdapter.setNewInstance(bean.goodsImages)
        bind.btnConfirm.clickNoRepeat {
            // Reads the checkbox at click time, so the user's last toggle wins over the initial
            // isUse.
            toPay.invoke(bind.cbUse.isChecked)
            dismiss()
        }
        bind.tvQuestionMark.clickNoRepeat {
            ruleAction.invoke()
        }
    }

    private fun setCheckChange(isChecked: Boolean) {
        bind.rvGoods.visibility = if (isChecked) View.VISIBLE else View.GONE
        bind.tvUse.visibility = if (isChecked) View.VISIBLE else View.GONE
        bind.layoutDiscount.tvPrice.setPriceStyle(if (isChecked) amount else 0, 18f, R.color.text_price_red)
    }
}
