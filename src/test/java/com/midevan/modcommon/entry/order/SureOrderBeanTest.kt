/*
 * Parses an order-confirmation response with one unusable coupon into SureOrderBean using Gson. It
 * then serializes that coupon back to a JSON tree and checks that its fields, including the nested
 * ticket_info, survived.
 */
package com.midevan.modcommon.entry.order

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class SureOrderBeanTest {

    @Test
    fun unusableCouponsKeepTheirCouponFields() {
        val json = """{"coupon_list":{"count":1,"rows":[],"rows_unable":[{"coupon_id":30,"name":"test","valid_type_name":"有效商品",
            "valid_date_type":"1","valid_date_danymic_days":5,"prom_type":2,"prom_money":"20","user_coupon_id":1,
            "ticket_info":{"coupon_id":30,"name":"test","type":1,"worth":"20","worth_type":"2","type_content":"折扣券"}}]}}"""

        // The round trip checks the bean's field names without naming its Kotlin properties. A
        // field the bean lacks or names differently is dropped on parsing, so its lookup in the
        // tree gives null.
        val unable = Gson().toJsonTree(Gson().fromJson(json, SureOrderBean::class.java).coupon_list.rows_unable[0]).asJsonObject

        assertEquals("test", unable["name"]?.asString)
        assertEquals("有效商品", unable["valid_type_name"]?.asString)
        assertEquals(5, unable["valid_date_danymic_days"]?.asInt)
        assertEquals(1, unable["user_coupon_id"]?.asInt)
        assertEquals("折扣券", unable["ticket_info"]?.asJsonObject?.get("type_content")?.asString)
    }
}
