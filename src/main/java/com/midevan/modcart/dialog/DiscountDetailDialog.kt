/*
 * Shows the cart's discount breakdown in a popup anchored at a view: a four-column grid of
 * discounted goods, a list of discount categories, and the total, discount and final prices.
 * Tapping a goods image toggles its selection, along with linked exchange goods, asks
 * CartViewModel for a new breakdown and passes the ids to the caller. Results come back through
 * the view model's cartDiscountDetailData LiveData, which refills the grid only until the first
 * tap. After that, the grid keeps its own selection state. Closing calls the dismiss listener
 * first.
 */
package com.midevan.modcart.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcart.R
import com.midevan.modcart.adapter.DiscountDetailExpandItemAdapter
import com.midevan.modcart.adapter.DiscountDetailGoodsPreviewAdapter
import com.midevan.modcart.databinding.DialogDiscountDetailBinding
import com.midevan.modcart.mvvm.CartViewModel
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class DiscountDetailDialog(
    mContext: Context,
    private val vm: CartViewModel,
    private val selectedGoods: MutableList<ShoppingCarListBean.GoodsInfoBean>,
    private val carType: Int,
    private val dismissListener: () -> Unit,
    private val selectedListener: (MutableList<String>) -> Unit
) : PartShadowPopupView(mContext) {
    /**
     * Set on the first image tap and never reset, so later results stop replacing the grid, which
     * would otherwise mark every item selected again.
     */
    private var isManualChoose = false
    private val previewAdapter: DiscountDetailGoodsPreviewAdapter by lazy {
        DiscountDetailGoodsPreviewAdapter()
    }

    private val discountCategoryAdapter: DiscountDetailExpandItemAdapter by lazy {
        DiscountDetailExpandItemAdapter()
    }

    /**
     * Lazy because popupContentView has to exist first; it is first read in onCreate.
     */
    private val bind by lazy {
        DialogDiscountDetailBinding.bind(popupContentView)
    }

    override fun getImplLayoutId() = R.layout.dialog_discount_detail
    override fun onCreate() {
        super.onCreate()
        bind.layoutContent.layoutParams.apply {
            // The content is sized to 60% of the screen height, for example 1200 px on a 2000 px
            // screen.
            height = (XPopupUtils.getScreenHeight(context) * 0.6).toInt()
            // The params are assigned back so the view applies the new height.
            bind.layoutContent.layoutParams = this
        }
        bind.viewClose.clickNoRepeat {
            dismiss()
        }
        initPreViewRv()
        // Registered after the adapters are attached, so any emission finds both lists ready.
        registerVMObserver()
    }

    companion object {
        fun show(
            vm: CartViewModel,
            selectedGoods: MutableList<ShoppingCarListBean.GoodsInfoBean>,
            cartType: Int,
            context: Context,
            targetView: View,
            dismissListener: () -> Unit,
            selectedListener: (MutableList<String>) -> Unit
        ) {
            XPopup.Builder(context)
                .atView(targetView)
                .asCustom(
                    DiscountDetailDialog(
                        context,
                        vm,
                        selectedGoods,
                        cartType,
                        dismissListener,
                        selectedListener
                    )
                )
                .show()
        }
    }

    private fun getDiscountDetailData(cartIds: List<String>) {
        vm.getCartDiscountDetail(cartIds, carType)
    }

    private fun initPreViewRv() {
        bind.rvDiscountCategory.layoutManager = LinearLayoutManager(context)
        bind.rvDiscountCategory.adapter = discountCategoryAdapter

        bind.rvAllGoods.layoutManager = GridLayoutManager(context, 4)
        bind.rvAllGoods.adapter = previewAdapter
        previewAdapter.setOnItemChildClickNoRepeat { _, view, position ->
            when (view.id) {
                R.id.imgMain -> {
                    isManualChoose = true
                    // carIds starts with the tapped item's id; a null carId becomes an empty
                    // string.
                    val carId = previewAdapter.data[position].carId
                    val lastIsSelected = previewAdapter.data[position].isSelected
                    val selected = !lastIsSelected
                    val clickItem = selectedGoods.find { it.carId == carId }
                    val carIds = mutableListOf(carId.orEmpty())
                    // Related exchange goods change their selection together with the clicked item
                    if (clickItem!=null && clickItem.goodsType==0 && lastIsSelected) {
                        // Deselecting a main item (goodsType 0) also deselects every selected
                        // exchange item that checkGoodsExchange links to it.
                        selectedGoods.forEach { item ->
                            if (ShoppingCarListBean.checkGoodsExchange(clickItem,item) && item.isSelected) {
                                carIds.add(item.carId.orEmpty())
                            }
                        }
                    } else if (clickItem != null && clickItem.goodsType==1 && !lastIsSelected) {
                        // Selecting an exchange item (goodsType 1) whose linked item is not
                        // selected puts that item's id first. Tapping unselected B linked to
                        // unselected A gives ["A", "B"] with selected true.
                        val find = selectedGoods.find { ShoppingCarListBean.checkGoodsExchange(it,clickItem) }
                        if (find != null && !find.isSelected) {
                            carIds.add(0,find.carId.orEmpty())
                        }
                    }

                    // Only the ids returned by changeSelected go to the view model, while the
                    // listener gets the whole carIds list.
                    val changeCarIds = previewAdapter.changeSelected(carIds,selected)
                    getDiscountDetailData(changeCarIds)
                    selectedListener.invoke(carIds)
                }
                R.id.tv_indicator->{
                    previewAdapter.expandFoldAllData()
                }

            }
        }
    }

    private fun registerVMObserver() {
        vm.cartDiscountDetailData.observe(this) {
            ALog.d("金额明细的弹窗")
            it?.let { data->
                if (isManualChoose.not()){
                    // Every returned item is forced to selected; a null list gives an empty grid.
                    val mutableList = data.dicountGoodsList?.onEach { item ->
                        item.isSelected = true
                    }?.toMutableList() ?: mutableListOf()
                    val dataFactoryList = previewAdapter.dataFactory(mutableList).toMutableList()
                    previewAdapter.setNewInstance(dataFactoryList)
                }

                bind.tvTotalPrice.setPriceStyle(data.goodsTotalPrice,textSize = 24f, textColors = R.color.textPrimaryColor)
                // The discount row shows only for a positive fee, so a null or 0.0 fee hides it.
                bind.layoutTotalDiscount.isVisible = ((data.discountTotalFee ?: 0.00) > 0.00)
                bind.tvTotalDiscount.setPriceStyle(data.discountTotalFee, textSize = 24f, prefixText = "减 ", prefixTextScale = 0.7F)
                discountCategoryAdapter.setNewInstance(data.discountList?.toMutableList())
                bind.tvSumPrice.setPriceStyle(data.sumPrice,textSize = 24f, textColors = R.color.textPrimaryColor)

            }
        }
    }

    override fun dismiss() {
        // The caller is notified before the popup closes.
        dismissListener.invoke()
        super.dismiss()
    }
}
