/*
 * Shows two store lists, often-visited and hot, using a view model shared with the parent
 * fragment, and lets the user follow or unfollow a store from either list. A follow click saves
 * the tapped store in attentionStoreState and calls vm.attentionStore. When the view model reports
 * success, the observer finds that store by storeId in both adapters, flips its isAttente and
 * redraws the matching rows. initData requests both lists, and pull-to-refresh asks the view model
 * to check followed stores again.
 */
package com.midevan.modcommon.widget.live

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.databinding.ViewAgraMeNoAttentionBinding
import com.midevan.modcommon.entry.agrame.AMAHotStoreBean
import com.midevan.modcommon.entry.agrame.AMAOftenVisitStoreBean
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.viewmodel.AgraMEViewModel
import com.midevan.modcommon.widget.live.adapter.AMAHotShopAdapter
import com.midevan.modcommon.widget.live.adapter.AMAOftenVisitShopAdapter

class AMANoDataFrag : BaseFragment() {
    /**
     * The view model is scoped to the parent fragment, so its list and follow-result LiveData are
     * shared with it; requireParentFragment throws if this fragment is not nested in another
     * fragment.
     */
    private val vm by viewModels<AgraMEViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Binds lazily to contentView, so it must not be read before BaseFragment has inflated the
     * layout.
     */
    private val bind by lazy {
        ViewAgraMeNoAttentionBinding.bind(contentView)
    }
    /**
     * Holds only the latest follow request, and each click overwrites it; "state" is isAttente
     * before the toggle, stored as a string, such as "0".
     */
    private val attentionStoreState = mutableMapOf<String, String>()
    private lateinit var visitStoreAdapter: AMAOftenVisitShopAdapter
    private lateinit var hotStoreAdapter: AMAHotShopAdapter
    override fun getLayoutId(): Int {
        return R.layout.view_agra_me_no_attention
    }

    override fun initView() {
        // 常访店铺
        bind.rvShops1.layoutManager = LinearLayoutManager(requireContext())
        visitStoreAdapter = AMAOftenVisitShopAdapter()
        bind.rvShops1.adapter = visitStoreAdapter
        // Any child view click in this list toggles follow without checking the view id; for
        // example, isAttente 0 stores state "0" and calls attentionStore(id, true).
        visitStoreAdapter.setOnItemChildClickNoRepeat { adapter, _, position ->
            val storeBean = adapter.data[position] as AMAOftenVisitStoreBean
            attentionStoreState["state"] = storeBean.isAttente.toString()
            attentionStoreState["pos"] = position.toString()
            attentionStoreState["type"] = "often"
            attentionStoreState["storeId"] = storeBean.storeId
            // Passes true (follow) when isAttente is 0, and false (unfollow) otherwise.
            vm.attentionStore(storeBean.storeId, storeBean.isAttente == 0)


        }
        visitStoreAdapter.setOnItemClickNoRepeat { adapter, _, position ->
            val bean = adapter.data[position] as AMAOftenVisitStoreBean
            RouteHelper.toStoreMainActivity(bean.storeId, true)
        }
        // The list only supports refresh; paging is turned off.
        bind.refresh.setEnableLoadMore(false)
        bind.refresh.setOnRefreshListener {
            vm.checkHaveAttentionStore("noData")
        }
        // 热门店铺
        bind.rvShops2.layoutManager = LinearLayoutManager(requireContext())
        hotStoreAdapter = AMAHotShopAdapter()
        // Hot-store child clicks branch on the view id, and a null storeId is sent as an empty
        // string.
        hotStoreAdapter.setOnItemChildClickNoRepeat { adapter, view, position ->
            val storeBean = adapter.data[position] as AMAHotStoreBean
            when (view.id) {
                R.id.img_shopIcon -> {
                    RouteHelper.toStoreMainActivity(storeBean.storeId, true)
                }
                R.id.tv_attention -> {
                    attentionStoreState["state"] = storeBean.isAttente.toString()
                    attentionStoreState["pos"] = position.toString()
                    attentionStoreState["type"] = "hot"
                    attentionStoreState["storeId"] = storeBean.storeId ?: ""
                    vm.attentionStore(storeBean.storeId ?: "", storeBean.isAttente == 0)

                }
            }
        }
        bind.rvShops2.adapter = hotStoreAdapter
    }

    override fun initData() {
        vm.getOftenVisitStore()
        vm.getAMAHotStore()
    }

    override fun registerObserver() {
        super.registerObserver()

        vm.oftenVisitStoreList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                bind.llShops1.visibility = View.GONE
            } else {
                bind.llShops1.visibility = View.VISIBLE
                // Shows at most five entries; an 8-item list shows its first five, copied into a
                // new mutable list.
                visitStoreAdapter.setNewInstance(if (list.size > 5) list.subList(0, 5).toMutableList() else list.toMutableList())
            }
        }
        // A false result is ignored. On true, state "0" sets isAttente to 1 and any other state
        // sets it to 0, in every matching row of both lists.
        vm.attentionStoreState.observe(this) {
            if (it) {
                if (attentionStoreState["state"] == "0") ToastUtils.showShort("已关注 下拉刷新页面后查看")
                visitStoreAdapter.data.forEachIndexed { index, amaOftenVisitStoreBean ->
                    if (amaOftenVisitStoreBean.storeId == attentionStoreState["storeId"]) {
                        amaOftenVisitStoreBean.isAttente = if (attentionStoreState["state"] == "0") 1 else 0
                        visitStoreAdapter.notifyItemChanged(index)
                    }
                }
                hotStoreAdapter.data.forEachIndexed { index, amaHotStoreBean ->
                    if (amaHotStoreBean.storeId == attentionStoreState["storeId"]) {
                        amaHotStoreBean.isAttente = if (attentionStoreState["state"] == "0") 1 else 0
                        hotStoreAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // 热门店铺数据
        vm.hotStoreBeanList.observe(this) {
            // Unlike the often-visited list, the hot list is not capped.
            if (it.isNullOrEmpty()) {
                bind.llShops2.visibility = View.GONE
            } else {
                bind.llShops2.visibility = View.VISIBLE
                hotStoreAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

}
