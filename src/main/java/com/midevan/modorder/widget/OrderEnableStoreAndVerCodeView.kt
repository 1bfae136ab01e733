/*
 * A FrameLayout for order self-pickup that fills one inflated layout with three things: a store
 * card, a third-party verification code block, and a per-SKU verification list. The binding is
 * created in onFinishInflate, so the setters only work after the view has been inflated from XML.
 * setPickUpInfo and setEnableStore write the same store-card views, so whichever is called last
 * wins. setVerInfo keeps the full SKU list in funVerList and first shows at most two rows; a
 * footer swaps in the rest.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.modcommon.dialog.StorePickDialog
import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modcommon.entry.goods.TradeTemplateSelfDtos
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.QRCodeUtil
import com.midevan.modcommon.utils.ext.call
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.mapNavigation
import com.midevan.modorder.R
import com.midevan.modorder.adapter.SkuQRCodeAdapter
import com.midevan.modorder.adapter.SkuQRCodeData
import com.midevan.modorder.databinding.LayoutOrderSelfPickBinding

/**
 *  可提货门店以及第三方验证码
 */
class OrderEnableStoreAndVerCodeView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    /**
     * Assigned only in onFinishInflate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: LayoutOrderSelfPickBinding
    private lateinit var skuAdapter: SkuQRCodeAdapter
    /**
     * Holds every SKU row; the adapter may be given a two-item subList view backed by this list.
     */
    private val funVerList = arrayListOf<SkuQRCodeData>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // attachToRoot is true, so the inflated layout becomes this view's child.
        bind = LayoutOrderSelfPickBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 设置自提信息以及地址
     */
    fun setPickUpInfo(goodsPickInfo: OrderDetailBean.GoodsPickInfoBean?) {
        goodsPickInfo?.let { data ->
            bind.layoutStoreInfo.tvSelfPickStore.text = data.name
            // Expects pickTimeList to have at least one entry, and only the first is shown.
            bind.layoutStoreInfo.tvSelfPickTime.text = data.pickTimeList[0]
            bind.layoutStoreInfo.tvSelfPickAddress.text = data.address
            bind.layoutStoreInfo.tvCall.clickNoRepeat {
                context.call(data.mobile)
            }
            bind.layoutStoreInfo.tvSelfPickAddress.clickNoRepeat {
                context.mapNavigation(data.address)
            }
            // The arrow opens map navigation too; setEnableStore does not set this listener.
            bind.layoutStoreInfo.ivRight.clickNoRepeat {
                context.mapNavigation(data.address)

            }
        }
    }

    /**
     * 设置可提货门店信息
     */
    fun setEnableStore(list: List<TradeTemplateSelfDtos>) {
        // Needs a non-empty list, and only the first store fills the card; businessHoursList must
        // be non-null with at least one entry.
        list[0].apply {
            bind.layoutStoreInfo.tvSelfPickStore.text = name
            bind.layoutStoreInfo.tvSelfPickTime.text = businessHoursList!![0]
            bind.layoutStoreInfo.tvSelfPickAddress.text = address
            bind.layoutStoreInfo.tvCall.clickNoRepeat {
                context.call(getContactMobile())
            }
            bind.layoutStoreInfo.tvSelfPickAddress.clickNoRepeat {
                context.mapNavigation(address)
            }
        }

        //存在多个门店
        if (list.size > 1) {
            bind.layoutStoreInfo.tvMore.visibility = View.VISIBLE
            bind.layoutStoreInfo.tvMore.clickNoRepeat {
                // The dialog gets the whole list, including the store already shown.
                StorePickDialog.show(context, StorePickDialog.ENABLE_STORE, list)
            }
        } else {
            bind.layoutStoreInfo.tvMore.visibility = View.GONE
        }
    }

    /**
     * 第三方核销码信息
     */
    fun setVerCodeInfo(
        codeInfo: OrderBase?,
        order: OrderDetailBean?,
        saveCodeAction: (View, View) -> Unit
    ) {
        // A null codeInfo hides the whole verification block.
        codeInfo?.let {
            bind.layoutVerCode.visibility = View.VISIBLE
            bind.tvWriteCode.text = codeInfo.verCode
            // A null order or order VO puts the text null into the template.
            bind.tvOrderNo.text = "订单编号:${order?.tradeOrderVo?.orderNo}"
            // A QR string wins and is drawn as a 170dp square bitmap; otherwise the image at
            // verCodeUrl is loaded.
            if (!codeInfo.qrCodeStr.isNullOrEmpty()) {
                bind.ivCode.setImageBitmap(
                    QRCodeUtil.createQRCodeBitmap(
                        codeInfo.qrCodeStr,
                        170f.dp(),
                        170f.dp(),
                        null,
                        null
                    )
                )
            } else {
                bind.ivCode.loadDefault(codeInfo.verCodeUrl)
            }
            bind.tvSave.clickNoRepeat {
                // Hands the code container and the goods group to the caller, which decides how to
                // save them.
                saveCodeAction.invoke(bind.llCode, bind.groupGoodsInfo)
            }
            bind.tvStore.text = order?.tradeOrderVo?.storeName
            // Only the first goods item is shown.
            order?.tradeOrderGoodsVoList?.firstOrNull()?.let {
                bind.ivGoods.loadDefault(it.goodsImage)
                bind.tvGoodsName.text = it.goodsName
                bind.tvSku.text = it.skuName
                bind.tvGoodsCount.text = "x${it.sellCount}"
            }
            // Makes the let block return non-null. Otherwise a missing goods list would make it
            // null and trigger the elvis branch, hiding the block.
            Unit
        } ?: run {
            bind.layoutVerCode.visibility = View.GONE
        }
    }

    /**
     *
     * 设置参与订单核销货号
     */
    fun setVerInfo(list: List<OrderDetailBean.OrderBean>?) {
        // A null list leaves every view unchanged.
        list?.let {
            funVerList.clear()
            // Each row stores the verified count, the remaining count and a done flag. For
            // example, sellCount 3 and verCount 1 give remaining 2, not done.
            list.forEach { bean ->
                funVerList.add(
                    SkuQRCodeData(
                        bean.skuName,
                        bean.verCount,
                        bean.sellCount - bean.verCount,
                        bean.sellCount == bean.verCount
                    )
                )
            }
            bind.rvQrcode.visibility = View.VISIBLE
            bind.lineCode.visibility = View.VISIBLE
            bind.tvCodeInfo.visibility = View.VISIBLE
            // A new adapter on each call, so footers from an earlier call are not carried over.
            skuAdapter = SkuQRCodeAdapter()
            bind.rvQrcode.init(adapter = skuAdapter)
            // With five rows, two are shown and the footer offers the other three.
            if (funVerList.size > 2) {
                skuAdapter.addFooterView(getSkuInfoFooterView())
                skuAdapter.setNewInstance(funVerList.subList(0, 2))
            } else {
                skuAdapter.setNewInstance(funVerList)
            }
        }
    }

    private fun getSkuInfoFooterView(): View {
        val footerView = LayoutInflater.from(context).inflate(R.layout.layout_down_open, null)
        footerView.clickNoRepeat {
            // Shows all rows and removes the footer, so expanding happens once per setVerInfo
            // call.
            skuAdapter.setNewInstance(funVerList)
            skuAdapter.removeAllFooterView()
        }
        return footerView
    }
}
