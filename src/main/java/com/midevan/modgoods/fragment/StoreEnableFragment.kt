package com.midevan.modgoods.fragment

import androidx.fragment.app.activityViewModels
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.dialog.StorePickDialog
import com.midevan.modcommon.entry.goods.GoodsData
import com.midevan.modcommon.entry.goods.TradeTemplateSelfDtos
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.mapNavigation
import com.midevan.modgoods.R
import com.midevan.modgoods.databinding.FragmentStoreEnableBinding
import com.midevan.modgoods.viewmodel.GoodsViewModel

class StoreEnableFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so this fragment reads the same goods data that other screens
     * in that activity set.
     */
    private val vm: GoodsViewModel by activityViewModels()
    /**
     * Evaluated once on first access and then cached, so a later change to vm.goodsData is not
     * picked up here.
     */
    private val goodsData: GoodsData? by lazy { vm.goodsData }

    private val bind: FragmentStoreEnableBinding by lazy {
        FragmentStoreEnableBinding.bind(contentView)
    }

    override fun getLayoutId(): Int = R.layout.fragment_store_enable

    override fun initView() {
        setSelfPickView(goodsData?.tradeShopGoodsRelationDtos)
    }

    override fun initData() {

    }

    /**
     * Shows only the first store's name and address plus a count of all stores. With null or empty
     * data, the views keep their layout defaults and no click handlers are attached.
     */
    fun setSelfPickView(pickData: List<TradeTemplateSelfDtos>?) {
        if (pickData.isNullOrEmpty()) {
            return
        }
        val firstStore = pickData[0]
        bind.tvStoreName.text = firstStore.name
        // For example, three stores give "3家可用门店".
        bind.tvStoreCount.text = "${pickData.size}家可用门店"
        // Tapping the count opens the picker listing every store in pickData, not just the first.
        bind.tvStoreCount.clickNoRepeat {
            StorePickDialog.show(requireContext(), StorePickDialog.ENABLE_STORE, pickData)
        }
        bind.tvAddress.text = firstStore.address

        // The map icon and its label both navigate to the first store's address and coordinates.
        bind.ivMap.clickNoRepeat {
            mapNavigation(requireContext(), firstStore.address, firstStore.latitude, firstStore.longitude)
        }
        bind.tvMap.clickNoRepeat {
            mapNavigation(requireContext(), firstStore.address, firstStore.latitude, firstStore.longitude)
        }
    }

}
