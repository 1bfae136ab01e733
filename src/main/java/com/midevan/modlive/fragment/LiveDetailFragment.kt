/*
 * Shows a vertically paged feed of live rooms, one room per screen, snapping with a
 * PagerSnapHelper over a list that LiveViewModel loads page by page. When a page is attached or
 * detached, updateVideoActive finds the snapped page and either starts it through initLive or
 * destroys the page that is leaving. initLive wires each started view to the shared
 * LiveControllerImpl and to a visitor or logged-in identity. The controller turns view events into
 * dialogs, toasts, state on the activity-scoped LiveHelperViewModel, or closing the host activity.
 * onDestroy releases every video view the adapter still holds.
 */
package com.midevan.modlive.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.dialog.CouponJumpType
import com.midevan.modcommon.dialog.CouponReceiveDialog
import com.midevan.modcommon.entry.live.LiveSimpleDetailModel
import com.midevan.modcommon.entry.user.VisitorInfoBean
import com.midevan.modcommon.share.dialog.ShareFragmentDialog
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modlive.R
import com.midevan.modlive.activity.LiveAudienceFinishActivity
import com.midevan.modlive.adapter.LiveDetailAdapter
import com.midevan.modlive.databinding.FragmentLiveDetailBinding
import com.midevan.modlive.dialog.BlessingBagDialog
import com.midevan.modlive.mvvm.LiveHelperViewModel
import com.midevan.modlive.mvvm.LiveRoomViewModel
import com.midevan.modlive.mvvm.LiveViewModel
import com.midevan.modlive.widget.BaseLiveDetailView
import com.lorneza.library.statuslayout.StatusLayout

class LiveDetailFragment : BaseFragment() {
    /**
     * The binding is created lazily from contentView, so it must not be touched before the base
     * class has inflated the layout.
     */
    private val bind by lazy { FragmentLiveDetailBinding.bind(contentView) }

    private val adapter by lazy { LiveDetailAdapter() }
    private val liveListModel by viewModels<LiveViewModel>()
    val liveViewModel by viewModels<LiveRoomViewModel>()
    /**
     * Activity-scoped, so the current live id, pull URL and finish action are shared with the host
     * activity.
     */
    val liveToolVM by activityViewModels<LiveHelperViewModel>()

    private val loadDataView by lazy {
        bind.loadDataView as LoadDataListView<LiveSimpleDetailModel>
    }
    private val pagerHelper by lazy { PagerSnapHelper() }

