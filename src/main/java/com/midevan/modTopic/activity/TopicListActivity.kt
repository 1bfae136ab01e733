/*
 * Shows one topic's header above its post list, with the topic id read from the launching intent's
 * extras. initView wires the back and share buttons, sizes and tints the share icon, and embeds
 * TopicListFragment with the same id; initData asks TopicVM for the topic, and registerObserver
 * keeps the result in topic and fills the image and name. A layout listener records the sub title
 * bar height once, and the scroll listener uses that height to swap the top title between the
 * topic name and a fixed label.
 */
package com.midevan.modTopic.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import androidx.activity.viewModels
import com.midevan.modTopic.R
import com.midevan.modTopic.fragment.TopicListFragment
import com.midevan.modTopic.model.TopicVM
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.blog.TopicInfoModel
import com.midevan.modcommon.share.dialog.ShareFragmentDialog
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.drawable

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modTopic/TopicListActivity")
class TopicListActivity: BaseActivity() {
    private val bind   by lazy { com.midevan.modTopic.databinding.ActivityNewTopicListBinding.bind(contentView) }
    /**
     * Null when the extra is absent or not a String; the value is passed unchanged to the view
     * model and the fragment.
     */
    private val topicId by lazy { intent?.extras?.get("id") as? String }
    private val vm: TopicVM by viewModels()

    private var subTitleBarHeight = 0

    /**
     * Keeps the first nonzero height; until a layout pass gives one, the scroll thresholds use 0.
     */
    private val subTitleBarObserver = ViewTreeObserver.OnGlobalLayoutListener {
        if (subTitleBarHeight == 0) {
            subTitleBarHeight = bind.tvSubTitleBar.height
        }
    }

    /**
     * Stays null until topicInfo emits, so sharing before then does nothing.
     */
    private var topic: TopicInfoModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_new_topic_list
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        bind.run {
            tvBack.clickNoRepeat {
                finish()
            }
            tvShare.clickNoRepeat {
                // Checked before the login step, so a missing id shows the toast without asking
                // the user to log in.
                if (topicId.isNullOrEmpty()) {
                    return@clickNoRepeat showToast("数据有误，请重新打开")
                }

                LoginHelper.checkLogin {
                    topic?.run {
                        ShareFragmentDialog.newInstance(99, this.id).show(supportFragmentManager, "ShareFragmentDialog")
                    }
                }
            }
            tvShare.run {
                val drawable = R.drawable.ic_say_share.drawable(this@TopicListActivity)?.apply {
                    // setCompoundDrawables draws the drawable at its current bounds, so they are
                    // set here to a 24 dp square.
                    val dp24 = 24f.dp(this@TopicListActivity)
                    setBounds(0, 0, dp24, dp24)
                }
                setCompoundDrawables(null, null, drawable, null)
                compoundDrawableTintList = ColorStateList.valueOf(R.color.textPrimaryColor.color(this@TopicListActivity))
            }

            tvSubTitleBar.viewTreeObserver.addOnGlobalLayoutListener(subTitleBarObserver)

            // Switch the title to the topic name once the sub title bar is scrolled past, and back near the top
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY - 30 >= subTitleBarHeight  && tvTitle.text != tvTitleTopic.text) {
                    // With a bar height of 120 px, the name appears at scrollY 150 or more and the
                    // label returns at 60 or less; between the two, the title stays as it is.
                    tvTitle.text = tvTitleTopic.text
                    anim()
                } else if (scrollY <= subTitleBarHeight / 2 && tvTitle.text != "话题") {
                    tvTitle.text = "话题"
                    anim()
                }
            }
        }

        TopicListFragment.show(
            supportFragmentManager,
            com.midevan.modTopic.R.id.fl_fragment,
            "TOPIC_LIST",
            Bundle().apply {
                putString("id", topicId)
            }
        )
    }

    private fun anim() {
        // Fades the title in from 20% to full opacity over 300 ms each time it changes.
        val set = AnimationSet(false)
        val anim = AlphaAnimation(0.2f, 1f)
        anim.duration = 300
        set.addAnimation(anim)
        bind.tvTitle.startAnimation(set)
    }

    override fun initData() {
        vm.getTopicInfo(topicId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun registerObserver() {
        super.registerObserver()
        // Each emission replaces topic, so sharing always uses the most recent topic info.
        vm.topicInfo.observe(this) {
            topic = it
            bind.imgTopic.loadRadius(it.topicImage, 8f)
            bind.tvTitleTopic.text = "#${it.topicName}"
        }
    }
}
