/*
 * Shows a mailing address card, or an empty-state group when no address is given. The binding is
 * created in onFinishInflate, so this view must be inflated from XML, and setData may only run
 * after that. setData switches between the two view groups and fills the receiver and address
 * texts.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modorder.databinding.LayoutMailingAddressBinding

class MailingAddressView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    private lateinit var bind: LayoutMailingAddressBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind =
            LayoutMailingAddressBinding.inflate(LayoutInflater.from(context), this, true)
        bind.tvTitle.setMediumStyle()
    }

    fun setData(address: MineAddressBean?) {
        if (address != null) {
            bind.groupNoAddress.visibility = View.GONE
            bind.groupHaveAddress.visibility = View.VISIBLE
            bind.tvReceiptName.text = address.receiverName
            bind.tvReceiptPhone.text = address.receiverMobile
            // The default badge shows only when isDefault equals exactly 1; any other value hides
            // it.
            bind.tvDefault.visibility = if (address.isDefault == 1) View.VISIBLE else View.GONE
            val provinceName = address.provinceName
            val cityName = address.cityName
            val districtName = address.districtName
            val townName = address.townName
            // Region parts are joined with single spaces, and a null townName becomes empty text,
            // which leaves a trailing space.
            bind.tvReceiptAddress.text = "$provinceName $cityName $districtName ${townName ?: ""}"
            bind.tvReceiptAddressDetail.text = address.address
        } else {
            bind.groupNoAddress.visibility = View.VISIBLE
            bind.groupHaveAddress.visibility = View.GONE
        }
    }
}
