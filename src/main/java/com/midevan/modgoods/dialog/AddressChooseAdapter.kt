/*
 * Binds each MineAddressBean to an address row, showing the street address, the joined region
 * names and a check mark tied to the item's selected flag.
 */
package com.midevan.modgoods.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modgoods.R

class AddressChooseAdapter :
    BaseQuickAdapter<MineAddressBean, BaseViewHolder>(R.layout.item_address_choose) {
    override fun convert(holder: BaseViewHolder, item: MineAddressBean) {
        holder.setText(R.id.tv_address, item.address)
        // Province, city, district and town are joined with no separator between them.
        holder.setText(
            R.id.tv_area,
            "${item.provinceName}${item.cityName}${item.districtName}${item.townName}"
        )
        // In BRVAH a false flag makes the mark INVISIBLE rather than GONE, so the row keeps its
        // layout.
        holder.setVisible(R.id.iv_choose, item.isSelected)

    }
}
