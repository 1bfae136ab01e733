/*
 * Shows goods from nearby stores in a horizontal list, leaving out the current store. The
 * coordinates and store id travel in the fragment arguments. initData asks the activity-scoped
 * GoodsViewModel for nearby goods. The observer then trims the result, tells the host activity
 * through HideListener whether anything is left, and hands at most five stores to the adapter.
 * Tapping an item opens its goods detail, and tapping a store's logo or name opens that store.
 */
package com.midevan.modgoods.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.goods.StoreGoodsBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.AroundGoodsAdapter
import com.midevan.modgoods.databinding.FragmentAroundGoodsBinding
import com.midevan.modgoods.viewmodel.GoodsViewModel

class AroundGoodsFragment : BaseFragment() {
    companion object {
        /**
         * A null latitude or longitude is stored as 0.0, so both keys are always in the bundle;
         * storeId is stored as given, null included.
         */
        fun newInstance(lat: Double?, lon: Double?, storeId: String?) = AroundGoodsFragment().apply {
            arguments = Bundle().apply {
                putDouble("lat", lat ?: 0.0)
                putDouble("lon", lon ?: 0.0)
                putString("storeId", storeId)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_around_goods

    private val bind by lazy { FragmentAroundGoodsBinding.bind(contentView) }
    private val vm: GoodsViewModel by activityViewModels()
    private val lat by arguments<Double>("lat")
    private val lon by arguments<Double>("lon")
    private val storeId by argumentsNullable<String>("storeId")

    private val adapter by lazy {
        AroundGoodsAdapter().apply {
            // The detail page opens for the first entry of the tapped store's goodsDOList,
            // carrying that entry's promotion id and promotion type.
            setOnItemClickNoRepeat { adapter, _, position ->
                with((adapter.getItem(position) as StoreGoodsBean).goodsDOList[0]) {
                    requireContext().goodsInfoRoute(id, promId = promId, promTag = promType)
                }
            }

            // Only the logo and store-name children react; every other child click is ignored.
            setOnItemChildClickNoRepeat { adapter, view, position ->
                with((adapter.getItem(position) as StoreGoodsBean)) {
                    when (view.id) {
                        R.id.iv_logo, R.id.tv_store_name ->
                            RouteHelper.toStoreMainActivity(storeInfo.storeId)
                    }
                }
            }
        }
    }

    override fun initView() {
        bind.recyclerView.init(LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }, adapter, 12, 12)
    }

    override fun initData() {
        // The coordinates are sent as strings, so a null location from newInstance arrives as
        // "0.0". The city code is fixed.
        vm.getAroundGoods(cityCode = "3300", latitude = lat.toString(), longitude = lon.toString())
    }

    override fun registerObserver() {
        super.registerObserver()
        // Passing the fragment as lifecycle owner stops updates once it is destroyed.
        vm.aroundStoreGoodsResult.observe(this) {
            // Leave out the first entry belonging to the current store
            (it as MutableList<StoreGoodsBean>?)?.remove(it.find { store -> store.storeInfo.storeId == storeId })

            // The host is told to show the section only if a store remains after the removal; null
            // or empty hides it.
            hideListener?.visibleAroundGoods(!it.isNullOrEmpty())

            // take(5) builds a new list, so eight remaining stores show as five; a null result is
            // passed on as null.
            adapter.setNewInstance(it?.take(5)?.toMutableList())
        }
    }

    /**
     * Set only when the host implements HideListener; otherwise the safe call above does nothing.
     */
    private var hideListener: HideListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HideListener)
            hideListener = context
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a host it has left.
        hideListener = null
    }

    interface HideListener {
        fun visibleAroundGoods(isVisible: Boolean)
    }
}
