/*
 * Logs in, opens a web page and calls its JavaScript bridge directly to raise the two share
 * sheets. The first test checks the share request's item fields, and that choosing WeChat friends
 * ends in the not-installed toast. The second marks the page as a share-present page, shows the H5
 * sheet, and posts "share_success" on the event bus. That post must report the share with the
 * present's id. root is a lambda, so the fragment is looked up only after the waits show it is
 * there.
 */
package com.midevan.modcommon.share.dialog

import backend.ShopBackend
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.webview.WebJobs
import com.midevan.modgoods.Jobs
import com.midevan.modlive.hasText
import com.midevan.modmine.MineJobs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sharing from a web page's bridge: the sheets offer their targets and hand them to WeChat, absent here. */
@RunWith(RobolectricTestRunner::class)
class ShareFragmentDialogTest {

    /**
     * Logs in first, so the page's later requests carry a user.
     */
    private fun page() = MineJobs.login().let { WebJobs.page() }

    @Test
    fun shareSheetReportsTheShareAndWeChatIsNotInstalled() {
        val (web, bridge) = page()
        ShopBackend.answer("/consumer/share/share", """{"code":0,"msg":"","data":{"shareType":"1,5","shareTitle":"好茶","shareUrl":"https://example.org/g1"}}""")
        bridge.showAppVoteSharePopup("""{"id":"g1","shareType":1}""")
        val root = { web.supportFragmentManager.findFragmentByTag("ShareFragmentDialog")!!.requireView() }
        // The ?. chain keeps the condition false rather than throwing while the fragment or its
        // view is not up yet.
        Jobs.await { ShopBackend.lastRequest("/consumer/share/share") != null && web.supportFragmentManager.findFragmentByTag("ShareFragmentDialog")?.view?.hasText("复制链接") == true }
        // itemId and itemType in the request come from the bridge's id and shareType arguments.
        val body = JSONObject(ShopBackend.lastRequest("/consumer/share/share")!!.body.readUtf8())
        assertEquals("g1", body.getString("itemId"))
        assertEquals(1, body.getInt("itemType"))
        MineJobs.click(root(), "微信好友")
        Jobs.await { ShadowToast.getTextOfLatestToast() == "微信未安装，请安装微信！" }
    }

    @Test
    fun aSharePresentPageCountsTheShareOnceWeChatReportsSuccess() {
        val (web, bridge) = page()
        // Must run before the share, so that a later success is counted for "sp9".
        bridge.isJoinSharePresent("sp9")
        bridge.showShare("""{"title":"好茶","url":"https://example.org/p","target":["0","6"]}""")
        val root = { web.supportFragmentManager.findFragmentByTag("H5ShareFragmentDialog")!!.requireView() }
        Jobs.await { web.supportFragmentManager.findFragmentByTag("H5ShareFragmentDialog")?.view?.hasText("朋友圈") == true }
        MineJobs.click(root(), "微信好友")
        Jobs.await { ShadowToast.getTextOfLatestToast() == "微信未安装，请安装微信！" }
        // The success is posted on the event bus directly, since no WeChat is there to report it.
        EventBusUtils.post("share_success")
        Jobs.await { ShopBackend.lastRequest("/consumer/sharePresent/addShareNum") != null }
        assertEquals("sp9", JSONObject(ShopBackend.lastRequest("/consumer/sharePresent/addShareNum")!!.body.readUtf8()).getString("sharePresentId"))
    }
}
