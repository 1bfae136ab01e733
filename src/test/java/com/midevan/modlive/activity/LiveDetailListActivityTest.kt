/*
 * Tests the live detail screen over ShopBackend answers and RoomIMStandIn rooms, with user "Me"
 * signed in through LiveJobs. open() routes to a room by live id, creates the started activity,
 * and returns its window's decor view; LiveJobs.find, hasText and listData then read only views
 * that are shown. The five tests cover chat and likes in a live room, buying goods, swiping to the
 * next room, setting a reminder for a coming room, and seeking in a replay. The activityId of the
 * chat info request, held in room, shows which room the screen has entered.
 */
package com.midevan.modlive.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.widget.SeekBar
import android.widget.TextView
import backend.ShopBackend
import com.midevan.libroute.RouteHelper
import com.midevan.modlive.LiveJobs
import com.midevan.modlive.R
import com.midevan.modlive.hasText
import com.midevan.modlive.listData
import com.midevan.modlive.sdk.ui.msg.TCChatEntity
import com.midevan.modlive.sdk.ui.msg.adapter.LiveMsgAdapter
import com.midevan.modlive.openStarted
import com.midevan.modlive.field
import com.midevan.modlive.sdk.MLVBLiveRoom
import com.midevan.modlive.sdk.roomutil.im.RoomIMStandIn
import androidx.core.os.bundleOf
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LiveDetailListActivityTest {
    /**
     * Path of the room's chat info request; its activityId query parameter tells which room the
     * screen entered.
     */
    private val room = "/consumer/tradeLiveActivityFrontController/selectLiveChatInfo"
    private fun open(liveId: String) = openStarted<LiveDetailListActivity> { RouteHelper.toLiveDetailListActivity(liveId) }
        .window.decorView

    /**
     * In a live room the anchor's stream plays, the user sees the entry notice and others' messages, sends a chat
     * message (an empty one is not sent, one the filter flags is shown masked and not sent) and likes.
     */
    @Test
    fun liveRoomChatAndLikes() {
        LiveJobs.backend()
        // The room is added before the screen opens, so entering live 501 finds the anchor's room
        // and its stream URL.
        RoomIMStandIn.addRoom(RoomIMStandIn.Room("room501", "Tea", "rtmp://127.0.0.1/live/room501")) // the anchor's room
        val heard = mutableListOf<String>() // what another viewer in the room receives
        // Messages that carry a cmd are ignored, so heard keeps only plain chat text that reaches
        // the other viewer.
        RoomIMStandIn.join("room501", "u2") { _, _, _, _, cmd, text -> if (cmd == null) heard.add(text) }
        val root = open("501")
        val chat = LiveJobs.find(root, R.id.rv_live_chat)!!
        // Each row is sender name and content joined with nothing in between, so "Me来了" is the
        // entry notice for the signed-in user.
        fun msgs() = chat.listData(LiveMsgAdapter::class.java).map { (it as TCChatEntity).senderName + it.content }
        // Waits until the user's own entry notice has arrived and the list starts with the notice
        // that begins "为维护".
        LiveJobs.await { "Me来了" in msgs() && msgs()[0].startsWith("为维护") }
        assertEquals("501", ShopBackend.lastRequest(room)!!.requestUrl!!.queryParameter("activityId"))
        // Reads the private url of the room's player, which shows that the anchor's stream was
        // played.
        assertEquals("rtmp://127.0.0.1/live/room501", MLVBLiveRoom.sharedInstance(root.context).field<Any>("player").field("url"))
        RoomIMStandIn.send("room501", "u2", "Ann", "", null, "hi")
        LiveJobs.await { msgs().last() == "Ann:hi" }
        // Each input pauses 350 ms of real time, opens the input bar, waits for its send button to
        // show, fills the text and sends it.
        fun input(text: String) {
            Thread.sleep(350)
            LiveJobs.find(root, R.id.tv_input)!!.performClick()
            LiveJobs.await { LiveJobs.find(root, R.id.inputSend) != null }
            (LiveJobs.find(root, R.id.inputText) as EditText).setText(text)
            LiveJobs.find(root, R.id.inputSend)!!.performClick()
        }
        // A whitespace-only message is not sent, so the next check can only pass if "hello all" is
        // the last message shown.
        input("  ")
        input("hello all")
        LiveJobs.await { msgs().last() == "Me:hello all" }
        // The filter flags text only from this point on, so "hello all" passed the filter and
        // "badword" is flagged.
        ShopBackend.answer("/consumer/sensitive_words/filter", """{"code":0,"data":true}""")
        input("badword")
        // A flagged message is still shown to the sender, but masked.
        LiveJobs.await { msgs().last() == "Me:b***d" }
        // Two filter calls, for "hello all" and "badword", show that the blank input never reached
        // the filter.
        assertEquals(2, ShopBackend.requests.count { it.path!!.contains("sensitive_words/filter") })
        // Only "hello all" reached u2, so the flagged message was shown locally but not sent.
        assertEquals(listOf("hello all"), heard)
        val likes = (LiveJobs.find(root, R.id.tv_like_count) as TextView)
        likes.rootView.findViewById<View>(R.id.iv_like).performClick()
        // The count is read straight after the tap without waiting, so the screen updates it at
        // once.
        assertEquals("4", likes.text.toString())
        // The like report is sent later, and its body must carry userOperation 3 and likeCount 1.
        LiveJobs.await { ShopBackend.requests.any { it.body.clone().readUtf8().let { b -> "\"userOperation\":3" in b && "\"likeCount\":1" in b } } }
    }

    /** The room's goods button lists its goods: one is added to the cart, one opens its detail. */
    @Test
    fun roomGoodsAddToCartAndOpenDetail() {
        LiveJobs.backend()
        val root = open("501")
        // The view count text shows that the room's info has loaded before the goods button is
        // used.
        LiveJobs.await { root.hasText("12人次观看") }
        LiveJobs.find(root, R.id.iv_live_goods)!!.performClick()
        LiveJobs.await { root.hasText("明前龙井") }
        assertEquals("501", ShopBackend.lastRequest("/consumer/tradeLiveActivityFrontController/getLiveGoods")!!.requestUrl!!.queryParameter("liveActivityId"))
        LiveJobs.find(root, R.id.tv_buy)!!.performClick()
        // The spec choice "已选：5斤" must show before the item can be added to the cart.
        LiveJobs.await { root.hasText("已选：5斤") }
        LiveJobs.find(root, com.midevan.modcommon.R.id.btn_add_Cart)!!.performClick()
        LiveJobs.await { ShopBackend.lastRequest("/consumer/order/car/add")?.body?.clone()?.readUtf8()?.contains("\"goodsId\":\"g1\"") == true }
        // Tapping the goods row starts the goods detail, with the goods id carried as an extra.
        LiveJobs.find(root, R.id.fl_container)!!.performClick()
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("g1", detail.getStringExtra("goodsId"))
    }

    /** Swiping up at the end of a room loads the next room and enters it (a room page fills the screen). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun swipeToNextRoom() {
        LiveJobs.backend()
        // The next-room answer gives room 504, which is live with liveStatus 1.
        ShopBackend.answer("/consumer/tradeLiveActivityFrontController/getNextLiveActivity",
            """{"code":0,"data":{"id":"504","roomId":"room504","liveStatus":1}}""")
        val root = open("501")
        LiveJobs.await { root.hasText("12人次观看") }
        val list = LiveJobs.find(root, R.id.recyclerView) as RecyclerView
        val pager = list.parent.parent as View // the list's refresh layout: dragging up at the end loads more
        // Each event uses down time 0 and x = 100; only y changes during the drag.
        fun touch(action: Int, y: Int) = pager.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100f, y.toFloat(), 0))
        touch(MotionEvent.ACTION_DOWN, 400)
        // Moves up from 380 to 100 in steps of 20, 280 px in all, idling the main looper after
        // each step so the refresh layout follows the drag.
        for (y in 380 downTo 100 step 20) { touch(MotionEvent.ACTION_MOVE, y); ShadowLooper.idleMainLooper() }
        touch(MotionEvent.ACTION_UP, 100)
        // The next room is appended after the current one, which makes two pages.
        LiveJobs.await { list.adapter!!.itemCount == 2 }
        list.scrollToPosition(1)
        // Scrolling to the new page enters room 504, which shows as a chat info request for
        // activity 504.
        LiveJobs.await { ShopBackend.lastRequest(room)?.requestUrl?.queryParameter("activityId") == "504" }
        // The next-room request names the room being left.
        assertEquals("501", ShopBackend.lastRequest("/consumer/tradeLiveActivityFrontController/getNextLiveActivity")!!.requestUrl!!.queryParameter("currentLiveId"))
    }

    /** A coming room shows its notice page, and the user sets a reminder. */
    @Test
    fun comingRoomSetsReminder() {
        LiveJobs.backend()
        // liveStatus 0 leads the screen to the coming-room notice page with its reminder button.
        ShopBackend.answer("/consumer/tradeLiveActivityFrontController/live_status",
            """{"code":0,"data":{"id":"502","roomId":"room502","liveStatus":0}}""")
        val root = open("502")
        LiveJobs.await { (LiveJobs.find(root, R.id.remindTv) as? TextView)?.text == "开播提醒" }
        LiveJobs.find(root, R.id.remindTv)!!.performClick()
        LiveJobs.await { (LiveJobs.find(root, R.id.remindTv) as TextView).text == "取消提醒" }
        val remind = ShopBackend.lastRequest("/consumer/tradeLiveActivityFrontController/remind")!!.requestUrl!!
        assertEquals("502", remind.queryParameter("activityId"))
        // A reminder set for activity 502 is sent with status 1.
        assertEquals("1", remind.queryParameter("status"))
    }

    /** A finished room plays its replay: the player's progress shows; pausing, and seeking moves the player and resumes play. */
    @Test
    fun finishedRoomPlaysReplayWithSeeking() {
        LiveJobs.backend()
        ShopBackend.answer("/consumer/tradeLiveActivityFrontController/live_status",
            """{"code":0,"data":{"id":"503","roomId":"room503","liveStatus":2}}""")
        // The finished room's info carries the replay URL that the video view must play.
        ShopBackend.answer(room, """{"code":0,"data":{"viewNum":40,"likeNum":0,"actorType":1,"storeName":"Tea Store",
            "tradeLiveActivityDto":{"id":"503","roomId":"room503","liveStatus":2,"playbackUrl":"http://127.0.0.1/replay/503.mp4"}}}""")
        val root = open("503")
        LiveJobs.await { root.hasText("40人次观看") }
        assertTrue(root.hasText("Tea Store"))
        // player$delegate is the backing field of a Kotlin lazy property; reading value gives the
        // view's TXVodPlayer, creating it if needed.
        val player = LiveJobs.find(root, R.id.video_view)!!.field<Lazy<TXVodPlayer>>("player\$delegate").value
        assertEquals("http://127.0.0.1/replay/503.mp4", player.field("url"))
        ShadowLooper.idleMainLooper() // the player reports that play began
        // The progress event goes straight to the listener the player holds: 30 s of 120 s should
        // set the seek bar to 30 of 120 and the time to "00:30".
        player.field<ITXVodPlayListener>("listener").onPlayEvent(player, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS,
            bundleOf(TXLiveConstants.EVT_PLAY_PROGRESS to 30, TXLiveConstants.EVT_PLAY_DURATION to 120))
        val seek = LiveJobs.find(root, R.id.seekbar) as SeekBar
        val time = LiveJobs.find(root, R.id.currentTime) as TextView
        assertEquals(listOf(30, 120, "00:30"), listOf(seek.progress, seek.max, time.text.toString()))
        // Tapping the play status button while playing pauses the player.
        LiveJobs.find(root, R.id.playStatus)!!.performClick()
        assertFalse(player.isPlaying)
        // The drag is replayed through the seek bar's own listener: start tracking, move to 65,
        // stop tracking.
        val drag = shadowOf(seek).onSeekBarChangeListener
        drag.onStartTrackingTouch(seek)
        seek.progress = 65
        drag.onStopTrackingTouch(seek)
        // 65 seconds show as one minute and five seconds, and stopping the drag seeks the player
        // there and resumes play.
        assertEquals("01:05", time.text)
        assertEquals(65, player.field<Int>("position"))
        assertTrue(player.isPlaying)
    }
}
