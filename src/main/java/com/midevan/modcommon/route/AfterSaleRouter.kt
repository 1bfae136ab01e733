/*
 * Opens after-sale apply and detail pages in a web activity. Which optional id is present decides
 * the URL path and query. The context-first functions only forward to the extension forms.
 */
package com.midevan.modcommon.route

import android.content.Context
import com.midevan.libroute.RouteHelper

fun Context.afterSaleApply(orderId: String?, subOrderId: String? = null) {
    RouteHelper.toWebActivity(
        url = when (subOrderId) {
            // Without a subOrderId the query carries refundType=3 instead. A null orderId is
            // written into the URL as the text "null".
            null -> "/mall-v1/afterSale/refund/apply?type=add&orderId=$orderId&refundType=3"
            else -> "/mall-v1/afterSale/refund/apply?type=add&orderId=$orderId&subOrderId=$subOrderId"
        },
        title = "售后申请"
    )
}


fun Context.afterSaleDetail(orderId: String, refundId: String? = null) {
    RouteHelper.toWebActivity(
        url = when (refundId) {
            // With no refundId the hotel detail path is used, and it takes only orderId.
            null -> "/mall-v1/afterSale/refund/hotel/detail?orderId=${orderId}"
            else -> "/mall-v1/afterSale/refund/detail?orderId=${orderId}&refundId=${refundId}"
        },
        title = "售后详情"
    )
}

// The form taking the context first.
@JvmName("afterSaleDetailOf")
fun afterSaleDetail(context: Context, orderId: String, refundId: String? = null) =
    context.afterSaleDetail(orderId, refundId)

/**
 * The JVM names are required because each extension compiles to the same static signature, Context
 * first, as its plain twin.
 */
@JvmName("afterSaleApplyOf")
fun afterSaleApply(context: Context, orderId: String?, subOrderId: String? = null) =
    context.afterSaleApply(orderId, subOrderId)