    companion object {
        /**
         * @param liveActivityId 直播场id
         */
        fun newInstance(liveActivityId: String? = null, roomId: String? = null, status: Int? = null) =
            LiveDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("liveActivityId", liveActivityId)
                    putString("roomId", roomId)
                    // Status is stored only when given, so the status property reads null when it
                    // was omitted.
                    if (status != null) {
                        putInt("status", status)
                    }
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_detail

    override fun initView() {
        loadDataView.getRecyclerView().apply {
            pagerHelper.attachToRecyclerView(this)
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    updateVideoActive(true, view)
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    updateVideoActive(false, view)
                }
            })
        }

        // Footer height 0 hides the load-more footer so it does not show under a full-screen page.
        loadDataView.getRefreshLayout().setFooterHeightPx(0)

        loadDataView.getStatusLayout().apply {
            setEmptyView(R.layout.live_detail_status_layout_empty)
            setErrorView(R.layout.live_detail_status_layout_error)
            bindClick(StatusLayout.Status.EMPTY, R.id.back_iv) { liveToolVM.finishActivityAction.invoke() }
            bindClick(StatusLayout.Status.ERROR, R.id.back_iv) { liveToolVM.finishActivityAction.invoke() }
        }

        // BY_EMPTY_DATA paging keeps loading pages until one comes back empty. A pageIndex of 1
        // tells getLiveDetailList that this is the first page.
        loadDataView.setLayoutManager(LinearLayoutManager(requireContext()))
            .setPagingStrategy(LoadDataListView.PagingStrategy.BY_EMPTY_DATA)
            .setAdapter(adapter)
            .setEnableRefresh(false)
            .buildSuspend(liveListModel) { _, pageIndex, _ ->
                liveListModel.getLiveDetailList(pageIndex == 1, liveActivityId, status)
            }
    }

    /**
     * Safe cast: building the fragment without a liveActivityId gives null here.
     */
    private val liveActivityId by lazy {
        arguments?.get("liveActivityId") as? String
    }

    private val status by lazy {
        arguments?.get("status") as? Int
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Outcomes: with no snapped page nothing happens. If the event view has no video_view, attach
     * starts the snapped page and detach destroys it. If it has one, attach starts it only when it
     * is the snapped page, and detach destroys it with clearBagTask and starts the snapped page.
     * For example, swiping from page 0 to page 1 attaches page 1 and then detaches page 0, which
     * destroys 0 and starts 1.
     */
    private fun updateVideoActive(isPlay: Boolean, v: View? = null) {
        // Posting runs the check after the attach or detach callback has returned, so findSnapView
        // sees the children the RecyclerView has just laid out.
        Handler(Looper.getMainLooper()).post {
            val layoutManager = loadDataView.getRecyclerView().layoutManager as? LinearLayoutManager ?: return@post
            val snapView = pagerHelper.findSnapView(layoutManager)
            val snapDetailView = snapView?.findViewById<BaseLiveDetailView>(R.id.video_view)
            val liveDetailView = v?.findViewById<BaseLiveDetailView>(R.id.video_view)
            if (snapDetailView != null) {
                if (liveDetailView == null) {
                    if (isPlay) {
                        initLive(snapDetailView)
                    } else {
                        snapDetailView.destroy()
                    }
                } else {
                    if (isPlay) {
                        if (snapDetailView == liveDetailView) {
                            initLive(liveDetailView)
                        }
                    } else {
                        liveDetailView.destroy(clearBagTask = true)
                        initLive(snapDetailView)
                    }
                }
            }
        }
    }

    private fun initLive(liveDetailView: BaseLiveDetailView) {
        // Both view models are pointed at the room being started, so requests made later go to
        // that room.
        liveViewModel.liveId = liveDetailView.mActivityId
        liveToolVM.currentLiveId = liveDetailView.mActivityId
        // Lets the page view switch the list's load-more on or off, for example while it needs the
        // scroll gesture for itself.
        liveDetailView.enableRefreshLayout = { isEnable ->
            loadDataView.setEnableLoadMore(isEnable)
        }
        // The visitor identity is used only when one exists and nobody is logged in. Otherwise the
        // logged-in user's info is used, and any null field becomes an empty string.
        if (visitor != null && !UserInfoManager.isLogin()) {
            liveDetailView.create(
                liveController,
                visitor?.identify ?: "",
                visitor?.nickname ?: "",
                visitor?.head_pic ?: "",
                visitor?.userSig ?: ""
            )
        } else {
            UserInfoManager.assertUserInfo { user ->
                liveDetailView.create(
                    liveController,
                    user.userInfo.identify.orEmpty(),
                    user.userInfo.nickname.orEmpty(),
                    user.userInfo.headPic.orEmpty(),
                    user.userInfo.userSig.orEmpty()
                )
            }
        }
    }

    /**
     * Read again on each access rather than cached, so a visitor set later on the shared view
     * model is picked up.
     */
    private val visitor: VisitorInfoBean?
        get() = liveToolVM.getVisitorInfo()

    /**
     * One controller instance is shared by every page view that initLive starts.
     */
    private val liveController = LiveControllerImpl()

    inner class LiveControllerImpl : BaseLiveDetailView.LiveController {
        override fun closePage() {
            activity?.onBackPressed()
        }

        override fun shareLive(activityId: String) {
            // Sharing requires login. The dialog and the tracking call run only after checkLogin
            // passes.
            LoginHelper.checkLogin {
                ShareFragmentDialog.newInstance(10, activityId).show(childFragmentManager, "ShareFragmentDialog")
                liveViewModel.liveBuryingPoint(5)
            }
        }

        override fun showReceiveCouponDialog(activityId: String) {
            // The loading state stays up until the coupon callback runs. A null list is shown as
            // an empty one.
            showLoading()
            liveViewModel.getCouponList(activityId) {
                dismissLoading()
                CouponReceiveDialog.show(requireContext(), it ?: ArrayList(), liveViewModel, CouponJumpType.LIVE,activityId)
            }
        }

        override fun onError(errMsg: String?) {
            // Null or empty messages are dropped, so no blank toast is shown.
            if (errMsg.isNullOrEmpty().not()) {
                ToastUtils.showShort(errMsg ?: "")
            }
        }

        override fun showLoading(show: Boolean) {
            changeLoading(show)
        }

        override fun getPullUrl(url: String?) {
            liveToolVM.pullUrl = url ?: ""
        }

        override fun showBlessingBagDialog(activityId: String) {
            BlessingBagDialog.newInstance(activityId).show(childFragmentManager, "BlessingBagDialog")
        }

        override fun onAnchorExit() {
            // Leaving needs confirmation: the host activity finishes only when the user taps the
            // exit button.
            context?.showTipDialog("主播已离开", "确定退出直播间吗？", "退出", null) {
                liveToolVM.finishActivityAction.invoke()
            }
        }

        override fun onRoomDestroy() {
            // The finish screen is started before the host activity is closed.
            startActivity(LiveAudienceFinishActivity::class.java)
            liveToolVM.finishActivityAction.invoke()
        }
    }

    override fun initData() {
        loadDataView.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only positions whose view is still held by the adapter return a BaseLiveDetailView here.
        // Others are skipped.
        adapter.data.indices.forEach {
            val view = adapter.getViewByPosition(it, R.id.video_view)
            if (view is BaseLiveDetailView) {
                view.release()
            }
        }
    }

    override fun registerObserver() {
        liveViewModel.let { liveModel ->
            liveModel.loadingStatus.observe(this, {
                changeLoading(it)
            })
        }
    }
}
