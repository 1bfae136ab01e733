/*
 * Bottom popup listing room-fee details: a header, a total price row and a list of goods entries.
 * The static show call creates the dialog, and onCreate fills the bound views and loads the list
 * into its adapter.
 */
package com.midevan.modorder.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modorder.R
import com.midevan.modorder.adapter.HomestayPayDetailAdapter
import com.midevan.modorder.databinding.DialogHomestayPayDetailBinding
import com.lxj.xpopup.XPopup

class HomestayPayDetailDialog(
    context: Context,
    private val totalPrice: String,
    private val list: List<ShoppingCarListBean.GoodsInfoBean>?
) : BaseBottomPopupDialog(context) {

    /**
     * Created lazily on first use, when onCreate attaches it to the list view.
     */
    private val payDetailAdapter by lazy { HomestayPayDetailAdapter() }

    /**
     * Lazy binding of the popup container; only valid once the layout is inflated, so the first
     * access is in onCreate.
     */
    private val bind by lazy {
        DialogHomestayPayDetailBinding.bind(bottomPopupContainer)
    }

    override fun getImplLayoutId() = R.layout.dialog_homestay_pay_detail

    companion object {
        fun show(context: Context, totalPrice: String, list: List<ShoppingCarListBean.GoodsInfoBean>?) {
            XPopup.Builder(context)
                    .asCustom(HomestayPayDetailDialog(context, totalPrice, list))
                    .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        bind.header.run {
            tvTitle.text = "房费明细"
            imgClose.clickNoRepeat { dismiss() }
        }
        // The left label of the total row gets medium weight to match the price on the right.
        bind.layoutTotal.leftText.setMediumStyle()
        // The total is drawn at 18 in red with medium weight.
        bind.layoutTotal.rightText.setPriceStyle(totalPrice, 18f, R.color.text_price_red, isMedium = true)
        // Uses an explicit vertical LinearLayoutManager together with the adapter.
        bind.recyclerView.init(LinearLayoutManager(context), payDetailAdapter)

        // The entries are copied into a mutable list for the adapter; a null list stays null.
        payDetailAdapter.setNewInstance(list?.toMutableList())
    }

    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }
}
