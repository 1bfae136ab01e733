/*
 * Holds a template's name, type, owner ids and list of charging rules, and checks that the user
 * filled them in. checkData shows a short toast for the first missing field it finds and returns
 * false, so the caller gets a yes/no result and the user sees one prompt at a time.
 */
package com.midevan.modcommon.entry.goods

import com.midevan.modcommon.utils.ToastUtils

data class TemplateBean(
 var templateType: String,
 var name: String? = null,
 val id: String? = null,
 var suppliersUserId: String? = null,
 var storeId: String? = null,
 var tradeBillCommonDtoList: MutableList<TemplateChargingType> = mutableListOf(),
 var isShowDivide: Boolean = false,
 var billType: Int? = 0
) {

    /**
     * True when storeId is "0", null or empty.
     */
    fun isSystemSet() = storeId == "0" || storeId.isNullOrEmpty()

    fun setDivide() {
        isShowDivide = true
    }

    /**
     * Checks the name first, then each rule in list order. An empty rule list passes once the name
     * is set.
     */
    fun checkData():Boolean{
        if (name.isNullOrEmpty()){
            ToastUtils.showShort("请填写模板名称")
            return false
        }
        for (tempCharging in tradeBillCommonDtoList) {
            if (tempCharging.areaFullPath.isNullOrEmpty()){
                ToastUtils.showShort("请选择配送地区")
                return false
            }
            // Rules whose billType is not 1 only need an area path.
            if (tempCharging.billType==1){
                if (tempCharging.firstFee.isNullOrEmpty()){
                    // Both branches reject the same missing firstFee; only the prompt differs,
                    // with templateType "1" asking for the first-piece fee.
                    if (templateType == "1"){
                        ToastUtils.showShort("请填写首件计费")
                    }else{
                        ToastUtils.showShort("请填写运费")
                    }

                    return false
                }
                // renewFee is required only for templateType "1".
                if (templateType == "1"&&tempCharging.renewFee.isNullOrEmpty()){
                    ToastUtils.showShort("请填写续件计费")
                    return false
                }
                // shipCondition is required only when isShip is 1.
                if (tempCharging.isShip == 1&&tempCharging.shipCondition.isNullOrEmpty()){
                    ToastUtils.showShort("请填写条件包邮")
                    return false
                }
            }
        }
        return true
    }
}
