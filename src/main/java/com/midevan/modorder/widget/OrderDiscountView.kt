/*
 * Shows an order's totals and discount rows inside a FrameLayout whose child layout is inflated
 * once the view's own XML has finished inflating. The host calls setOrderType to choose rows for
 * the order kind, setDiscountClick to store tap callbacks, and setDiscountData with an OrderBase.
 * setDiscountData fills the totals, then setDiscountInfoView fills the coupon and promotion rows
 * and hands off to setMemberCardPayView. All of them share the binding, orderType and callback
 * fields, so the binding must exist first, and orderType should be set before data because the
 * store-coupon row branches on it.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.midevan.modcommon.entry.goods.OrderBase
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modorder.R
import com.midevan.modorder.databinding.LayoutOrderDiscountViewBinding

class OrderDiscountView : FrameLayout {

    /**
     * Created in onFinishInflate, so calling any setter before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bind: LayoutOrderDiscountViewBinding

    /**
     * This is the only constructor, the two-argument form used when the view is inflated from XML.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        bind =
            LayoutOrderDiscountViewBinding.inflate(LayoutInflater.from(context), this, true)
        bind.layoutTotalPrice.leftText.setMediumStyle()
    }

    /**
     * Defaults to "1". setDiscountInfoView reads it, so its value when setDiscountData runs
     * decides how the store-coupon row looks.
     */
    private var orderType = "1"

    //记录
    fun setOrderType(orderType: String) {
        this.orderType = orderType
        // "1" and "7" show the delivery row. "2" hides it and turns the goods-total row into a
        // tappable entry with an arrow. Any other value only hides the delivery row.
        when (orderType) {
            "1", "7" -> {
                bind.layoutTotalDistributionPay.visibility = VISIBLE
            }
            "2" -> {
                //民宿隐藏配送信息，展示房费总价
                bind.layoutTotalDistributionPay.visibility = GONE
                bind.layoutGoodsTotalPrice.leftText.text = "房费总价"
                bind.layoutGoodsTotalPrice.rightIcon.setImageResource(R.drawable.right)
                // The lambda reads the field at tap time, so setDiscountClick only has to run
                // before the user taps.
                bind.layoutGoodsTotalPrice.clickNoRepeat {
                    homestayPayDetailAction.invoke()
                }
            }
            else -> {
                bind.layoutTotalDistributionPay.visibility = GONE
            }
        }
    }

    /**
     * Each callback is lateinit, so a tap on a row before setDiscountClick has run throws.
     */
    private lateinit var storeCouponAction: () -> Unit
    private lateinit var platCouponAction: () -> Unit
    private lateinit var promDiscountAction: () -> Unit
    private lateinit var multiStoreDiscountAction: () -> Unit
    private lateinit var memberDiscountAction: () -> Unit
    private lateinit var homestayPayDetailAction: () -> Unit

    fun setDiscountClick(
        storeCouponAction: () -> Unit,
        platCouponAction: () -> Unit,
        promDiscountAction: () -> Unit,
        multiStoreDiscountAction: () -> Unit,
        memberDiscountAction: () -> Unit,
        homestayPayDetailAction: () -> Unit
    ) {
        this.storeCouponAction = storeCouponAction
        this.platCouponAction = platCouponAction
        this.promDiscountAction = promDiscountAction
        this.multiStoreDiscountAction = multiStoreDiscountAction
        this.memberDiscountAction = memberDiscountAction
        this.homestayPayDetailAction = homestayPayDetailAction
    }

    fun setDiscountData(
        data: OrderBase,
        exchangeConfirmOrderDisable: Boolean,
        isExchangeGoods: Boolean,
        isFree: Boolean
    ) {
        with(bind) {
            with(bind.layoutTotalPrice.rightText) {
                // When this flag is set, a placeholder replaces the payable total.
                if (exchangeConfirmOrderDisable) {
                    text = "--"

                } else {
                    // Negative amounts are clamped, so a mergePayment of -3 is displayed as 0.
                    setPriceStyle(
                        if (data.mergePayment <= 0) 0 else data.mergePayment,
                        size = 20f,
                        colorText = R.color.text_price_red
                    )
                }
            }

            // Even when isFree hides this row, its price text is still filled below.
            layoutGoodsTotalPrice.visibility = if (isFree) {
                GONE
            } else {
                VISIBLE
            }

            layoutGoodsTotalPrice.rightText.setPriceStyle(
                if (data.mergeTotalAmount <= 0) 0 else data.mergeTotalAmount,
                size = 16f,
                colorText = R.color.textPrimaryColor,
            )

            // A null mergePostFee leaves the delivery text as it was from any earlier call.
            data.mergePostFee?.let {
                layoutTotalDistributionPay.rightText.setPriceStyle(
                    it,
                    size = 16f,
                    colorText = R.color.textPrimaryColor,
                    addition = "+",
                    additionSpace = 1f,
                )
            }

            setDiscountInfoView(data, isExchangeGoods)
        }
    }

    private fun setDiscountInfoView(data: OrderBase, isExchangeGoods: Boolean) {
        with(bind) {
            // The first matching branch wins. Exchange goods comes before the supplier coupon fee,
            // and that comes before type "2". For example, with isExchangeGoods false and
            // mergeSupplierCouponFee 5.0, the row shows the fee as a deduction whatever the
            // orderType.
            when {
                isExchangeGoods -> {
                    layoutStoreDiscount.visibility = VISIBLE

                    // For type "2", the arrow and the tap handler are set only when the first
                    // sub-order reports available supplier coupons. Otherwise the icon is cleared.
                    if (orderType == "2") {
                        val canSupplierCouponCount = data.orderList?.firstOrNull()?.canSupplierCouponCount
                        if (canSupplierCouponCount!! > 0) {
                            layoutStoreDiscountPrice.rightIcon.setImageResource(R.drawable.right)
                            layoutStoreDiscount.clickNoRepeat {
                                storeCouponAction.invoke()
                            }
                            setTextStatus(
                                layoutStoreDiscountPrice.rightText,
                                "抵扣商品",
                                R.color.text_price_red
                            )
                        } else {
                            setTextStatus(
                                layoutStoreDiscountPrice.rightText,
                                "无可用优惠券",
                                R.color.textPrimaryColor
                            )
                            layoutStoreDiscountPrice.rightIcon.setImageIcon(null)
                        }
                    } else {
                        // For other types in exchange mode, the icon is cleared and no tap handler
                        // is set here.
                        layoutStoreDiscountPrice.rightIcon.setImageIcon(null)
                        setTextStatus(
                            layoutStoreDiscountPrice.rightText,
                            "抵扣商品",
                            R.color.text_price_red
                        )
                    }

                }
                // A positive supplier coupon fee is shown as a red "-" amount with an arrow that
                // opens the store-coupon action.
                data.mergeSupplierCouponFee > 0 -> {
                    //商家优惠券抵扣
                    layoutStoreDiscount.visibility = VISIBLE
                    setPriceText(layoutStoreDiscountPrice.rightText, data.mergeSupplierCouponFee)
                    layoutStoreDiscountPrice.rightIcon.setImageResource(R.drawable.right)
                    layoutStoreDiscount.clickNoRepeat {
                        storeCouponAction.invoke()
                    }
                }
                // This branch is reached only when there is no exchange and no supplier fee. It
                // prompts the user to pick a coupon if any are available.
                orderType == "2" -> {
                    val canSupplierCouponCount = data.orderList?.firstOrNull()?.canSupplierCouponCount
                    //展示优惠券相关信息
                    if (canSupplierCouponCount!! > 0) {
                        setTextStatus(
                            layoutStoreDiscountPrice.rightText,
                            "请选择优惠券",
                            R.color.textThirdColor
                        )
                        layoutStoreDiscountPrice.rightIcon.setImageResource(R.drawable.right)
                        layoutStoreDiscount.clickNoRepeat {
                            storeCouponAction.invoke()
                        }
                    } else {
                        setTextStatus(
                            layoutStoreDiscountPrice.rightText,
                            "无可用优惠券",
                            R.color.textPrimaryColor
                        )
                        layoutStoreDiscountPrice.rightIcon.setImageIcon(null)
                    }
                    layoutStoreDiscount.visibility = VISIBLE
                }
                else -> {
                    // When no branch applies, the store-coupon row is hidden.
                    layoutStoreDiscount.visibility = GONE
                }
            }

            // Only canPlatCouponCount controls visibility. The text and tap handler below are set
            // even when the row is hidden.
            layoutPlatformDiscount.visibility = if (data.canPlatCouponCount > 0) {
                VISIBLE
            } else {
                GONE
            }

            // A platCouponId of "0" means no platform coupon is chosen, so a prompt is shown. Any
            // other id shows platCouponFee as a deduction.
            if (data.platCouponId == "0") {
                setTextStatus(
                    layoutPlatformDiscountPrice.rightText,
                    "请选择优惠券",
                    R.color.textThirdColor
                )
            } else {
                setPriceText(layoutPlatformDiscountPrice.rightText, data.platCouponFee)
                layoutPlatformDiscountPrice.rightIcon.setImageResource(R.drawable.right)
            }
            layoutPlatformDiscount.clickNoRepeat {
                platCouponAction.invoke()
            }

            // The promotion row appears, with its amount and tap handler, only when mergePromFee
            // is positive.
            if (data.mergePromFee > 0) {
                setPriceText(layoutPromDiscountPrice.rightText, data.mergePromFee)
                layoutPromDiscount.visibility = VISIBLE
                layoutPromDiscount.clickNoRepeat {
                    promDiscountAction.invoke()
                }
            } else {
                layoutPromDiscount.visibility = GONE
            }

            // The full-minus row follows the same rule: it is visible and tappable only for a
            // positive fullMinusFee.
            if (data.fullMinusFee > 0) {
                layoutMultiStoreDiscount.visibility = VISIBLE
                setPriceText(layoutMultiStoreDiscountPrice.rightText, data.fullMinusFee)
                layoutMultiStoreDiscount.clickNoRepeat {
                    multiStoreDiscountAction.invoke()
                }
            } else {
                layoutMultiStoreDiscount.visibility = GONE
            }

            setMemberCardPayView(data)
        }
    }

    private fun setMemberCardPayView(data: OrderBase) {
        with(bind) {
            // The comparison with true means a null canMembershipCard hides the row.
            layoutMemberDiscount.visibility = if (data.canMembershipCard == true) {
                VISIBLE
            } else {
                GONE
            }
            if (data.useMembershipCard == true) {
                // memberType 1 selects the plain member label and badge. Every other value,
                // including null, selects the union-benefit label and badge.
                if (data.memberType == 1) {
                    layoutMemberDiscountPrice.leftText.text = "会员卡"
                    bind.tvMemberNormal.visibility = VISIBLE
                    bind.tvMemberUnion.visibility = GONE
                } else {
                    layoutMemberDiscountPrice.leftText.text = "工会福利"
                    bind.tvMemberNormal.visibility = GONE
                    bind.tvMemberUnion.visibility = VISIBLE
                }
                // A null membershipCardFee is shown as 0.0.
                setPriceText(
                    layoutMemberDiscountPrice.rightText,
                    data.membershipCardFee?.toDouble() ?: 0.0
                )
                layoutMemberDiscount.clickNoRepeat {
                    memberDiscountAction.invoke()
                }
            } else {
                // When no card is used, only the amount text changes. The label and badges keep
                // whatever an earlier call set.
                setTextStatus(layoutMemberDiscountPrice.rightText, "不使用", R.color.textThirdColor)
            }
        }
    }

    /**
     * All deductions share one style: a "-" prefix, red, 16 size and no special bold.
     */
    private fun setPriceText(view: TextView, price: Double) {
        view.setPriceStyle(
            price,
            size = 16f, addition = "-", spanCenter = true, colorText = R.color.text_price_red,
            specBold = false, additionSpace = 1f
        )
    }

    private fun setTextStatus(textView: TextView, content: String, colorId: Int) {
        // Resetting the size to 14sp and the typeface to default undoes the price styling that an
        // earlier call may have left on the same TextView.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.typeface = null
        textView.text = content
        // colorId is a color resource id, resolved against the TextView's context.
        textView.setTextColor(colorId.color(textView.context))
    }
}
