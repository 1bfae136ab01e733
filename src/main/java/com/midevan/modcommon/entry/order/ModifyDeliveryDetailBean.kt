/*
 * Holds an order's delivery address change request, with the old and new receive info and its
 * review outcome.
 */
package com.midevan.modcommon.entry.order

data class ModifyDeliveryDetailBean(
    val createTime: Long,
    val newReceiveInfo: ReceiveInfo,
    val oldReceiveInfo: ReceiveInfo,
    val orderId: String,
    val refuseReason: String?,
    val reviewStatus: Int //0:待审核，1:通过，2:已拒绝
) {
    val modifyStatus: String
        get() {
            // Any status other than 0, 1 or 2 yields an empty string.
            return when (reviewStatus) {
                0 -> "申请已提交，等待处理中"
                1 -> "地址修改成功"
                2 -> "修改失败"
                else -> ""
            }
        }
}
