/*
 * Shows a comment-type recommendation (view type 5) as a card with an optional picture, a title
 * and the commenter's avatar and nickname. convert hides the picture when formatUrl is empty and
 * hides the user views when commentVo is null. A click on the card posts a feed burying-point
 * event that points at the comment list page, then opens that list for the entry's recommendId.
 */
package com.midevan.modhome.adapter.guess_like

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.home.RecommendSearchResult
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.loadOriginal
import com.midevan.modhome.R
import com.midevan.modhome.activity.GuessLikeCommentListActivity

/**
 * 猜你喜欢-点评
 */
class CommentProvider : BaseItemProvider<RecommendSearchResult>() {
    override val itemViewType: Int = 5
    override val layoutId: Int = R.layout.item_guess_like_comment

    override fun convert(helper: BaseViewHolder, item: RecommendSearchResult) {
        //点评配图
        helper.getView<ImageView>(R.id.comment_iv).loadOriginal(item.formatUrl)
        // formatUrl is treated as non-null, and an empty value removes the picture from the layout
        // altogether.
        helper.setGone(R.id.comment_iv, item.formatUrl.isEmpty())
        //点评标题
        helper.setText(R.id.comment_tv, item.recommendName)

        // A missing commentVo hides the avatar and nickname and stops binding after the title.
        val commentVo = item.commentVo
        // setVisible hides without removing, so the avatar and nickname keep their space while the
        // title stays in place.
        helper.setVisible(R.id.user_head_iv, commentVo != null)
        helper.setVisible(R.id.user_name_tv, commentVo != null)
        if (commentVo == null) return
        //用户头像
        helper.getView<ImageView>(R.id.user_head_iv).loadHeadPic(
            commentVo.headPic
        )

        //用户昵称
        helper.setText(R.id.user_name_tv, commentVo.userName)
    }


    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: RecommendSearchResult,
        position: Int
    ) {
        super.onClick(helper, view, data, position)

        // The feed position code is 105501001 + adapter position, so the item at position 3
        // reports "105501004".
        EventBusUtils.post(
            BuryingPointModel(
                SpmPage.SPM_PAGE_HOME.code,
                SpmModule.SPM_MODULE_FEED.code,
                "${105501001 + position}",
                parseToContent(
                    BuryingPointModel.TypeAndValue(
                        typeUri = SpmPage.SPM_PAGE_COMMENT_LIST.code,
                        listId = data.recommendId,
                        listType = data.recommendType.toString()
                    )
                )
            )
        )

        //跳转到点评列表页面
        GuessLikeCommentListActivity.go(context, data.recommendId)
    }
}
