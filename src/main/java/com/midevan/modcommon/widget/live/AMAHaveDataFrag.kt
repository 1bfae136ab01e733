/*
 * Shows a refreshable, paged list of followed-store entries and handles taps on their store name,
 * share button and like button. The view model is scoped to the parent fragment, so this fragment
 * shares its list and check results with whatever else uses that parent. A pull-to-refresh first
 * asks the view model whether followed stores still exist, and the observer reloads page one only
 * for replies tagged "haveData". Like toggles update the row in place with an "updateThumb"
 * payload. An EventBus flag refreshes the row whose dialog was opened last.
 */
package com.midevan.modcommon.widget.live

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.databinding.ViewAgraMeAttentionBinding
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.ParamContentType
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.event.FlagEvent
import com.midevan.modcommon.entry.store.AMAData
import com.midevan.modcommon.share.dialog.ShareFragmentDialog
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.modcommon.viewmodel.AgraMEViewModel
import com.midevan.modcommon.widget.dialog.ImageTextDialog
import com.midevan.modcommon.widget.itemdecoration.LinearItemDecoration
import com.midevan.modcommon.widget.live.adapter.AMADataAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AMAHaveDataFrag :BaseFragment() {
    private val bind by lazy { ViewAgraMeAttentionBinding.bind(contentView) }
    private var adapter:AMADataAdapter?=null
    /**
     * requireParentFragment throws if this fragment is not nested in another fragment, so it must
     * be hosted as a child.
     */
    private val vm :AgraMEViewModel by viewModels(ownerProducer = {requireParentFragment()})

    /**
     * Stays -1 until a row opens its ImageTextDialog. It then holds that row's position so the
     * thumb-refresh event can redraw it.
     */
    private var clickedPos =-1
    override fun getLayoutId() = R.layout.view_agra_me_attention

    override fun isEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateThumb(flagEvent: FlagEvent){
        when(flagEvent.flag){
            "FLAG_REFRESH_BLOG_ITEM_AFTER_THUMB" -> {
                try{
                    // The "updateThumb" payload asks the adapter for a partial rebind. The
                    // try/catch keeps a failed notify from crashing the EventBus handler.
                    adapter?.notifyItemChanged(clickedPos, "updateThumb")
                }catch(e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initView() {
        adapter = AMADataAdapter { pos,parameter ->
            clickedPos = pos
            val dialog = ImageTextDialog.newInstance(parameter)
            dialog.show(childFragmentManager, "ImageTextDialog")
        }
        adapter?.setOnItemChildClickNoRepeat { adapter, view, position ->
            val data = adapter.data[position] as AMAData
            when (view.id) {
                R.id.tv_storeName, R.id.img_storeIcon -> {
                    // After routing to the store, a tracking event is posted whose third field is
                    // position + 105512001. For example, row 0 gives "105512001" and row 3 gives
                    // "105512004".
                    RouteHelper.toStoreMainActivity(data.storeId, true)
                    // 点击追踪
                    EventBusUtils.post(
                        BuryingPointModel(
                            SpmPage.SPM_PAGE_NB.code,
                            "104091",
                            (position + 105512001).toString(),
                            parseToContent(
                                BuryingPointModel.TypeAndValue(
                                    ParamContentType.TYPE_STORE.type,
                                    null,
                                    data.storeId,
                                    null,
                                    data.contentCode?.toString()
                                )
                            )
                        )
                    )
                }
                R.id.btn_share -> {
                    LoginHelper.checkLogin {
                        // Runs only after the login check passes. The early return guarantees both
                        // values are non-null, which the !! below relies on.
                        if (data.tradeFarmerTalkVO?.contentCode == null || data.tradeFarmerTalkVO?.contentId == null)
                            return@checkLogin
                        ShareFragmentDialog.newInstance(
                            data.tradeFarmerTalkVO?.contentCode!!,
                            data.tradeFarmerTalkVO?.contentId!!
                        )
                            .show(childFragmentManager, "ShareFragmentDialog")
                    }
                }
                R.id.btn_thumb -> {
                    data.tradeFarmerTalkVO?.let { farmerSay ->
                        val like = farmerSay.isLike != 1
                        vm.updateThumb(
                            farmerSay.contentCode, farmerSay.contentId,
                            like
                        ) { num ->
                            farmerSay.isLike = if (like) 1 else 0
                            farmerSay.likeNum = num
                            adapter.notifyItemChanged(position, "updateThumb")
                        }
                    }

                }
            }
        }
        bind.statusRv.setWithRefreshComponent(bind.refresh)
            .setonRefreshListener {
                // Refresh does not reload directly. The "haveData" tag makes the
                // isHaveAttentionStore observer request page one.
                vm.checkHaveAttentionStore("haveData")
            }
            .setonLoadMoreListener {
                // false requests the next page to append; true reloads from the first page.
                vm.getAttentionStoreData(false)
            }
            .setAdapter(adapter!!)
            .init(LinearLayoutManager(requireContext()))
        bind.statusRv.getRecyclerView()?.addItemDecoration(LinearItemDecoration(8f.dp(), null, 12f.dp()))
    }

    override fun initData() {
        vm.getAttentionStoreData(true)
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.isHaveAttentionStore.observe(this){
            // The tag filters out check results meant for other users of the shared view model.
            if(it.from=="haveData") vm.getAttentionStoreData(true)
        }
        vm.attentionStoreData.observe(this){
            // A null data list is passed on as an empty list.
            bind.statusRv.loadCompleteWithData(it.data?:ArrayList())
        }
    }
}
