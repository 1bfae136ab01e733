/*
 * Bottom popup for picking a province and then a city from a two-level list shown in one
 * RecyclerView. Tapping a province stores it, switches `type` to 2 and shows the cities held in
 * cityMap, or calls `region` with the province code so the caller can fetch cities and pass them
 * back through loadAdapterData. Tapping a city only records it and redraws the check marks.
 * Confirm calls onSelect once a city is chosen, and the choice is exposed through the public
 * select* fields. The adapter reads `type` and `selectCityId` from the dialog when binding rows.
 */
package com.midevan.modcommon.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogCitySelectBinding
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat

/**
 * 省市选择弹窗
 */
class CitySelectDialog(
    context: Context,
    list: List<AddressBean>,
    val provinceFirst: Boolean = true
) : BaseBottomPopupDialog(context) {
    /**
     * Lazy, so the view is looked up only on first use, after the popup content exists; it binds
     * the last child view of this popup.
     */
    private val binding by lazy { DialogCitySelectBinding.bind(getChildAt(childCount - 1)) }
    private val adapter: RegionAddressAdapter by lazy { RegionAddressAdapter() }

    //当前选中地区编码，点击item时改变
    private var currentId = "0"

    //选中省份ID
    var selectProvinceId = "0"

    //选中市ID
    var selectCityId = "0"

    //当前选中地区名称
    private var currentName: String? = null
    var selectProvinceName: String? = null
    var selectCityName: String? = null

    //省份集合
    private var provinceList: List<AddressBean> = list

    //市集合
    private var cityList: List<AddressBean>? = null

    //记录已经取得市、区县、城市数据
    private var provinceMap: Map<String, List<AddressBean>> = HashMap()
    private var cityMap: Map<String, List<AddressBean>> = HashMap()

    /**
     * Runs only from the confirm button, and only after a city has been picked.
     */
    var onSelect: () -> Unit = {}

    /**
     * Receives a province code when no city list is held for it; the caller is expected to answer
     * by calling loadAdapterData while `type` is 2.
     */
    var region: (id: String) -> Unit = {}

    /**
     * Replaces both callbacks at once.
     */
    fun setOnCheckedListener(onConfirmListener: () -> Unit, onRequestListener: (String) -> Unit) {
        onSelect = onConfirmListener
        this.region = onRequestListener
    }

    //当前数据类型 1 省、2 市
    private var type = 1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_city_select
    }

    override fun initPopupContent() {
        super.initPopupContent()
        initView()
        //进行选择完整地址
        binding.tvConfirm.clickNoRepeat {
            // The message depends on provinceFirst: when it is false, the second level is worded
            // as districts.
            if (selectCityId == "0") {
                ToastUtils.showShort(if (provinceFirst) "请选择城市" else "请选择区")
                return@clickNoRepeat
            }
            onSelect.invoke()
        }
        //省
        binding.tvProvince.clickNoRepeat {
            // `type` is set before loading so loadAdapterData treats the list as provinces and
            // rows hide the check mark. The city ID is cleared so confirm stays blocked until a
            // new city is chosen; the province fields keep their old values.
            type = 1
            loadAdapterData(provinceList)
            selectCityId = "0"
            binding.tvProvince.text = "请选择"
            binding.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            binding.tvCity.visibility = View.INVISIBLE
        }
        //取消
        binding.imaCancel.clickNoRepeat {
            dismiss()
        }
    }


    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        loadAdapterData(provinceList)
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as AddressBean
            currentId = item.regionCode
            currentName = item.regionName
            val currentNameLocal = currentName
            when (type) {
                1 -> {
                    binding.tvProvince.text = currentName
                    binding.tvProvince.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.textPrimaryColor
                        )
                    )
                    selectProvinceId = currentId
                    selectProvinceName = currentName
                    //判断本地集合中是否有市集合，如果有取出，无则通过 region 回调获取
                    cityList = cityMap[selectProvinceId]
                    // Switched before loading so loadAdapterData handles the list as cities and
                    // shows the city tab.
                    type = 2
                    if (cityList != null) {
                        loadAdapterData(cityList)
                    } else {
                        // If the list passed back is empty or null, loadAdapterData ignores it, so
                        // the province rows stay on screen while `type` is already 2.
                        region(currentId)
                    }
                }
                2 -> {
                    selectCityId = currentId
                    selectCityName = currentNameLocal
                    // Picking a city does not confirm or close the popup; it redraws every row so
                    // only the new city shows the check mark.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 加载数据
     */
    fun loadAdapterData(list: List<AddressBean>?) {
        // Null or empty input is ignored and the adapter keeps its current rows.
        if (!list.isNullOrEmpty()) {
            adapter.setNewInstance(list.toMutableList())
            // Every new level starts from the top of the list.
            binding.recyclerView.scrollToPosition(0)
            when (type) {
                1 -> {
                    // At level 1, a list passed in from outside also replaces the stored
                    // provinces, so the province tab reloads it later.
                    provinceList = list
                }
                2 -> {
                    binding.tvCity.visibility = View.VISIBLE
                    provinceMap + (currentId to list)
                }
            }
        }
    }

    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }

    /**
     * Inner class, so binding reads the dialog's current `type` and `selectCityId`.
     */
    inner class RegionAddressAdapter(layoutResId: Int = R.layout.item_city_select) :
        BaseQuickAdapter<AddressBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: AddressBean) {
            holder.setText(R.id.tv_name, item.regionName)
            when (type) {
                1 -> holder.setVisible(R.id.iv_select, false)
                // For example, with selectCityId "0", no city row shows a mark.
                2 -> holder.setVisible(R.id.iv_select, selectCityId == item.regionCode)
            }
        }
    }

}
