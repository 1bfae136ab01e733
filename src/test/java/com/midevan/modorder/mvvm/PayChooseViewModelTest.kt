/*
 * Checks that PayChooseViewModel.apiAliPay with isWholeSale true calls the intention aliPay
 * endpoint after login, sending in1 as intentionNo.
 */
package com.midevan.modorder.mvvm

import backend.ShopBackend
import com.midevan.modgoods.Jobs
import com.midevan.modorder.OrderJobs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PayChooseViewModelTest {

    @Test
    fun wholesaleAlipayGoesToTheIntentionEndpoint() {
        OrderJobs.login()
        PayChooseViewModel(RuntimeEnvironment.getApplication()).apiAliPay("in1", isWholeSale = true)
        // The await only proves the call was made; the next line checks its query.
        Jobs.await { ShopBackend.lastRequest("/consumer/intention/app/aliPay") != null }
        assertEquals("in1", ShopBackend.lastRequest("/consumer/intention/app/aliPay")!!.requestUrl!!.queryParameter("intentionNo"))
    }
}
