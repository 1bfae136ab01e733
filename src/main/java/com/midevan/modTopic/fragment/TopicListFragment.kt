/*
 * Shows a paged two-column grid of feed cards, either the posts of one topic or the user's liked
 * posts, chosen by the "type" argument. initView parses that argument and wires item taps to the
 * detail screen and like taps to the activity-scoped TopicVM. initData then sets up the grid and
 * starts the first load, fetching pages through the same view model. A like toggle updates the
 * item in place and asks for a payload rebind instead of reloading the list.
 */
package com.midevan.modTopic.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modTopic.R
import com.midevan.modTopic.adapter.TopicListAdapter
import com.midevan.modTopic.databinding.FragNewTopicListBinding
import com.midevan.modTopic.model.TopicVM
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.agrame.AgraMEFeedModel
import com.midevan.modcommon.entry.main.MainPagerChangeModel
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.itemdecoration.StaggeredGridItemDecoration

class TopicListFragment : BaseFragment() {
    enum class Type {
        TOPIC_LIST,
        LIKE_LIST
    }

    private var topicId: String? = null
    /**
     * Bound lazily from contentView, so it must not be touched before the fragment's view exists.
     */
    private val bind: FragNewTopicListBinding by lazy { FragNewTopicListBinding.bind(contentView) }
    private val loadView by lazy { bind.loadListView as LoadDataListView<AgraMEFeedModel.ChildData> }
    private val vm: TopicVM by activityViewModels()
    private val adapter = TopicListAdapter()
    private var type = Type.TOPIC_LIST

    companion object {
        /**
         * 作为Fragment显示
         */
        fun show(manager: FragmentManager, targetLayout: Int, type: String? = null, bundle: Bundle? = null): Fragment {
            // Unlike instance, this also adds the fragment into targetLayout; a bundle passed in
            // is reused and gets the type written into it.
            return TopicListFragment().also { fragment ->
                val args = bundle ?: Bundle()
                args.putString("type", type)
                fragment.arguments = args
                manager.beginTransaction().add(targetLayout, fragment).commitAllowingStateLoss()
            }
        }

        /**
         * 单纯获取实例
         */
        fun instance(type: String? = null, bundle: Bundle? = null): Fragment {
            return TopicListFragment().also { fragment ->
                val args = bundle ?: Bundle()
                args.putString("type", type)
                fragment.arguments = args
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_new_topic_list
    }

    override fun initView() {
        val isFromMine = arguments?.getBoolean("isFromMine", false) ?: false
        // The type string must match an enum name exactly; a missing or null type falls back to
        // TOPIC_LIST, since getString returns its default in both cases.
        type = Type.valueOf(arguments?.getString("type", Type.TOPIC_LIST.name) ?: Type.TOPIC_LIST.name)
        val emptyText = if (isFromMine) "您还没有点赞任何内容哦~" else "暂无数据"
        loadView.setEmptyImageView(emptyText)
            .setEnableRefresh(false)
            .setEmptyBtnClick("去逛逛", false) {
                requireActivity().finish()
            }
        adapter.setOnItemClickNoRepeat { adapter, view, position ->
            val item = adapter.data[position] as AgraMEFeedModel.ChildData
            ARouter.getInstance().build("/modBlog/BlogDetailActivity")
                .withString("contentId", item.contentId)
                .withInt("contentCode", item.contentCode)
                .navigation()
        }
        adapter.setOnItemChildClickNoRepeat { adapter, view, position ->
            if (view.id == R.id.btn_thumb) {
                val item = adapter.data[position] as AgraMEFeedModel.ChildData
                // Asks for the opposite of the current state, so a liked item (hasLike 1) requests
                // unlike and any other value requests like.
                val like = item.hasLike != 1
                vm.updateThumb(item.contentCode, item.contentId, like) {
                    // Sets the flag to the state that was requested; likeNum then takes the count
                    // passed back, so the view shows the returned number.
                    item.hasLike = if (like) 1 else 0
                    item.likeNum = it
                    // The payload routes to the adapter's payload convert, which refreshes only
                    // the like button and count.
                    adapter.notifyItemChanged(position, "updateThumb")
                }
            }
        }
    }

    override fun initData() {
        topicId = arguments?.getString("id")
        // Relies on initView having parsed type already; for the liked list it replaces the empty
        // view and button action set there.
        if (type == Type.LIKE_LIST) {
            loadView.setEmptyImageView("您还没有点赞任何内容哦~", imageResId = R.drawable.status_collect_empty)
                .setEmptyBtnClick("去逛逛", false) {
                    EventBusUtils.post(MainPagerChangeModel.MainPage.FARMER_SAY)
                    requireActivity().finish()
                }
        }
        // Two-column vertical staggered grid; the decoration is given 2 columns, 7dp spacing and
        // includeEdge off.
        loadView.setLayoutManager(StaggeredGridLayoutManager(2, RecyclerView.VERTICAL))
            .addItemDecoration(StaggeredGridItemDecoration(2, 7f.dp(), includeEdge = false))
            .setAdapter(adapter)
            .buildSuspend(vm) { page, size ->
                if (type == Type.LIKE_LIST) {
                    vm.getLikeList(page, size)
                } else {
                    // topicId is null when no "id" argument was given, and it is passed on
                    // unchanged.
                    vm.getTopicList(topicId, page, size)
                }
            }
        // Runs only after the layout manager, decoration, adapter and page loader have all been
        // set.
        loadView.loadData()
    }
}
