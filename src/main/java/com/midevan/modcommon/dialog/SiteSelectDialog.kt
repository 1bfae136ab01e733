/*
 * Lists sites in a bottom popup and reports the chosen site through a callback when confirm is
 * pressed. Tapping a row stores that row's id and name and redraws the list, and the adapter marks
 * only the row whose siteId equals the stored id. Confirm does nothing until a row has been
 * tapped, and cancel closes the popup without calling back. Register setOnCheckedListener before
 * the user confirms, or the result goes to the default no-op.
 */
package com.midevan.modcommon.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogCitySelectBinding
import com.midevan.modcommon.entry.common.ChildSiteModel
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat

class SiteSelectDialog(context: Context, val list: List<ChildSiteModel>) : BaseBottomPopupDialog(context) {
    private val adapter: RegionAddressAdapter by lazy {
        RegionAddressAdapter()
    }
    private val binding: DialogCitySelectBinding by lazy {
        // Binds to the popup's last child view, which holds the inflated dialog_city_select
        // layout.
        DialogCitySelectBinding.bind(getChildAt(childCount - 1))
    }
    //下面是联动的参数
    private var selectSiteId: String?=null
    private var selectSiteName="" // 选中的展馆名称
    /**
     * The default ignores both values, so confirming with no listener set only closes the popup.
     */
    private var region: (siteId: String, siteName: String) -> Unit = { _, _ -> }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_city_select
    }

    override fun initPopupContent() {
        super.initPopupContent()
        initView()
        binding.apply {
            tvConfirm.clickNoRepeat {
                selectSiteId?.let {
                    region.invoke(it, selectSiteName)
                    dismiss()
                }
            }

            imaCancel.clickNoRepeat {
                dismiss()
            }
        }
    }

    fun setOnCheckedListener(region: (siteId: String,siteName:String) -> Unit) {
        this.region = region
    }



    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.tvTitle.text="选择展馆"
        loadAdapterData(list)
        // Every row is redrawn, so the mark moves off the previously chosen row as well as onto
        // the new one.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ChildSiteModel
            selectSiteId=item.siteId
            selectSiteName=item.siteName
            adapter.notifyDataSetChanged()
        }
    }

 fun loadAdapterData(list: List<ChildSiteModel>?){
        // A null or empty list leaves the rows already in the adapter unchanged.
        if (!list.isNullOrEmpty()) {
            adapter.setNewInstance(list as MutableList<ChildSiteModel>)
            binding.recyclerView.scrollToPosition(0)
        }
    }


    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }

    inner class RegionAddressAdapter(layoutId: Int = R.layout.item_city_select) : BaseQuickAdapter<ChildSiteModel, BaseViewHolder>(layoutId) {
        override fun convert(holder: BaseViewHolder, item: ChildSiteModel) {
            holder.setText(R.id.tv_name,item.siteName)
                    .setVisible(R.id.iv_select,selectSiteId==item.siteId)
        }
    }
}
