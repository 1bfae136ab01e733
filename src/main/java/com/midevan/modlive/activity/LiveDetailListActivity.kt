/*
 * Hosts one LiveDetailFragment for a single live activity, reached through its ARouter path. The
 * activity id and status come from intent extras, which are read in initView and again in
 * onNewIntent. refreshPage either rebuilds the fragment from them or ends the screen when the id
 * is missing.
 */
package com.midevan.modlive.activity

import android.content.Intent
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modlive.R
import com.midevan.modlive.fragment.LiveDetailFragment

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modLive/LiveDetailListActivity")
class LiveDetailListActivity : BaseRoomActivity() {

    private var status: Int? = null

    private var  liveActivityId:String?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_live_detail_list
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Status falls back to -1 when the extra is absent. It is overwritten even when no new id
        // arrives, but only a new id triggers refreshPage.
        status = intent?.getIntExtra("status", -1)
        intent?.apply {
            getStringExtra("liveActivityId")?.let {
                liveActivityId = it
                refreshPage()
            }
        }
    }

    override fun initView() {
        super.initView()
        status = intent?.getIntExtra("status", -1)
        liveActivityId = intent.getStringExtra("liveActivityId")
    }

    override fun refreshPage() {
        val activityId = liveActivityId
        if (activityId.isNullOrEmpty()) {
            ToastUtils.showShort("无效的直播")
            liveToolVM.finishActivityAction()
            return
        }

        // replace removes whatever fragment is already in fragment_container, so a new intent
        // swaps in the new live page instead of stacking pages.
        supportFragmentManager.beginTransaction().let {
            it.replace(
                R.id.fragment_container,
                LiveDetailFragment.newInstance(
                    liveActivityId, status = status
                )
            )
            it.commit()
        }
    }
}
