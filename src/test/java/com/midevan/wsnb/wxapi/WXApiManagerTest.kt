package com.midevan.wsnb.wxapi

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXApiManagerTest {

    @Test
    fun shareWithoutWeChatInstalledReportsTheError() {
        val results = mutableListOf<String>()
        WXApiManager.share(0, WxApiShare.ShareInfo.createText("hello"), object : WXApiManager.OnShareListener {
            override fun onSuccess() { results += "success" }
            override fun onError(errorCode: Int, errorMsg: String) { results += "error $errorCode" }
            override fun onCancel() { results += "cancel" }
        })
        assertEquals(listOf("error -1"), results)
    }
}
