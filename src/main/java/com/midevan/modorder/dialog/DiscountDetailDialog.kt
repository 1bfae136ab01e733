/*
 * Bottom popup showing a discount breakdown: a header with a title and a fixed note, a description
 * and merged discount amount, and a list of discount entries. The static show call builds the
 * dialog from caller values, and onCreate writes them into a view binding of the popup container.
 */
package com.midevan.modorder.dialog

import android.content.Context
import androidx.core.view.isVisible
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.entry.goods.DiscountDetailBean
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modorder.R
import com.midevan.modorder.adapter.DiscountDetailAdapter
import com.midevan.modorder.databinding.DialogOrderDiscountDetailBinding
import com.lxj.xpopup.XPopup

class DiscountDetailDialog(
    context: Context,
    private val title: String,
    private val desc: String,
    private val mergeDiscountFee: String,
    private val discount: List<DiscountDetailBean>?
) : BaseBottomPopupDialog(context) {

    /**
     * Lazy, so the binding is created on first use in onCreate, after the popup container holds
     * the inflated layout.
     */
    private val bind by lazy {
        DialogOrderDiscountDetailBinding.bind(bottomPopupContainer)
    }

    private val adapter by lazy {
        DiscountDetailAdapter()
    }


    override fun getImplLayoutId() = R.layout.dialog_order_discount_detail
    /**
     * The height comes from the shared bottom-dialog helper, not from the content.
     */
    override fun getPopupHeight() =
        context.bottomDialogFixHeight()

    companion object {
        fun show(
            context: Context,
            title: String,
            desc: String,
            mergeDiscountFee: String,
            discount: List<DiscountDetailBean>?
        ) {
            XPopup.Builder(context)
                .asCustom(DiscountDetailDialog(context, title, desc, mergeDiscountFee, discount))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        bind.layoutDiscount.tvContent.text = desc
        bind.header.run {
            tvTitle.text = title
            tvSecondTitle.run {
                isVisible = true
            }
            // This second title line is always shown with the same fixed note, whatever title is
            // passed.
            tvSecondTitle.text = "实际减免金额以系统计算结果为准"
            imgClose.clickNoRepeat {
                dismiss()
            }

        }
        // mergeDiscountFee is passed as a string to the shared price formatter.
        bind.layoutDiscount.tvPrice.setPriceStyle(mergeDiscountFee)
        bind.recyclerView.init(adapter = adapter)
        // toMutableList copies the given entries into the mutable list the adapter takes; a null
        // discount stays null.
        adapter.setNewInstance(discount?.toMutableList())
    }

}
