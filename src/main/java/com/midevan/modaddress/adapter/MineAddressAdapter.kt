/*
 * Binds each saved address to a list row in one of two modes. In select mode the row's check image
 * follows the item's own isSelected flag and the edit button is hidden. Otherwise the check image
 * marks the row whose id matches the one given to setSelectItem.
 */
package com.midevan.modaddress.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modaddress.R
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.utils.ShapeCreator

class MineAddressAdapter :
    BaseQuickAdapter<MineAddressBean, BaseViewHolder>(R.layout.mine_adress_item) {

    /**
     * Registering both ids lets the host get child-click callbacks for the checkbox and the edit
     * button, besides plain row clicks.
     */
    init {
        addChildClickViewIds(R.id.checkbox, R.id.tv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: MineAddressBean) {
        ShapeCreator.create()
            .setStrokeWidth(0.5f)
            .setStrokeColor(Color.parseColor("#FF3D00"))
            .setCornerRadius(2f)
            .into(holder.getView(R.id.tv_default))

        holder.setText(R.id.tv_title, item.provinceName + item.cityName + item.districtName + item.townName)
        holder.setText(R.id.tv_address_detail, item.address)
        holder.setText(R.id.tv_name, item.receiverName)
            .setText(R.id.tv_phone, item.receiverMobile)
            .setVisible(R.id.tv_default, item.isDefault == 1)
            .setGone(R.id.tv_edit, isSelectType)
        if (isSelectType) {
            holder.setImageResource(R.id.address_iv, R.drawable.normal_check_checkbox)
            holder.getView<ImageView>(R.id.address_iv).isSelected = item.isSelected
        } else {
            // With no id set, this mode leaves the image as it is.
            selectId?.let {
                holder.setImageResource(
                    R.id.address_iv,
                    if (item.id == it) R.drawable.ic_check_box_yes else R.drawable.vc_mine_address,
                )
            }
        }
    }

    private var selectId: String? = null
    fun setSelectItem(selectId: String?) {
        this.selectId = selectId
    }

    private var isSelectType = false

    /**
     * Nothing here turns select mode off again, and convert reads the flag on each bind, so rows
     * already on screen keep their old mode until they are rebound.
     */
    fun isSelectType() {
        isSelectType = true
    }
}
