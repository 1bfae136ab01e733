/*
 * On a picked address, shows its four region names joined by spaces in the address field, then
 * passes the matching four codes to getPostInfo.
 */
package com.midevan.modgoods.fragment

import com.midevan.modcommon.entry.mine.MineAddressBean

internal class AddressSelectedListener(private val fragment: FarmGoodsBaseAttributeFragment): (MineAddressBean) -> Unit {
    override fun invoke(it: MineAddressBean) {
        fragment.bind.tvAddress.text =
            (it.provinceName + " " + it.cityName + " " + it.districtName + " " + it.townName)
        fragment.getPostInfo(
            it.provinceCode, it.cityCode, it.districtCode, it.townCode
        )
    }
}
