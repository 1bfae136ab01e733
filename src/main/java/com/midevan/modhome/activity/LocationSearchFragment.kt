/*
 * Lets the user search for a place, lists matching regions with the typed text highlighted, and on
 * a tap stores the chosen region as the current location and closes the host activity. Each edit
 * or search key press goes through doSearch, which records the key and asks the view model to
 * search. The view model's searchLocationResult then refills the adapter, whose convert reads the
 * recorded key to colour matches. The view model is scoped to the activity, so
 * showOrHideSearchWidget is shared with the host: the back button sets it false, and when it turns
 * true this fragment focuses the field and opens the keyboard.
 */
package com.midevan.modhome.activity

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.home.LocationInfoModel
import com.midevan.modcommon.entry.home.SearchLocationResult
import com.midevan.modcommon.entry.mine.LocationHistoryBean
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.amap.LocationUtil
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.widget.itemdecoration.LinearItemDecoration
import com.midevan.modhome.R
import com.midevan.modhome.databinding.FragmentLocationSearchBinding
import com.midevan.modhome.viewmodel.LocationViewModel
import com.lxj.xpopup.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class LocationSearchFragment : BaseFragment() {

    /**
     * activityViewModels returns the activity-scoped instance, so the host and this fragment
     * observe the same LiveData.
     */
    internal val viewModel by activityViewModels<LocationViewModel>()

    private val bind by lazy {
        FragmentLocationSearchBinding.bind(contentView)
    }

    private val adapter by lazy {
        SearchResultAdapter().apply {
            setOnItemClickNoRepeat { adapter, view, position ->
                adapter as SearchResultAdapter
                val result = adapter.data[position]
                activity?.let { atc ->
                    var addressCode = result.regionCode
                    // Codes longer than four characters count as district level. A four-character
                    // code such as 1234 is padded to 123400 and keeps no area name. A
                    // six-character code whose area name contains the marked text is cut back, for
                    // example from 123456 to 123400, and treated as city level.
                    var isDistrictLevel = if (result.regionCode.length > 4) {
                        true
                    } else {
                        false
                    }
                    if (addressCode.length == 4) {
                        addressCode += "00"
                    } else if (addressCode.length == 6 && result.areaName?.contains("市辖区") == true) {
                        // "市辖区" entries are stored under their city-level code
                        addressCode = addressCode.substring(0, 4) + "00"
                        isDistrictLevel = false
                    }
                    // The same code, city name and area name go both to the shared LocationUtil
                    // model and to the saved history entry. The area name is empty for city-level
                    // picks.
                    LocationUtil.locationInfoModel = LocationInfoModel(
                        addressCode,
                        result.cityName, if (isDistrictLevel) result.areaName ?: "" else ""
                    )
                    // setResult has to come before finish for the result to reach the calling
                    // activity.
                    atc.setResult(Activity.RESULT_OK)
                    viewModel.saveLocation(
                        LocationHistoryBean(
                            addressCode,
                            result.cityName, if (isDistrictLevel) result.areaName ?: "" else ""
                        )
                    )
                    atc.finish()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_location_search
    }

    override fun initView() {

        bind.backIv.clickNoRepeat {
            // Clearing the list here stops old results from showing the next time the widget
            // opens.
            adapter.setNewInstance(ArrayList())
            KeyboardUtils.hideSoftInput(bind.searchEt)
            viewModel.showOrHideSearchWidget.value = false
        }

        bind.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(bind.searchEt.text.toString())
            }
            // Returning false leaves the event unconsumed, so the default editor action still
            // runs.
            false
        }

        bind.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit starts a search, including one that empties the field. With an empty key,
            // convert shows plain, unhighlighted text.
            override fun afterTextChanged(s: Editable) {
                doSearch(bind.searchEt.text.toString())
            }
        })

        ShapeCreator.create().setSolidColor(Color.parseColor("#FFFAF9F9")).setCornerRadius(12f)
            .into(bind.searchEt)

        bind.searchResultRv.layoutManager = LinearLayoutManager(requireContext())
        bind.searchResultRv.addItemDecoration(
            LinearItemDecoration(
                location = 1,
                lineColor = color(R.color.lineColor),
                spaceSize = 0
            )
        )
        bind.searchResultRv.adapter = adapter
    }

    override fun initData() {

    }

    override fun registerObserver() {
        super.registerObserver()
        viewModel.showOrHideSearchWidget.observe(this) {
            if (it) {
                KeyboardUtils.showSoftInput(bind.searchEt)
                bind.searchEt.requestFocus()
            }
        }

        viewModel.searchLocationResult.observe(this) {
            adapter.setNewInstance(it.toMutableList())
        }
    }

    /**
     * Written before each search request so that convert highlights rows against the latest typed
     * key.
     */
    private var currentSearchKey = ""

    private fun doSearch(key: String) {
        currentSearchKey = key
        viewModel.searchLocation(key)
    }

    inner class SearchResultAdapter :
        BaseQuickAdapter<SearchLocationResult, BaseViewHolder>(R.layout.item_search_location_result) {
        override fun convert(holder: BaseViewHolder, item: SearchLocationResult) {
            val tv = holder.getView<TextView>(R.id.search_result_tv)
            var str = item.regionName
            // Trace with region name AbcAb and key Ab: a match at index 0 adds Ab in the accent
            // colour and leaves cAb. A match at index 1 adds c in the secondary colour and Ab in
            // the accent colour, leaving an empty string. The next search finds nothing, no text
            // is added, and the loop ends.
            if (currentSearchKey.isNotEmpty() && str.contains(currentSearchKey)) {
                val len = currentSearchKey.length
                // Highlight every occurrence of the search key in the region name
                SpannableHelper.bind(tv).apply {
                    var hasZfc = true
                    while (hasZfc) {
                        // The loop always ends, because each match removes at least len characters
                        // from str, and len is above zero thanks to the isNotEmpty check.
                        val idx = str.indexOf(currentSearchKey, 0)
                        if (idx >= 0) {
                            if (idx != 0) {
                                add(str.substring(0, idx))
                                setTextColor(color(com.midevan.modhome.R.color.textSecondColor))
                            }
                            add(currentSearchKey)
                            setTextColor(color(R.color.colorAccent))
                            str = str.substring(idx + len)
                        } else {
                            if (str.isNotEmpty()) {
                                add(str)
                                setTextColor(color(R.color.textSecondColor))
                            }
                            hasZfc = false
                        }
                    }
                }.show()
            } else {
                // Used when there is no key or the name does not contain it.
                tv.text = str
            }

        }
    }
}
