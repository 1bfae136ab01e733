/*
 * Shows the homestay order-confirmation form: the goods summary, the stay dates and night count, a
 * room-count stepper, a purchase-note button and contact fields that validate their input. The
 * binding is created in onFinishInflate, so the view must be inflated from XML. The host must then
 * call changeStayInfo and setGoodsInfo before the user taps anything, because the click handlers
 * read lateinit callbacks and the fragment manager. Stay and room changes go back out through
 * those callbacks, and the host pushes new values in with setStayInfo and setRoomNumInfo. At
 * submit time the host reads the getContact methods, each of which shows a toast and returns null
 * when it rejects the input.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.CertificateVerifyUtils
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.drawable
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.getDayCount
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.long2Week
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modorder.R
import com.midevan.modorder.databinding.LayoutHomestayCheckOrderInfoBinding
import com.midevan.modorder.dialog.OrderBuyNoteDialog

class HomestayCheckOrderInfoView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {


    /**
     * Set by setGoodsInfo; while it is null, tapping the purchase-note button does nothing.
     */
    private var goodsId: String? = null
    private lateinit var bind: LayoutHomestayCheckOrderInfoBinding
    /**
     * Assigned only in setGoodsInfo, so a tap on the purchase-note button before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentManager: FragmentManager

    /**
     * Called with true for the stepper's add button and false for subtract. The view never changes
     * the count itself; the host answers with setRoomNumInfo.
     */
    private lateinit var changeRoomCountAction: (add: Boolean) -> Unit
    private lateinit var changeStayDayAction: () -> Unit

    /**
     * The binding is attached here rather than in the constructor, so every setter in this class
     * must run after inflation finishes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = LayoutHomestayCheckOrderInfoBinding.inflate(LayoutInflater.from(context), this, true)
        setView()
    }

    /**
     * Stores the host's callbacks. It must be called before the stay-day row or the stepper is
     * tapped, or the lateinit reads throw.
     */
    fun changeStayInfo(changeStayDayAction: () -> Unit, changeRoomCountAction: (add: Boolean) -> Unit) {
        this.changeStayDayAction = changeStayDayAction
        this.changeRoomCountAction = changeRoomCountAction
    }

    private fun setView() {
        // Builds the fixed notice from a leading space, an image span for the tip icon and then
        // the notice text.
        SpannableHelper.bind(bind.tvTip)
            .add(" ")
            .setImageSpan(drawable(R.drawable.icon_order_tip, context), 2)
            .add(" 订单需等商家确认接单后才生效，商家确认结果以平台订单通知和短信通知为准。订单生效后请在约定时间内前往线下门店办理入住。")
            .show()

        bind.llStayDay.clickNoRepeat {
            changeStayDayAction()
        }
        bind.btnBuyNote.clickNoRepeat {
            goodsId?.let {
                val dialog = OrderBuyNoteDialog("住店须知", it)
                dialog.show(fragmentManager, "buyNote")
            }
        }

        bind.layoutNumberOperate.setOperateClick(addAction = {
            changeRoomCountAction(true)
        }, subAction = {
            changeRoomCountAction(false)
        })
        // Prefills the phone field from the logged-in user's profile; a null profile or null
        // mobile leaves the field empty.
        bind.userPhone.setText(UserInfoManager.userInfo?.userInfo?.mobile)
    }

    fun setGoodsInfo(goodsInfo: ShoppingCarListBean.GoodsInfoBean?, fragmentManager: FragmentManager) {
        goodsInfo?.let {
            bind.imgGoods.loadDefault(it.goodsImage)
            bind.tvGoodsName.text = it.goodsName
            bind.tvGoodsSku.text = it.goodsAttr
            goodsId = it.goodsId
        }

        // Assigned even when goodsInfo is null, so the note dialog still has a fragment manager
        // later.
        this.fragmentManager = fragmentManager
    }

    fun setRoomNumInfo(num: Int, maxRoomCount: Int?) {
        bind.layoutNumberOperate.setNumberDate(num, maxRoomCount)
    }

    fun setStayInfo(startTime: Long, endTime: Long, isExchangeGoods: Boolean) {
        // Exchange goods hide the stepper and show a fixed one-room unit text in place of the
        // plain unit.
        bind.layoutNumberOperate.isVisible = !isExchangeGoods
        bind.layoutNumberOperate.isExchangeGoods(isExchangeGoods)
        bind.tvNumUnit.text = if (isExchangeGoods) "1间" else "间"
        // The night count comes from getDayCount over the same two timestamps that the date line
        // shows.
        bind.tvStayNum.text = "共" + getDayCount(startTime, endTime) + "晚"

        // Each date is bold at size 14 in the primary color, and its weekday and the separator are
        // size 12 in the secondary color.
        SpannableHelper.bind(bind.tvStayInfo)
            .add(long2Date(startTime, "MM月dd日")).setTextBold(true).setTextSize(14).setTextColor(color(R.color.textPrimaryColor, context))
            .add(long2Week(startTime)).setTextBold(false).setTextSize(12).setTextColor(color(R.color.textSecondColor, context))
            .add(" — ").setTextBold(false).setTextSize(12).setTextColor(color(R.color.textSecondColor, context))
            .add(long2Date(endTime, "MM月dd日")).setTextBold(true).setTextSize(14).setTextColor(color(R.color.textPrimaryColor, context))
            .add(long2Week(endTime)).setTextBold(false).setTextSize(12).setTextColor(color(R.color.textSecondColor, context))
            .show()
    }


    /**
     * 获取联系电话
     */
    fun getContactMobile(): String? {
        // An empty field and an invalid mobile both show a toast and return null, so a null result
        // means the user has already been told why.
        if (bind.userPhone.text.isEmpty()) {
            ToastUtils.showShort("请输入联系电话")
            return null
        }
        if (!StringUtils.isMobile(bind.userPhone.text.toString())) {
            ToastUtils.showShort("请输入正确的手机号")
            return null
        }
        return bind.userPhone.text.toString()
    }

    /**
     * 获取联系人姓名
     */
    fun getContactName(): String? {
        // Only emptiness is checked; the name is returned exactly as typed.
        if (bind.userName.text.isEmpty()) {
            ToastUtils.showShort("请输入住客姓名")
            return null
        }
        return bind.userName.text.toString()
    }

    /**
     * 获取联系人身份证号
     */
    fun getContactID(): String? {
        val contractID = bind.etCertificateNumber.text.toString()
        return if (TextUtils.isEmpty(contractID)) {
            ToastUtils.showShort("请输入身份证号")
            null
        } else if (!CertificateVerifyUtils.isIDNumber(contractID)) {
            ToastUtils.showShort("请输入合法的身份证号码")
            null
        } else {
            contractID
        }
    }

}
