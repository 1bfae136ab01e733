/*
 * Fills the evaluation section from one EvaluationBean and forwards taps with that evaluation's
 * id. setData first sets visibility from whether any evaluation exists. It then either shows the
 * empty text and clears the id, or fills score, rate, user, content, images and reply. The two
 * horizontal lists use the same adapter type, and only the upper one shows the more indicator.
 */
package com.midevan.modgoods.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.entry.evaluation.EvaluationBean
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.load
import com.midevan.modgoods.adapter.GoodsEvaluateAdapter
import com.midevan.modgoods.databinding.LayoutGoodsEvaluateBinding

/**
 * The goods' evaluation section: count, score and good rate, and the latest evaluation with its
 * pictures and the store's reply. A tap opens all evaluations.
 */
class GoodsEvaluateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val bind = LayoutGoodsEvaluateBinding.inflate(LayoutInflater.from(context), this, true)
    private val imageAdapter = GoodsEvaluateAdapter(isShowMoreIndicator = true)
    private val replyAdapter = GoodsEvaluateAdapter()
    /**
     * Set by setData and null when there is no evaluation; the tap handler reads it at tap time.
     */
    private var commentId: String? = null
    private var moreEvaluate: ((String?) -> Unit)? = null

    init {
        bind.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        bind.recyclerView.adapter = imageAdapter
        bind.rvReplyImage.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        bind.rvReplyImage.adapter = replyAdapter
        // A tap before setMoreEvaluate is called does nothing.
        bind.evaluateRoot.clickNoRepeat { moreEvaluate?.invoke(commentId) }
    }

    /** [action] gets the id of the evaluation shown. */
    fun setMoreEvaluate(action: (String?) -> Unit) {
        moreEvaluate = action
    }

    fun setData(data: EvaluationBean?) {
        // A null bean and a zero count both count as no evaluation.
        val has = data != null && data.totalCommentNum != 0
        // The count shows even when empty, as (0).
        bind.tvEvaluateCount.text = "(${data?.totalCommentNum ?: 0})"
        bind.groupUser.visibility = if (has) View.VISIBLE else View.GONE
        bind.recyclerView.visibility = if (has && !data?.imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        bind.layoutReply.visibility = if (has && !data?.reply.isNullOrEmpty()) View.VISIBLE else View.GONE
        // On this path both lists keep their old data but are hidden by the visibility set above.
        if (data == null || !has) {
            bind.tvEvaluateContent.text = "暂无评价"
            commentId = null
            return
        }
        commentId = data.id
        bind.tvScore.text = data.getGoodsStarText()
        bind.ratingBar.rating = data.goodsStar
        // Only a trailing .00 is dropped: 98.00 shows as 98好评, while 98.50 stays 98.50好评.
        bind.tvGoodRate.text = if (data.isShowApplauseRate) "${data.applauseRate?.replace(".00", "")}好评" else ""
        bind.ivEvaluateAvatar.load(data.headPic)
        bind.tvEvaluateUserName.text = data.nickname
        bind.tvEvaluateContent.text = data.comment
        // A null image list becomes empty, so pictures from an earlier evaluation are cleared.
        imageAdapter.setDataList(data.imageUrl.orEmpty().toMutableList())
        bind.ivReplyAvatar.load(data.keeperHeadPic)
        bind.tvReplyContent.text = data.reply
        replyAdapter.setDataList(data.replyImageUrl.orEmpty().toMutableList())
    }
}
