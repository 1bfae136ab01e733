/*
 * Shows a finish screen for a live audience member with no title bar. Its only action is a button
 * that closes the screen, wrapped in clickNoRepeat, and initData loads nothing.
 */
package com.midevan.modlive.activity

import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modlive.R
import com.midevan.modlive.databinding.ActivityLiveAudienceFinishBinding

class LiveAudienceFinishActivity : BaseActivity() {
    private val bind: ActivityLiveAudienceFinishBinding by lazy {
        ActivityLiveAudienceFinishBinding.bind(contentView)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_audience_finish
    }

    override fun initView() {
        bind.btnFinish.clickNoRepeat {
            finish()
        }
    }

    override fun initData() {
    }

    override fun isShowTitleBar(): Boolean= false
}
