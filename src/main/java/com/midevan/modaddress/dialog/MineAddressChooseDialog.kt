/*
 * A bottom popup for picking an address one level at a time (province, city, district, then
 * street), with the current level held in type. Data comes from outside: setOnRegionClickListener
 * at once asks the listener for a level, and the caller answers each region request by calling
 * loadData, which shows the list and the tab for that level. A row click records the id and name
 * for the current level, then either loads a child list already held in a map or shows loading and
 * asks the listener for the next level. The listener's selected() marks the end of the chain, and
 * dismiss copies every select field into the given MineAddressBean.
 */
package com.midevan.modaddress.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modaddress.R
import com.midevan.modaddress.databinding.MineAddressChooseDialogBinding
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.lorneza.library.statuslayout.StatusLayout

/**
 * provinceList seeds the first level and the province tab's list; when mineAddressBean is null,
 * dismiss writes nothing back.
 */
class MineAddressChooseDialog(
    context: Context,
    provinceList: MutableList<AddressBean>?,
    private val mineAddressBean: MineAddressBean?,
) : BaseBottomPopupDialog(context) {
    private var provinceList: MutableList<AddressBean>? = provinceList
    private var cityList: MutableList<AddressBean>? = null
    private var districtList: MutableList<AddressBean>? = null
    private var streetList: MutableList<AddressBean>? = null
    /**
     * Holds the last clicked row; loadData files each new list under currentId, so a row must have
     * been clicked before a child list arrives.
     */
    private var currentId: String? = null
    private var currentName: String? = null
    /**
     * Public so the caller can read the choice, for example in selected(); a click on a different
     * province clears the city, district and street fields.
     */
    var selectProvinceId: String? = null
    var selectProvinceName: String? = null
    var selectCityId: String? = null
    var selectCityName: String? = null
    var selectDistrictId: String? = null
    var selectDistrictName: String? = null
    var selectStreetId: String? = null
    var selectStreetName: String? = null
    private var listener: OnRegionClickListener? = null
    private val addressAdapter by lazy {
        AddressAdapter().apply {
            // The destructuring takes the third and fourth components of AddressBean as the code
            // and name of the clicked row.
            setOnItemClickListener { adapter, _, position ->
                val (_, _, regionCode, regionName) = adapter.getItem(position) as AddressBean
                currentId = regionCode
                currentName = regionName
                when (type) {
                    1 -> {
                        bind.tvProvince.text = currentName
                        bind.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                        // Only a change of province clears the lower levels, so picking the same
                        // province again keeps the rest of the chain.
                        if (selectProvinceId != currentId) {
                            selectCityId = null
                            selectCityName = null
                            selectDistrictId = null
                            selectDistrictName = null
                            selectStreetId = null
                            selectStreetName = null
                        }
                        selectProvinceId = currentId
                        selectProvinceName = currentName
                        // A non-null entry skips the listener: the level advances and the held
                        // list is shown at once.
                        cityList = cityMap[currentId]
                        if (cityList != null) {
                            // type is raised before loadData because loadData decides which tab
                            // and field get the list by the value of type.
                            type++
                            loadData(cityList)
                            return@setOnItemClickListener
                        } else {
                            // With no held child list, the lower tabs go back to the placeholder
                            // and are hidden until loadData shows them again.
                            bind.tvCity.setAddressSelect()
                            bind.tvDistrict.setAddressSelect()
                            bind.tvStreet.setAddressSelect()
                        }
                    }

                    2 -> {
                        bind.tvCity.text = "请选择"
                        bind.tvCity.text = currentName
                        bind.tvCity.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                        selectCityId = currentId
                        selectCityName = currentName
                        districtList = districtMap[currentId]
                        if (districtList != null) {
                            type++
                            loadData(districtList)
                            return@setOnItemClickListener
                        } else {
                            bind.tvDistrict.setAddressSelect()
                            bind.tvStreet.setAddressSelect()
                        }
                    }

                    3 -> {
                        bind.tvDistrict.text = "请选择"
                        bind.tvDistrict.text = currentName
                        bind.tvDistrict.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                        selectDistrictId = currentId
                        selectDistrictName = currentName
                        streetList = streetMap[currentId]
                        if (streetList != null) {
                            type++
                            loadData(streetList)
                            return@setOnItemClickListener
                        } else {
                            bind.tvStreet.setAddressSelect()
                        }
                    }

                    // The street is the last level, so no further request is made and selected()
                    // is called directly.
                    4 -> {
                        selectStreetId = currentId
                        // When the clicked id equals unknownStreetId, the id is stored but
                        // selectStreetName keeps its previous value.
                        if (selectStreetId != unknownStreetId) {
                            selectStreetName = currentName
                        }
                        listener?.selected()
                        return@setOnItemClickListener
                    }
                }
                // For a level 1 to 3 click with no held list, the level is raised first and then
                // requested; for example, clicking a province at type 1 calls region(2,
                // provinceCode). Without a listener nothing more happens and type stays unchanged.
                if (listener != null) {
                    bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
                    listener!!.region(++type, currentId!!)
                }
            }
        }

    }

    /**
     * Lists keyed by a clicked region id; loadData writes provinceMap, cityMap and districtMap
     * under currentId, while the click handler reads cityMap, districtMap and streetMap.
     */
    private val provinceMap: MutableMap<String?, MutableList<AddressBean>?> = HashMap()
    private val cityMap: MutableMap<String?, MutableList<AddressBean>?> = HashMap()
    private val districtMap: MutableMap<String?, MutableList<AddressBean>?> = HashMap()
    private val streetMap: MutableMap<String?, MutableList<AddressBean>?> = HashMap()
    private val unknownStreetId = ""

    // Current level: 1 province, 2 city, 3 district, 4 street
    private var type = 1
    /**
     * Binds to bottomPopupContainer, so the first use must come after the popup content exists, as
     * in initView.
     */
    private val bind by lazy { MineAddressChooseDialogBinding.bind(bottomPopupContainer) }

    override fun getImplLayoutId(): Int {
        return R.layout.mine_address_choose_dialog
    }

    /**
     * The popup content must be set up by the superclass before initView binds to it.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        initView()
    }

    private fun initView() {
        // The list starts in the loading state and stays there until the first loadData switches
        // it to data.
        bind.statusLayout.bindDataView(bind.recyclerView)
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        // Cancel also goes through dismiss, so whatever is selected so far is written back even
        // when the user cancels.
        bind.imaCancel.clickNoRepeat { dismiss() }
        // Tab clicks jump back to a level and reload the list kept for it; clicking the tab of the
        // current level does nothing.
        bind.tvProvince.clickNoRepeat {
            if (type == 1) return@clickNoRepeat
            type = 1
            setChooseRegion()
            loadData(provinceList)
        }
        bind.tvCity.clickNoRepeat {
            if (type == 2) return@clickNoRepeat
            type = 2
            setChooseRegion()
            // If the kept list is null or empty, loadData calls selected() instead of changing the
            // list.
            loadData(cityList)
        }
        bind.tvDistrict.clickNoRepeat {
            if (type == 3) return@clickNoRepeat
            type = 3
            setChooseRegion()
            loadData(districtList)
        }
        bind.tvStreet.clickNoRepeat {
            if (type == 4) return@clickNoRepeat
            type = 4
            setChooseRegion()
            loadData(streetList)
        }
        // The adapter is created here on first access, together with its click handler.
        bind.recyclerView.init(LinearLayoutManager(context), addressAdapter)
    }

    /**
     * Colours the tab of the current level with the accent colour and the other three with the
     * primary text colour.
     */
    private fun setChooseRegion() {
        when (type) {
            1 -> {
                bind.tvProvince.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )
                bind.tvCity.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvDistrict.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textPrimaryColor
                    )
                )
                bind.tvStreet.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textPrimaryColor
                    )
                )
            }
            2 -> {
                bind.tvCity.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                bind.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvDistrict.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvStreet.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            }
            3 -> {
                bind.tvDistrict.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )
                bind.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvCity.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvStreet.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            }
            4 -> {
                bind.tvStreet.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                bind.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvCity.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
                bind.tvDistrict.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            }


        }
    }

    /**
     * Resets a tab to the placeholder text, hides it and gives it the accent colour, ready to be
     * shown again by loadData.
     */
    private fun TextView.setAddressSelect() {
        text = "请选择"
        visibility = View.GONE
        setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
    }

    /**
     * An inner class, so it reads the dialog's type and select fields when each row is bound.
     */
    inner class AddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.mine_address_choose_dialog_item) {
        override fun convert(holder: BaseViewHolder, item: AddressBean) {
            holder.setText(R.id.tv_text, item.regionName)
            holder.setVisible(R.id.iv_choose, false)
            // The check mark is cleared first and then shown only on the row whose code matches
            // the selection of the level shown.
            when (type) {
                1 -> {
                    // At province level the row's code is compared with the selected province id.
                    if (item.regionCode == selectProvinceId) {
                        holder.setVisible(R.id.iv_choose, true)
                    }
                }

                2 -> {
                    if (item.regionCode == selectCityId) {
                        holder.setVisible(R.id.iv_choose, true)
                    }
                }

                3 -> {
                    if (item.regionCode == selectDistrictId) {
                        holder.setVisible(R.id.iv_choose, true)
                    }
                }

                4 -> {
                    if (item.regionCode == selectStreetId) {
                        holder.setVisible(R.id.iv_choose, true)
                    }
                }
            }
        }
    }


    /**
     * The write-back runs before the superclass closes the popup, on every dismiss path.
     */
    override fun dismiss() {
        updateAddressBean()
        super.dismiss()
    }

    /**
     * Writes all eight fields, including nulls for levels that were cleared or never chosen;
     * street values go into the town fields.
     */
    private fun updateAddressBean() {
        mineAddressBean?.cityCode = selectCityId
        mineAddressBean?.cityName = selectCityName
        mineAddressBean?.districtCode = selectDistrictId
        mineAddressBean?.districtName = selectDistrictName
        mineAddressBean?.provinceCode = selectProvinceId
        mineAddressBean?.provinceName = selectProvinceName
        mineAddressBean?.townCode = selectStreetId
        mineAddressBean?.townName = selectStreetName
    }

    /**
     * Called by the caller with the answer to each region request, and internally for held lists
     * and tab clicks; type must already name the level the list belongs to.
     */
    fun loadData(list: MutableList<AddressBean>?) {
        bind.statusLayout.showStatus(StatusLayout.Status.DATA)
        // A null or empty list is taken as the end of the chain: selected() is called, and the
        // shown list and tabs stay as they were.
        if (null == list || list.isEmpty()) {
            if (listener != null) {
                listener!!.selected()
            }
        } else {
            addressAdapter.setNewInstance(list)

            // Scrolls back to the top because the RecyclerView would otherwise keep the scroll
            // position of the previous level.
            bind.recyclerView.scrollToPosition(0)

            // The tab for the level is shown and the list is kept in that level's field so its tab
            // can reload it later.
            when (type) {
                1 -> {
                    bind.tvProvince.visibility = View.VISIBLE
                    provinceList = list
                }

                2 -> {
                    bind.tvCity.visibility = View.VISIBLE
                    cityList = list
                    provinceMap[currentId] = cityList
                }

                3 -> {
                    bind.tvDistrict.visibility = View.VISIBLE
                    districtList = list
                    cityMap[currentId] = districtList
                }

                4 -> {
                    bind.tvStreet.visibility = View.VISIBLE
                    streetList = list
                    districtMap[currentId] = streetList
                }
            }
        }
    }

    /**
     * Registering the listener also triggers the first request, passing the current level and the
     * id string "0"; the loading state stays until loadData is called.
     */
    fun setOnRegionClickListener(listener: OnRegionClickListener) {
        this.listener = listener
        listener.region(type, "0")
    }

    /**
     * region asks for the list of the given level under the given parent id; selected reports that
     * no further level follows.
     */
    interface OnRegionClickListener {
        fun region(type: Int, id: String)
        fun selected()
    }

    /**
     * The popup height comes from the shared bottomDialogFixHeight extension, not from the list
     * content.
     */
    override fun getPopupHeight(): Int {
        return context.bottomDialogFixHeight()
    }
}
