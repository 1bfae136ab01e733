/*
 * Shows a paged list of featured comments for one comment id. The screen is opened either through
 * its route path or through go(), which stores the id under the "commentId" extra that the
 * commentId delegate reads. initView gives loadDataListView a layout manager, a divider, the
 * adapter and a suspend loader. That loader forwards commentId and the paging arguments to
 * RecommendViewModel.getRecommendCommentList. initData then calls loadData to fetch the list.
 * Tapping an item's goods area opens that goods page and posts a tracking event.
 */
package com.midevan.modhome.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.typeGoods
import com.midevan.modcommon.entry.home.RecommendCommentModel
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.modcommon.widget.BaseRowLoadDataListView
import com.midevan.modcommon.widget.itemdecoration.LinearItemDecoration
import com.midevan.modhome.R
import com.midevan.modhome.adapter.CommentAdapter
import com.midevan.modhome.databinding.ActivityGuessLikeCommentListBinding
import com.midevan.modhome.viewmodel.RecommendViewModel

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modHome/GuessLikeCommentListActivity")
class GuessLikeCommentListActivity : BaseActivity() {
    companion object {
        /**
         * Callers must pass the id under the same "commentId" key that the commentId property
         * reads.
         */
        fun go(
            context: Context,
            commentId: String,
        ) {
            val startIntent = Intent(context, GuessLikeCommentListActivity::class.java)
            startIntent.putExtra("commentId", commentId)
            context.startActivity(startIntent)
        }
    }

    private val viewModel: RecommendViewModel by viewModels()
    /**
     * Binds to contentView lazily, so the first use must come after the layout from getLayoutId is
     * in place.
     */
    private val bind: ActivityGuessLikeCommentListBinding by lazy { ActivityGuessLikeCommentListBinding.bind(contentView) }
    private val adapter: CommentAdapter by lazy {
        CommentAdapter().apply {
            // The NoRepeat variant of the child click listener is used. Only bg_goods clicks are
            // handled; other child views do nothing.
            setOnItemChildClickNoRepeat { adapter, view, position ->
                val model = (adapter as CommentAdapter).data[position]
                model.let {
                    when (view.id) {
                        R.id.bg_goods -> {
                            // Navigates with goodsId, promType and promId from the tapped model,
                            // then posts the tracking event. itemPosition is 105518001 plus the
                            // position, so position 2 gives "105518003".
                            goodsInfoRoute(context, goodsId = it.goodsId, promType = it.promType, promId = it.promId).also {
                                EventBusUtils.post(BuryingPointModel(pagePosition = SpmPage.SPM_PAGE_COMMENT_LIST.code, containPosition = SpmModule.SPM_MODULE_COMMENT_LIST.code, itemPosition = (105518001 + position).toString(), behaviorDetailsJson = typeGoods(this@GuessLikeCommentListActivity, model.goodsId)))
                            }
                        }
                    }
                }
            }
        }
    }
    private val commentId: String by arguments("commentId")

    /**
     * commentRv is cast so that the list view's builder is typed for RecommendCommentModel items.
     */
    private val loadDataListView: BaseRowLoadDataListView<RecommendCommentModel> by lazy { bind.commentRv as BaseRowLoadDataListView<RecommendCommentModel> }

    override fun getLayoutId(): Int {
        return R.layout.activity_guess_like_comment_list
    }

    /**
     * No base title bar is shown; the layout's own toolBarView carries the title set in initView.
     */
    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        bind.toolBarView.setTitle("精选评论")
        loadDataListView.setLayoutManager(LinearLayoutManager(this))
            .setItemDecoration(LinearItemDecoration(1, color(R.color.lineColor), 0))
            .setAdapter(adapter)
            .buildSuspend(viewModel) { pageNum, pageSize, firstExtra, secondExtra ->
                viewModel.getRecommendCommentList(
                    commentId,
                    pageNum,
                    pageSize,
                    firstExtra,
                    secondExtra
                )
            }
    }

    override fun initData() {
        // Runs the loader built in initView, so it relies on initView having configured the list
        // first.
        loadDataListView.loadData()
    }
}
