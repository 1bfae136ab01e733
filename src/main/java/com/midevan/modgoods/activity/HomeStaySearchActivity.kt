/*
 * A homestay search screen that keeps the current filters (keyword, check-in and check-out times,
 * price range, city and area codes) in fields and sends them all to
 * HomeStayViewModel.searchHomestay through search. Filter changes call search with refresh true,
 * and scrolling to load more calls it with false. Results and page status come back as LiveData
 * observed in registerObserver, which fills the paged adapter and switches the status layout. The
 * calendar dialog, the right-side drawer and the city popup each overwrite their fields; the
 * calendar does not search again, while the drawer and popup do. The companion launcher writes
 * only non-default values into the extras that initData reads back.
 */
package com.midevan.modgoods.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.dialog.CitySelectDialog
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.SoftKeyUtils
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ext.loadOrAddData
import com.midevan.modcommon.utils.ext.ClickNoRepeatListener
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setViewClick
import com.midevan.modcommon.viewmodel.PersonalViewModel
import com.midevan.modcommon.widget.calendar.CalendarHelper
import com.midevan.modcommon.widget.calendar.CalendarSelectedDialog
import com.midevan.modcommon.widget.itemdecoration.GridItemDecoration
import com.midevan.modcommon.widget.itemdecoration.LinearItemDecoration
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.ChoosePriceAdapter
import com.midevan.modgoods.adapter.HomestaySearchResultAdapter
import com.midevan.modgoods.databinding.HomstaySearchActivityBinding
import com.midevan.modgoods.dialog.HomeStaySearchStarPopView
import com.midevan.modgoods.dialog.HomstaySearchPriceFilterPopView
import com.midevan.modgoods.viewmodel.HomeStayViewModel
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class HomeStaySearchActivity : BaseActivity(), ClickNoRepeatListener {

    private val homeStayViewModel: HomeStayViewModel by viewModels()

    private val personalViewModel: PersonalViewModel by viewModels()

    private val myAdapter: HomestaySearchResultAdapter by lazy { HomestaySearchResultAdapter() }

    /**
     * contentView is force-unwrapped, so the first access to bind must come after the base class
     * has set the content view; earlier access throws.
     */
    private val bind: HomstaySearchActivityBinding by lazy {
        HomstaySearchActivityBinding.bind(contentView!!)
    }

    /**
     * Check-in and check-out times, formatted as MM-dd for display; 0 means the launcher supplied
     * no value.
     */
    private var startTime = 0L

    private var endTime = 0L

    private var cityCode: String? = null

    private var areaCode: String? = null

    /**
     * Labels shown in the price drawer grid. The zero-based index of the chosen label plus one
     * becomes priceRange.
     */
    private val prices = mutableListOf("¥0~300", "¥300~800", "¥800~1500", "¥1500以上")

    /**
     * Price filter sent with each search; 0 is the value set by reset and at start, and confirm
     * stores the selected index plus one.
     */
    private var priceRange = 0

    private var staySearchStarPopView: HomeStaySearchStarPopView? = null

    private var filterPopView: HomstaySearchPriceFilterPopView? = null

    private var starCount = 0

    private var addressDlg: CitySelectDialog? = null

    /**
     * Filter tabs whose selected state and arrow icons changeState switches as a group.
     */
    private val items = mutableListOf<TextView>()

    private val priceMenuAdapter: ChoosePriceAdapter by lazy {
        ChoosePriceAdapter()
    }

    /**
     * Hides the keyboard whenever the screen leaves the foreground, so it does not stay open over
     * the next screen.
     */
    override fun onStop() {
        super.onStop()
        SoftKeyUtils.hideSoftKeyboard(this)
    }

    override fun getLayoutId() = R.layout.homstay_search_activity

    override fun initView() {
        setViewClick(
            bind.back, bind.llData, bind.searchBtn, bind.star, bind.price, bind.area
        )
        // Gives the title bar a top margin equal to the status bar height, since this screen turns
        // off the base title bar.
        val layoutParams = bind.titleBar.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, DisplayUtils.getStatusBarHeight(this), 0, 0)
        // Handles both the IME send action and a hardware Enter key. A key event only searches on
        // ACTION_DOWN, so the matching key-up does not search twice, and both cases return true so
        // the field does not process the key itself.
        bind.editContent.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    search(true)
                    SoftKeyUtils.hideSoftKeyboard(this)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        items.add(bind.star)
        items.add(bind.price)
        items.add(bind.area)
        // Pull-to-refresh is off; new searches restart paging through search(true), and only
        // load-more fetches further pages.
        bind.refreshLayout.setEnableRefresh(false)
        bind.refreshLayout.setOnLoadMoreListener {
            search(false)
        }
        bind.slStatus.bindDataView(bind.recyclerView)
        // Tapping the empty-state icon shows the loading state and repeats the search from the
        // first page.
        bind.slStatus.bindClick(StatusLayout.Status.EMPTY, R.id.icon_empty) {
            bind.slStatus.showStatus(StatusLayout.Status.LOADING)
            search(true)
        }
        ShapeCreator.create()
            .setStrokeColor(R.color.colorAccent.color())
            .setStrokeWidth(0.5f)
            .setCornerRadius(12f)
            .into(bind.searchLl)
        //菜单
        bind.chooseMenu.clickNoRepeat {
            bind.drawerLayout.openDrawer(GravityCompat.END)
        }
        bind.priceRv.layoutManager = GridLayoutManager(this, 3)
        bind.priceRv.addItemDecoration(GridItemDecoration(3, 0))
        bind.priceRv.adapter = priceMenuAdapter
        priceMenuAdapter.setNewInstance(prices)
        ShapeCreator.create()
            .setStrokeColor(R.color.colorAccent.color())
            .setStrokeWidth(0.5f)
            .setCornerRadiusLT(22f)
            .setCornerRadiusLB(22f)
            .into(bind.btnReset)
        ShapeCreator.create()
            .setSolidColor(R.color.colorAccent.color())
            .setCornerRadiusRT(22f)
            .setCornerRadiusRB(22f)
            .into(bind.btnConfirm)
        //重置
        bind.btnReset.clickNoRepeat {
            // Reset clears the area, city and price filters, restores the default area label and
            // searches at once; the keyword and dates are kept and the drawer stays open.
            areaCode = null
            cityCode = null
            bind.area.text = "位置"
            priceMenuAdapter.resetMenu()
            priceRange = 0
            search(true)
        }
        //确定
        bind.btnConfirm.clickNoRepeat {
            bind.drawerLayout.closeDrawer(GravityCompat.END)
            // Maps the adapter's selected index to the value sent to the server; for example index
            // 2, "¥800~1500", sends 3.
            priceRange = priceMenuAdapter.getCurrentSelIndex() + 1
            search(true)
        }
    }

    override fun initData() {
        // getLong returns 0 for a missing key, and the launcher omits zero times, so absent dates
        // come back as 0L.
        val bundle = intent.extras
        startTime = bundle?.getLong("startTime") ?: 0L
        endTime = bundle?.getLong("endTime") ?: 0L
        SpannableHelper.bind(bind.tvDateLiveIn)
            .add("入 ")
            .setTextColor(R.color.textThirdColor.color(this))
            .add(startTime.long2Date("MM-dd"))
            .setTextColor(R.color.colorAccent.color(this))
            .show()
        SpannableHelper.bind(bind.tvDateLiveOut)
            .add("离 ")
            .setTextColor(R.color.textThirdColor.color(this))
            .add(endTime.long2Date("MM-dd"))
            .setTextColor(R.color.colorAccent.color(this))
            .show()

        cityCode = bundle?.getString("cityCode")
        areaCode = bundle?.getString("areaCode")
        val areaName = bundle?.getString("areaName")
        // Without an area name from the launcher, the tab shows the same default label that reset
        // uses.
        bind.area.text = areaName ?: "位置"
        val searchKey = bundle?.getString("searchKey") ?: ""
        if (!StringUtils.isEmpty(searchKey)) {
            bind.editContent.setText(searchKey)
        }

        bind.recyclerView.layoutManager = LinearLayoutManager(this)
        bind.recyclerView.addItemDecoration(LinearItemDecoration(DisplayUtils.dp2px(this, 12F)))
        bind.recyclerView.adapter = myAdapter
        // Item animations are turned off for this list.
        bind.recyclerView.itemAnimator = null
        //item click
        myAdapter.setOnItemClickListener { adapter, _, position ->
            val data = (adapter as HomestaySearchResultAdapter).data[position]
            val goodsId = data.id
            val subType = data.promType
            val promotionId = data.promId
            this.goodsInfoRoute(goodsId, promotionId = promotionId, subType = subType)
        }

        search(true)
    }

    /**
     * Reads the keyword from the text field each time, so typed text is used even when the search
     * is started by a filter change.
     */
    private fun search(refresh: Boolean) {
        homeStayViewModel.searchHomestay(
            refresh,
            bind.editContent.text.toString(),
            priceRange,
            cityCode,
            areaCode,
            startTime,
            endTime
        )
    }

    override fun registerObserver() {
        // Passes the view model's current page number and the refresh layout along with the data
        // to loadOrAddData.
        homeStayViewModel.homestaySearchResult.observe(this) {
            myAdapter.loadOrAddData(it, homeStayViewModel.searchPageNum, bind.refreshLayout)
        }
        // Every status update ends any pull-refresh animation. On ERROR the load-more footer is
        // also finished with a failed result so it stops spinning.
        homeStayViewModel.pageStatus.observe(this) {
            bind.refreshLayout.finishRefresh()
            bind.slStatus.showStatus(it)
            if (it == StatusLayout.Status.ERROR) {
                bind.refreshLayout.finishLoadMore(false)
            }
        }
    }

    /**
     * Returns early only for a non-null tab that is not selected. Otherwise the tab's end icon
     * becomes the blue down arrow, which is used when the city popup closes.
     */
    private fun updateDrawable(textView: TextView?) {
        if (textView?.isSelected == false) {
            return
        }
        // setCompoundDrawables draws nothing for a drawable with empty bounds, so bounds are set
        // from its minimum size first.
        val drawable = ContextCompat.getDrawable(this, R.drawable.home_stay_search_down_blue)
        drawable?.let { dr ->
            dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
        }
        textView?.setCompoundDrawables(null, null, drawable, null)
        textView?.compoundDrawableTintList = ColorStateList.valueOf(R.color.colorAccent.color())
    }

    /**
     * Marks only the given tab as selected. That tab gets the accent text colour and an up arrow;
     * the others get the primary text colour and a down arrow. All tabs use the accent tint.
     */
    private fun changeState(textView: TextView) {
        val downArrow = ContextCompat.getDrawable(this, R.drawable.home_stay_search_down_back)
        downArrow?.let { dr ->
            dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
        }
        val upArrow = ContextCompat.getDrawable(this, R.drawable.home_stay_search_up)
        upArrow?.let { dr ->
            dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
        }
        items.forEach { tab ->
            tab.isSelected = tab == textView
            if (tab.isSelected) {
                tab.setTextColor(R.color.colorAccent.color(this))
                tab.setCompoundDrawables(null, null, upArrow, null)
            } else {
                tab.setTextColor(R.color.textPrimaryColor.color(this))
                tab.setCompoundDrawables(null, null, downArrow, null)
            }
            tab.compoundDrawableTintList = ColorStateList.valueOf(R.color.colorAccent.color())
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.ll_data -> {
                // Choosing dates only updates the fields and the two date labels; the next search
                // picks them up.
                CalendarHelper.showCalendar(this, object : CalendarSelectedDialog.DateSelectedOption {
                    override fun selectedOption(startDate: Long, endDate: Long) {
                        startTime = startDate
                        endTime = endDate
                        SpannableHelper.bind(bind.tvDateLiveIn)
                            .add("入 ")
                            .setTextColor(R.color.textThirdColor.color(this@HomeStaySearchActivity))
                            .add(startTime.long2Date("MM-dd"))
                            .setTextColor(ContextCompat.getColor(
                                this@HomeStaySearchActivity,
                                R.color.colorAccent
                            ))
                            .show()
                        SpannableHelper.bind(bind.tvDateLiveOut)
                            .add("离 ")
                            .setTextColor(R.color.textThirdColor.color(this@HomeStaySearchActivity))
                            .add(endTime.long2Date("MM-dd"))
                            .setTextColor(ContextCompat.getColor(
                                this@HomeStaySearchActivity,
                                R.color.colorAccent
                            ))
                            .show()
                    }
                })
            }
            R.id.search_btn -> {
                search(true)
                SoftKeyUtils.hideSoftKeyboard(this)
            }
            R.id.star -> {

            }
            R.id.area -> {
                // Before opening the city popup, any star or price popup that is showing is
                // dismissed so that only one filter popup is open.
                changeState(bind.area)
                if (staySearchStarPopView != null) {
                    if (staySearchStarPopView?.isShow == true) {
                        staySearchStarPopView?.dismiss()
                    }
                }
                if (filterPopView != null) {
                    if (filterPopView?.isShow == true) {
                        filterPopView?.dismiss()
                    }
                }
                showCityDialog()
            }
        }
    }

    private fun showCityDialog() {
        // Loads the region list for the fixed code passed here, then shows it in the city popup.
        personalViewModel.getRegion("3300") {
            showCityChooseDialog(it)
        }
    }

    /**
     * Dismisses the city popup only when one exists and is showing.
     */
    private fun dismissCityDialog() {
        if (addressDlg != null) {
            if (addressDlg?.isShown == true) {
                addressDlg?.dismiss()
            }
        }
    }

    /**
     * Builds the popup on first use, or reshows the existing one and reloads its list. The dismiss
     * callback clears addressDlg, so every popup that closes is built again the next time.
     */
    private fun showCityChooseDialog(list: List<AddressBean>) {
        if (addressDlg == null) {
            val dialog = CitySelectDialog(this, list, false)
            addressDlg = dialog
            // The first callback takes the selected province id as cityCode and the city id as
            // areaCode. The label uses the city name, falling back to the province name and then
            // the default label, before searching and closing.
            dialog.setOnCheckedListener({
                cityCode = dialog.selectProvinceId
                areaCode = dialog.selectCityId
                bind.area.text = (if (dialog.selectCityName.isNullOrEmpty()) (if (dialog.selectProvinceName.isNullOrEmpty()) "位置" else dialog.selectProvinceName) else dialog.selectCityName)
                search(true)
                dialog.dismiss()
            }, { cid ->
                personalViewModel.getRegion(cid) {
                    dialog.loadAdapterData(it)
                }
            })
            // The popup is anchored to the filter bar. Closing it in any way resets the area tab's
            // arrow and drops the reference.
            XPopup.Builder(this)
                .atView(bind.filter)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        updateDrawable(bind.area)
                        addressDlg = null
                    }
                })
                .asCustom(addressDlg)
                .show()
        } else {
            if (addressDlg?.isShown == false) {
                addressDlg?.show()
            }
            addressDlg?.loadAdapterData(list)
        }
    }

    override fun isShowTitleBar() = false

    companion object {

        /**
         * Only non-zero times and non-empty strings go into the extras, so initData's defaults
         * apply to every omitted value.
         */
        fun startHomestaySearchActivity(
            context: Context,
            startTime: Long,
            endTime: Long,
            searchKey: String?,
            cityCode: String?,
            areaCode: String?,
            areaName: String?
        ) {
            val bundle = Bundle()
            if (startTime != 0L) {
                bundle.putLong("startTime", startTime)
            }
            if (endTime != 0L) {
                bundle.putLong("endTime", endTime)
            }
            if (!StringUtils.isEmpty(searchKey)) {
                bundle.putString("searchKey", searchKey)
            }
            if (!StringUtils.isEmpty(cityCode)) {
                bundle.putString("cityCode", cityCode)
            }
            if (!StringUtils.isEmpty(areaCode)) {
                bundle.putString("areaCode", areaCode)
            }
            if (!StringUtils.isEmpty(areaName)) {
                bundle.putString("areaName", areaName)
            }
            val intent = Intent(context, HomeStaySearchActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
