/*
 * Shows a homestay goods item's attributes, service facilities and brand, using goods data from
 * the activity-scoped GoodsViewModel. initView fills a two-column attribute grid and then calls
 * setAdapterData to fill the service list. The isShowAll flag is flipped by the more button and
 * decides whether every facility or just the first five is shown. The brand row appears only when
 * a default brand exists.
 */
package com.midevan.modgoods.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.goods.GoodsAttributeData
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.HomestayAttrAdapter
import com.midevan.modgoods.adapter.HomestayServiceAdapter
import com.midevan.modgoods.databinding.FragmentHomestayAttributeBinding
import com.midevan.modgoods.viewmodel.GoodsViewModel

class HomestayGoodsAttributeFragment : BaseFragment() {

    /**
     * Shared with the host activity, so data it loaded is visible here.
     */
    private val vm by activityViewModels<GoodsViewModel>()

    /**
     * Read once on first use, so later changes to vm.goodsData are not seen.
     */
    private val goodsData by lazy { vm.goodsData }

    private val bind by lazy { FragmentHomestayAttributeBinding.bind(contentView) }

    private val attrAdapter by lazy { HomestayAttrAdapter() }

    private val serviceAdapter by lazy { HomestayServiceAdapter() }

    private var isShowAll = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_homestay_attribute
    }

    override fun initData() {
    }

    override fun initView() {
        // finish() does not end initView; the safe calls below skip the work when the data is
        // null.
        if (goodsData == null) activity?.finish()

        bind.rvAttribute.init(GridLayoutManager(context, 2), attrAdapter)
        attrAdapter.setNewInstance(goodsData?.attributeForHotelVO?.housingOverviews
            ?.filter { it.attributeValue.any { value -> !value.isNullOrEmpty() } }
            ?.toMutableList())

        bind.rvService.init(LinearLayoutManager(context), serviceAdapter)

        // Runs after rvService is set up, because it fills serviceAdapter.
        setAdapterData()

        bind.tvMore.clickNoRepeat { _ ->
            isShowAll = !isShowAll
            setAdapterData()
        }

        goodsData?.goodsDetailBrandInfo?.goodsDefaultBrand?.let {
            bind.layoutBrand.visibility = View.VISIBLE

            bind.tvBrand.text = it.brandName
            bind.ivBrand.loadDefault(it.brandLogo)
        }

    }

    private fun setAdapterData() {
        // With no service facilities, this returns early and leaves the button and list as they
        // were.
        val data = goodsData?.attributeForHotelVO?.serviceFacilities ?: return
        val facilities = data.filter {
            it.attributeValue.any { value -> value.isNotEmpty() }
        }.toMutableList()

        // With 7 non-empty facilities, the button shows and the collapsed view keeps 5; with
        // exactly 5, the button is hidden.
        bind.tvMore.visibility = if (facilities.size > 5) View.VISIBLE else View.GONE

        // Each tap rebuilds the list from goodsData and swaps the label and arrow icon.
        if (isShowAll) {
            serviceAdapter.setNewInstance(facilities)
            bind.tvMore.text = "收起"
            bind.tvMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up, 0)
        } else {
            // Collapsed: only the first five facilities are shown
            serviceAdapter.setNewInstance(facilities.take(5).ifEmpty { arrayListOf() } as MutableList<GoodsAttributeData>)
            bind.tvMore.text = "展开"
            bind.tvMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0)
        }
    }

}
