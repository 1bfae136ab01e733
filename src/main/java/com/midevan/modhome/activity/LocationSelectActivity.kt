/*
 * Shows a screen for picking a city, or a district of the current city, and writes the choice to
 * LocationUtil.locationInfoModel before finishing with RESULT_OK. The main list holds cities
 * grouped by initial letter; an item decoration leaves a gap for each group label and draws a
 * label pinned to the top. A letter bar scrolls the list to a group. A header view above the list
 * holds the current city, a three-column district grid and a list of past picks, whose first entry
 * shows the device's located city or a loading or failed state. A search fragment sits in its own
 * container, and viewModel.showOrHideSearchWidget shows or hides it.
 */
package com.midevan.modhome.activity

import android.Manifest
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.location.Address
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.databinding.LayoutLocationSelectHeaderBinding
import com.midevan.modcommon.entry.common.LocationData
import com.midevan.modcommon.entry.home.HomeCityInfoModel
import com.midevan.modcommon.entry.home.LocationInfoModel
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.entry.mine.LocationHistoryBean
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.amap.LocationManagerUtil
import com.midevan.modcommon.utils.amap.LocationUtil
import com.midevan.modcommon.utils.ext.checkPermission
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.widget.itemdecoration.GridItemDecoration
import com.midevan.modhome.R
import com.midevan.modhome.databinding.ActivityLocationSelectBinding
import com.midevan.modhome.viewmodel.LocationViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationSelectActivity : BaseActivity() {

    private val bind by lazy {
        ActivityLocationSelectBinding.bind(contentView)
    }
    internal val viewModel by viewModels<LocationViewModel>()

    /** 当前城市全称 */
    private var addressCode = ""
    /**
     * Copied from LocationUtil.locationInfoModel in initView; the first four characters of
     * addressCode become the region prefix in updateCurrentCity, and cityName is reused for every
     * district pick.
     */
    private var cityName = ""
    private var areaName = ""

    /** 头部左定位的地址编码及地名 */
    private var locationAddressCode = ""
    private var locationCityName = ""

    /**
     * Picking a city stores its code and name with an empty area, records the pick through
     * viewModel.saveLocation, then closes the screen.
     */
    private val adapter by lazy {
        LocationAdapter().apply {

            setOnItemClickNoRepeat { adapter, view, position ->
                data[position].run {
                    LocationUtil.locationInfoModel = LocationInfoModel(code, city, "")
                    setResult(RESULT_OK)
                    viewModel.saveLocation(LocationHistoryBean(code, city))
                    finish()
                }
            }
        }
    }

    /**
     * Position 0 is the whole-city entry that updateCurrentCity inserts, so it stores an empty
     * area name; other rows store regionName, or an empty string when it is null. The city name
     * comes from the activity because district rows carry only region fields.
     */
    internal val areaAdapter by lazy {
        LocationAreaAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                (adapter as LocationAreaAdapter).data[position].run {
                    LocationUtil.locationInfoModel = LocationInfoModel(regionCode, this@LocationSelectActivity.cityName, if (position == 0) {
                        ""
                    } else {
                        regionName ?: ""
                    })
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Branches on the row's item type: normal and success rows commit the selection, the loading
     * row ignores taps, and the fail row runs initLocation again, which checks permissions before
     * retrying.
     */
    private val historyAdapter by lazy {
        LocationHistoryAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                (adapter as LocationHistoryAdapter).data[position].run {
                    when (getItemViewType(position)) {
                        LocationHistoryBean.HISTORY_SUCCESS, LocationHistoryBean.HISTORY_NORMAL -> {
                            LocationUtil.locationInfoModel = LocationInfoModel(addressCode, cityName, areaName)
                            setResult(RESULT_OK)
                            finish()
                        }

                        LocationHistoryBean.HISTORY_LOADING -> {
                            //ignore
                        }

                        LocationHistoryBean.HISTORY_FAIL -> {
                            initLocation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept as a field so the sticky label and the letter jump use the same manager that lays out
     * locationRv.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * Inflated without a parent and added to the city adapter as a header view, so every list
     * position in this file has headerLayoutCount subtracted to get a data index.
     */
    private val header by lazy {
        LayoutLocationSelectHeaderBinding.inflate(LayoutInflater.from(this), null, false)
    }

    /**
     * Timer that hides the letter bubble; at most one runs, because showWordTip and stopWordTip
     * cancel any earlier job.
     */
    private var wordTipJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_location_select

    override fun initView() {

        LocationUtil.locationInfoModel.run {
            this@LocationSelectActivity.addressCode = addressCode
            this@LocationSelectActivity.cityName = cityName
            this@LocationSelectActivity.areaName = areaName
        }

        ShapeCreator.create().setSolidColor(color(R.color.dialog_shadow, this)).setCornerRadius(12f)
            .into(bind.wordTip)


        ShapeCreator.create().setSolidColor(Color.parseColor("#FFFAF9F9")).setCornerRadius(12f)
            .into(bind.searchTv)


        bind.backIv.clickNoRepeat { finish() }
        bind.locationRv.apply {

            layoutManager = this@LocationSelectActivity.layoutManager

            // All grouping here compares each item's initial with the one before it, so the city
            // data must keep same-initial entries next to each other, or one letter gets several
            // labels.
            addItemDecoration(object : RecyclerView.ItemDecoration() {

                val paint = TextPaint().apply {
                    isDither = true
                    isAntiAlias = true
                    color = color(R.color.textThirdColor)
                    textSize = 12f.dp().toFloat()
                }

                val bgPaint = Paint().apply {
                    isDither = true
                    isAntiAlias = true
                    color = Color.parseColor("#FFFAF9F9")
                }

                // Height in pixels of each group label, used both for the gap above items and for
                // the pinned label.
                val rectH = 33f.dp()

                val textLeftMargin = 12f.dp()

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val adapter = this@LocationSelectActivity.adapter
                    // A negative result means the view is the header, which gets no gap.
                    val position = parent.getChildAdapterPosition(view) - adapter.headerLayoutCount
                    if (position < 0) {
                        return
                    }

                    // Reserves rectH above the first item of each group; with initials A, A, B the
                    // items at positions 0 and 2 get the gap and position 1 gets none.
                    if (position == 0) {
                        outRect.set(0, rectH, 0, 0)
                    } else if (position - 1 >= 0 && adapter.data[position].initial != adapter.data[position - 1].initial) {
                        outRect.set(0, rectH, 0, 0)
                    }
                }

                override fun onDraw(
                    c: Canvas,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Draws only the letter, with no background, inside the gap that
                    // getItemOffsets left above each group's first visible item; the baseline is
                    // worked out from childView.top, rectH and the paint's ascent and descent.
                    super.onDraw(c, parent, state)
                    val adapter = this@LocationSelectActivity.adapter
                    for (i in 0 until parent.childCount) {
                        val childView = parent.getChildAt(i)
                        val position =
                            parent.getChildAdapterPosition(childView) - adapter.headerLayoutCount
                        if (position < 0) {
                            continue
                        }
                        if (position == 0) {
                            c.drawText(
                                adapter.data[position].initial,
                                textLeftMargin.toFloat(),
                                childView.top - (rectH - paint.descent() + paint.ascent()) / 2,
                                paint
                            )
                        } else if (position - 1 >= 0 && adapter.data[position].initial != adapter.data[position - 1].initial) {
                            c.drawText(
                                adapter.data[position].initial,
                                textLeftMargin.toFloat(),
                                childView.top - (rectH - paint.descent() + paint.ascent()) / 2,
                                paint
                            )
                        }
                    }
                }

                override fun onDrawOver(
                    c: Canvas,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Draws the pinned label after the items, so it covers whatever row is
                    // scrolled under it.
                    super.onDrawOver(c, parent, state)
                    val adapter = this@LocationSelectActivity.adapter
                    val layoutManager = this@LocationSelectActivity.layoutManager
                    val firstItemPosition = layoutManager.findFirstVisibleItemPosition() - adapter.headerLayoutCount
                    // While the header is the first visible row, or the list is empty (-1), no
                    // pinned label is drawn.
                    if (firstItemPosition < 0) {
                        return
                    }
                    // push the sticky header up when the next group's header reaches it
                    val offset = if (firstItemPosition + 1 < adapter.data.size && adapter.data[firstItemPosition].initial != adapter.data[firstItemPosition + 1].initial) {
                        (layoutManager.getChildAt(0)?.top ?: 0).toFloat()
                    } else {
                        0f
                    }
                    // save and restore keep the translate from shifting anything drawn after this
                    // decoration.
                    c.save()
                    c.translate(0f, offset)
                    // The background rectangle covers the full width so rows scrolling underneath
                    // do not show through the label.
                    c.drawRect(0f, 0f, parent.right.toFloat(), rectH.toFloat(), bgPaint)
                    c.drawText(
                        adapter.data[firstItemPosition].initial,
                        textLeftMargin.toFloat(),
                        (rectH + paint.descent() - paint.ascent()) / 2,
                        paint
                    )
                    c.restore()
                }
            })

        }

        // Three-column district grid; it stays hidden until selectAreaTv is toggled on.
        header.areaRv.apply {
            layoutManager = GridLayoutManager(this@LocationSelectActivity, 3)
            addItemDecoration(GridItemDecoration(3, 0))
            adapter = areaAdapter
        }

        header.historyRv.apply {
            layoutManager = FlexboxLayoutManager(this@LocationSelectActivity)
            adapter = historyAdapter
        }

        // The selected state doubles as the expanded flag, so each tap flips both the state and
        // the grid's visibility.
        header.selectAreaTv.clickNoRepeat {
            header.selectAreaTv.isSelected = !header.selectAreaTv.isSelected
            header.areaRv.isVisible = header.selectAreaTv.isSelected
        }
        // Data from LocationUtil.getLocationDataList must already be ordered by initial for the
        // decoration and getTargetLayoutPosition to find group starts.
        adapter.addHeaderView(header.root)
        bind.locationRv.adapter = adapter
        adapter.setNewInstance(LocationUtil.getLocationDataList())

        // Any touch first cancels a pending hide. A non-empty word scrolls its group's first row
        // to the top; only a single character shows the bubble. An empty word, or a longer one,
        // hides it.
        bind.anchorView.setWordTouchAction { word ->
            stopWordTip()
            if (!word.isNullOrEmpty()) {
                layoutManager.scrollToPositionWithOffset(getTargetLayoutPosition(word), 0)
                if (word.length == 1) {
                    bind.wordTip.text = word
                    showWordTip()
                } else {
                    bind.wordTip.isGone = true
                }
            } else {
                bind.wordTip.isGone = true
            }
        }

        // Run after the header is set up, because it writes into header views and fills
        // areaAdapter.
        updateCurrentCity()

        // The search fragment is always added; only its container's visibility changes, through
        // the observer in registerObserver.
        supportFragmentManager.apply {
            beginTransaction().apply {
                add(R.id.search_result_container, LocationSearchFragment())
            }.commit()
        }

        bind.searchTv.clickNoRepeat {
            viewModel.showOrHideSearchWidget.value = true
        }

    }

    /**
     * Shows the bubble for 600 ms. MainScope is not tied to this activity's lifecycle, so onStop
     * cancels the job through stopWordTip.
     */
    private fun showWordTip() {
        stopWordTip()
        wordTipJob = MainScope().launch {
            bind.wordTip.isVisible = true
            delay(600)
            bind.wordTip.isGone = true
        }
    }

    private fun stopWordTip() {
        wordTipJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        viewModel.showOrHideSearchWidget.observe(this) { show ->
            bind.searchResultContainer.isVisible = show
        }
    }

    override fun onStop() {
        super.onStop()
        stopWordTip()
    }

    /**
     * Returns the adapter position of the first row whose initial equals word and differs from the
     * row before it, which marks the start of a group. With one header and initials A, A, B, the
     * word "B" matches index 2 and returns 3. With no match it returns 0, which scrolls to the
     * header.
     */
    private fun getTargetLayoutPosition(word: String): Int {
        adapter.data.forEachIndexed { index, locationData ->
            if (word == locationData.initial) {
                if (index == 0) {
                    return adapter.headerLayoutCount + index
                } else if (index - 1 >= 0 && locationData.initial != adapter.data[index - 1].initial) {
                    return adapter.headerLayoutCount + index
                }
            }
        }
        return 0
    }

    /**
     * Shows the saved history; the located entry is added at index 0 when the location callback
     * calls showLocated.
     */
    override fun initData() {
        initLocation()
        historyAdapter.setNewInstance(viewModel.getLocationHistoryData())
    }

    private fun initLocation() {
        // Location is requested only when both the coarse and fine permissions pass the check.
        if (checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            getLocation()
        }
    }

    private val settingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        initLocation()
    }

    /**
     * Replaces the history with a fresh copy topped by a loading row, then starts location. A fix
     * is turned into city info by viewModel.getCityInfo, and both that path and onError end in
     * showLocated.
     */
    private fun getLocation() {
        historyAdapter.setNewInstance(viewModel.getLocationHistoryData().apply {
            add(0, LocationHistoryBean(itemType = LocationHistoryBean.HISTORY_LOADING))
        })
        LocationManagerUtil.init(object : LocationManagerUtil.OnLocationCallBack {
            override fun onChanged(latitude: Double, longitude: Double, address: Address?) {
                viewModel.getCityInfo(latitude, longitude) { showLocated(it) }
            }

            override fun onError() {
                showLocated(null)
            }
        }).startLocation(this)
    }

    /** Puts the located city (or the failed state) in place of the loading entry. */
    private fun showLocated(city: HomeCityInfoModel?) {
        // The history is read again from the view model, so the loading row is replaced rather
        // than joined by a second entry. A null city adds a fail row, whose tap retries location.
        historyAdapter.setNewInstance(viewModel.getLocationHistoryData().apply {
            add(0, if (city == null) LocationHistoryBean(itemType = LocationHistoryBean.HISTORY_FAIL)
            else LocationHistoryBean(city.cityCode, city.city, itemType = LocationHistoryBean.HISTORY_SUCCESS))
        })

    }

    /** 更新当前所在城市 */
    private fun updateCurrentCity() {
        // An empty areaName means the whole city is selected, so the label shows the city with the
        // whole-city suffix.
        if (areaName.isEmpty()) {
            header.currentCityTv.text = "当前：${cityName}全城"
        } else {
            header.currentCityTv.text = "当前：${cityName}${areaName}"
        }

        // addressCode must have at least four characters or substring throws. For "440305" the
        // prefix is "4403" and the inserted whole-city entry gets code "440300".
        val selectedAreaCodePrefix = addressCode.substring(0, 4)
        viewModel.getRegion(selectedAreaCodePrefix) {
            // Inserted at index 0 because the area click handler treats position 0 as the
            // whole-city pick with an empty area name.
            it.add(0, AddressBean(regionCode = "${selectedAreaCodePrefix}00", regionName = "全城"))
            areaAdapter.setNewInstance(it)
        }
    }

    /**
     * Binds only the city name; the group letters come from the decoration, not from the row
     * layout.
     */
    class LocationAdapter : BaseQuickAdapter<LocationData, BaseViewHolder>(R.layout.item_location) {

        override fun convert(holder: BaseViewHolder, item: LocationData) {
            holder.setText(R.id.city_name_tv, item.city)
        }
    }

    class LocationAreaAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_location_area) {

        override fun convert(holder: BaseViewHolder, item: AddressBean) {
            holder.setText(R.id.area_name_tv, item.regionName ?: "")
        }
    }

    /**
     * Maps each of the four history item types to its own layout through the delegate; getItemType
     * reads the bean's own itemType.
     */
    class LocationHistoryAdapter : BaseDelegateMultiAdapter<LocationHistoryBean, BaseViewHolder>() {

        init {
            setMultiTypeDelegate(object : BaseMultiTypeDelegate<LocationHistoryBean>() {
                override fun getItemType(data: List<LocationHistoryBean>, position: Int): Int {
                    return data[position].itemType
                }
            })

            getMultiTypeDelegate()
                ?.addItemType(
                    LocationHistoryBean.HISTORY_LOADING, R.layout.item_location_history_loading
                )
                ?.addItemType(
                    LocationHistoryBean.HISTORY_FAIL, R.layout.item_location_history_fail
                )
                ?.addItemType(
                    LocationHistoryBean.HISTORY_SUCCESS, R.layout.item_location_history_success
                )
                ?.addItemType(
                    LocationHistoryBean.HISTORY_NORMAL, R.layout.item_location_history
                )
        }

        /**
         * Only normal and success rows get text; loading and fail rows use their layouts
         * unchanged.
         */
        override fun convert(holder: BaseViewHolder, item: LocationHistoryBean) {
            when (holder.itemViewType) {
                LocationHistoryBean.HISTORY_NORMAL, LocationHistoryBean.HISTORY_SUCCESS -> {
                    holder.setText(R.id.location_tv, item.showName())
                }
            }
        }
    }

    /**
     * No title bar; backIv in the layout closes the screen instead.
     */
    override fun isShowTitleBar(): Boolean = false
}
