/*
 * Shows a home-stay listing screen: a collapsing header with an ad banner, a search card, and a
 * tabbed pager with one HomeStayFragment per category. initData seeds a one-night stay starting
 * now and asks HomeStayViewModel for the categories and banner ads. The categories build the pager
 * and its tab strip, and the ads arrive through the LiveData observed in registerObserver. Clicks
 * update the shared startTime, endTime, city codes and search text. routeToHomestaySearch then
 * hands all of that state to HomeStaySearchActivity. The header keeps two search fields, one in
 * the expanded card and one in the collapsed bar, and copies text between them as the app bar
 * changes state.
 */
package com.midevan.modgoods.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.dialog.CitySelectDialog
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.entry.home.HomeOperateBannerModel
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.route.operateRoute
import com.midevan.modcommon.utils.AnalysisUtil
import com.midevan.modcommon.utils.AppBarStateChangeListener
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.ClickNoRepeatListener
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.getDateAfter
import com.midevan.modcommon.utils.ext.getDayCount
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.setViewClick
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.viewmodel.PersonalViewModel
import com.midevan.modcommon.widget.calendar.CalendarHelper
import com.midevan.modcommon.widget.calendar.CalendarSelectedDialog
import com.midevan.modcommon.widget.indicator.CustomLinePagerIndicator
import com.midevan.modcommon.widget.transitionPager.TextStyleTransitionPagerTitleView
import com.midevan.modcommon.widget.viewpager.BaseFragmentPagerAdapter
import com.midevan.modgoods.R
import com.midevan.modgoods.databinding.StayHomeActivityBinding
import com.midevan.modgoods.fragment.HomeStayFragment
import com.midevan.modgoods.viewmodel.HomeStayViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.stx.xhb.androidx.XBanner
import java.text.SimpleDateFormat
import java.util.Date
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Registers the activity under this ARouter path so other modules can open it by route instead of
 * by class.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modGoods/HomeStayActivity")
class HomeStayListActivity : BaseActivity(), ClickNoRepeatListener {

    /**
     * Wraps contentView on first access, so it relies on contentView already holding the layout
     * returned by getLayoutId.
     */
    val bind: StayHomeActivityBinding by lazy { StayHomeActivityBinding.bind(contentView) }
    private var searchContent: String? = null
    /**
     * Check-in and check-out as epoch milliseconds; both stay 0 until initData runs and are later
     * replaced by calendar picks.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var navigatorAdapter: CommonNavigatorAdapter? = null
    private var fragmentPagerAdapter: BaseFragmentPagerAdapter? = null
    private val homeStayViewModel: HomeStayViewModel by viewModels()
    private val personalViewModel: PersonalViewModel by viewModels()
    override fun getLayoutId(): Int {
        return R.layout.stay_home_activity
    }

    override fun initView() {
        initTitleView()
        setViewClick(bind.ivBack, bind.ivBackWhite, bind.infoView.address, bind.tvCityName, bind.llData,
            bind.tvSearch, bind.infoView.dateContainer, bind.infoView.searchBtn, bind.infoView.btnLocation)
        ShapeCreator.create().setGradientStartColor(Color.parseColor("#00F5F5F5"))
            .setGradientEndColor(Color.parseColor("#FFF5F5F5"))
            .setGradientAngle(270)
            .into(bind.shadowView)
        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#00F5F5F5"))
            .setGradientEndColor(Color.parseColor("#FFF5F5F5"))
            .setGradientAngle(90)
            .into(bind.topShadowView)

        ShapeCreator.create().setStrokeColor(R.color.colorAccent.color()).setStrokeWidth(0.5f)
            .setCornerRadius(12f)
            .into(bind.blSearch)
    }


    private fun initTitleView() {
        val layoutParams = bind.bannerFrame.layoutParams as CollapsingToolbarLayout.LayoutParams
        // The banner frame is 0.63 of the screen width; on a 1080 px wide screen that gives a
        // height of 680 px.
        layoutParams.height = (DisplayUtils.getScreenWidth(this) * 0.63).toInt()
        // The collapsed header keeps the title height, the status bar and 50 dp visible, which
        // leaves room for the search bar row.
        bind.collapseActionView.minimumHeight = DisplayUtils.getTitleHeight(this) + DisplayUtils.getStatusBarHeight(
            this
        ) + DisplayUtils.dp2px(this, 50f)
        // The two search fields are kept in step by header state. EXPANDED and IDLE copy the bar
        // field (editContent) into the card field. COLLAPSED copies the card field back into the
        // bar, so typed text survives scrolling either way.
        bind.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener(this) {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        updateUi(true)
                        bind.infoView.search.setText(bind.editContent.text.toString())
                    }
                    State.COLLAPSED -> {
                        updateUi(false)
                        bind.editContent.setText(bind.infoView.search.text.toString())
                    }
                    State.IDLE -> {
                        updateUi(true)
                        bind.infoView.search.setText(bind.editContent.text.toString())
                    }
                    else -> {}
                }
            }

        })
        // A null key listener stops typing into the address field, while the clicks registered in
        // initView still open the city dialog.
        bind.infoView.address.keyListener = null
        bind.infoView.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Only non-empty text is mirrored. Clearing the card field therefore leaves the bar
            // field's last text in place.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    bind.editContent.setText(s.toString())
                }
            }
        })

    }

    /**
     * INVISIBLE rather than GONE keeps the bar's layout space while expanded. The black back icon
     * is only set on collapse, and the white back button covers the expanded state.
     */
    fun updateUi(isExpand: Boolean) {
        if (isExpand) {
            bind.ivBackWhite.visibility = View.VISIBLE
            bind.llBar.visibility = View.INVISIBLE
            bind.statusBarView.visibility = View.INVISIBLE
        } else {
            bind.ivBackWhite.visibility = View.GONE
            bind.llBar.visibility = View.VISIBLE
            bind.statusBarView.visibility = View.VISIBLE
            bind.ivBack.setImageResource(R.drawable.black_left)
        }
    }

    override fun registerObserver() {
        // Each new emission replaces the banner data and rebinds its loader and click handler.
        // Every item is cast to HomeOperateBannerModel, so the list must hold only that type.
        homeStayViewModel.bannerAdList.observe(this) { list ->
            bind.xbanner.setPointsIsVisible(false)
            bind.xbanner.setBannerData(list)
            bind.xbanner.loadImage { banner: XBanner?, item: Any?, view: View?, position: Int ->
                val imageView = view as ImageView
                val model = item as HomeOperateBannerModel
                imageView.loadDefault(model.xBannerUrl)
            }
            bind.xbanner.setOnItemClickListener { banner: XBanner?, item: Any?, view: View?, position: Int ->
                val model = item as HomeOperateBannerModel
                // The click is logged with this analytics code before the banner's route is opened
                // from the model.
                AnalysisUtil.setLevel3Analysis("8001")
                operateRoute(bind.xbanner.context, model)
            }
            bind.xbanner.startAutoPlay()
        }
    }

    override fun initData() {
        // Defaults to a stay from now until the date returned by 1.getDateAfter(). The night count
        // label is written as a fixed "1" rather than computed.
        val now = Date()
        val cardDateFormat = SimpleDateFormat("MM月dd日")
        val barDateFormat = SimpleDateFormat("MM-dd")
        bind.infoView.dateStart.text = now.time.long2Date("MM月dd日")
        // The bar labels combine a grey prefix with an accent-coloured date, using the "MM-dd"
        // pattern here.
        SpannableHelper.bind(bind.tvDateLiveIn)
            .add("入 ").setTextColor(R.color.textThirdColor.color())
            .add(barDateFormat.format(now)).setTextColor(R.color.colorAccent.color())
            .show()
        // startTime keeps the full current instant, including the time of day, not midnight.
        startTime = now.time
        val dateEnd = 1.getDateAfter()
        bind.infoView.dateEnd.text = cardDateFormat.format(dateEnd)
        SpannableHelper.bind(bind.tvDateLiveOut)
            .add("离 ").setTextColor(R.color.textThirdColor.color())
            .add(barDateFormat.format(dateEnd)).setTextColor(R.color.colorAccent.color())
            .show()
        endTime = dateEnd.time
        bind.infoView.days.text = "共 1 晚"

        // Categories arrive by callback, and both the pager and the tab strip are built from that
        // same list.
        homeStayViewModel.getHomeStayCategory { dataList: List<GoodsCategory> ->
            loadCategory(dataList)
        }
        homeStayViewModel.getOperateAdList()
    }


    private fun loadCategory(dataList: List<GoodsCategory>) {
        // The pager is given its adapter first, so that ViewPagerHelper.bind in initIndicator
        // links the tabs to a pager that already has pages.
        initViewPager(dataList)
        initIndicator(dataList)
    }

    private fun initViewPager(dataList: List<GoodsCategory>) {
        fragmentPagerAdapter = BaseFragmentPagerAdapter(supportFragmentManager, object : BaseFragmentPagerAdapter.OnRegisterFragmentCallBack {
            override fun createFragment(position: Int): Fragment {
                // Each page receives its category id as the string argument "cid", built by
                // concatenating the id onto an empty string.
                val goodsCategory = dataList[position]
                val bundle = Bundle()
                bundle.putString("cid", "" + goodsCategory.id)
                val fragment = HomeStayFragment()
                fragment.setArguments(bundle)
                return fragment
            }

            override fun size(): Int {
                return dataList.size
            }
        })
        bind.viewPager.setAdapter(fragmentPagerAdapter)
        // The offscreen limit equals the category count, so every category fragment is kept alive
        // once created instead of being rebuilt on swipe.
        bind.viewPager.setOffscreenPageLimit(dataList.size)
    }

    private fun initIndicator(dataList: List<GoodsCategory>) {
        val commonNavigator = CommonNavigator(this)
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return dataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = TextStyleTransitionPagerTitleView(context)
                simplePagerTitleView.text = dataList[index].name
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor = R.color.textThirdColor.color()
                simplePagerTitleView.selectedColor = R.color.textPrimaryColor.color()
                // Tapping a tab moves the pager to that index, and ViewPagerHelper moves the
                // indicator back when the user swipes.
                simplePagerTitleView.setOnClickListener { v: View? -> bind.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = CustomLinePagerIndicator(context)
                linePagerIndicator.lineWidth = 30f.dp()
                linePagerIndicator.roundRadius = 7f.dp()
                linePagerIndicator.lineHeight = 14f.dp()
                linePagerIndicator.yOffset = 15f.dp()
                linePagerIndicator.mode = 3
                linePagerIndicator.setColors(R.color.colorAccentAlpha80.color())
                return linePagerIndicator
            }

            // Every tab gets the same weight, so the tabs share the available width equally.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
        commonNavigator.setAdapter(navigatorAdapter)
        bind.tab.navigator = commonNavigator
        ViewPagerHelper.bind(bind.tab, bind.viewPager)
    }

    /**
     * Caches a single dialog instance. It is reset to null in onDismiss, so the next open after a
     * dismissal builds a fresh dialog.
     */
    private var addressDlg: CitySelectDialog? = null
    private fun showCityChooseDialog(list: List<AddressBean>) {
        if (addressDlg == null) {
            val dialog = CitySelectDialog(this, list, false)
            addressDlg = dialog
            dialog.apply {
                // On confirm, the selected ids and name are stored for the search route and both
                // address labels are filled. tvCityName falls back from city to province to the
                // placeholder: a province with no city shows the province name.
                setOnCheckedListener({
                    cityCode = dialog.selectProvinceId
                    areaCode = dialog.selectCityId
                    areaName = dialog.selectCityName
                    bind.infoView.address.text = "${dialog.selectProvinceName}·${dialog.selectCityName}"
                    bind.tvCityName.text = when {
                        !dialog.selectCityName.isNullOrEmpty() -> {
                            dialog.selectCityName
                        }
                        !dialog.selectProvinceName.isNullOrEmpty() -> {
                            dialog.selectProvinceName
                        }
                        else -> {
                            "城市地名"
                        }
                    }
                    dismiss()
                }) { id: String ->
                    personalViewModel.getRegion(
                        id
                    ) { addressList: List<AddressBean> ->
                        loadAdapterData(addressList)
                    }
                }
            }

            // The popup cannot be closed by an outside touch or the back key. It closes only
            // through dismiss() in the checked listener.
            XPopup.Builder(this)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        addressDlg = null
                    }
                })
                .asCustom(addressDlg)
                .show()
        } else {
            // When the dialog is still cached, it is re-shown only if hidden and then given the
            // freshly fetched region list.
            if (!addressDlg!!.isShown) {
                addressDlg?.show()
            }
            addressDlg?.loadAdapterData(list)

        }
    }


    /**
     * These stay null until a city is confirmed and are passed to the search screen as they are.
     */
    private var cityCode: String? = null
    private var areaCode: String? = null
    private var areaName: String? = null

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.iv_back || id == R.id.iv_back_white) {
            finish()
        } else if (id == R.id.tv_city_name || id == R.id.address) {
            // Loads the region list for the fixed id "3300" before opening the city dialog, so the
            // dialog always starts from that list.
            personalViewModel.getRegion("3300") { list: List<AddressBean> ->
                showCityChooseDialog(
                    list
                )
            }
        } else if (id == R.id.ll_data || id == R.id.date_container) {
            // A confirmed calendar range overwrites both times and refreshes the card dates, the
            // night count and the two bar labels.
            CalendarHelper.showCalendar(this, object : CalendarSelectedDialog.DateSelectedOption {
                override fun selectedOption(startDate: Long, endDate: Long) {
                    startTime = startDate
                    endTime = endDate
                    bind.infoView.dateStart.text = startTime.long2Date(
                        "MM月dd日"
                    )
                    bind
                        .infoView.dateEnd.text = endTime.long2Date("MM月dd日")
                    // The night count comes from getDayCount on the picked range; for example,
                    // picking the 3rd to the 5th shows whatever getDayCount returns for those two
                    // instants.
                    bind.infoView.days.text = "共 " + getDayCount(startDate, endDate) + " 晚"
                    SpannableHelper.bind(bind.tvDateLiveIn)
                        .add("入 ").setTextColor(R.color.textThirdColor.color())
                        .add(startTime.long2Date("MM月dd日")).setTextColor(R.color.colorAccent.color())
                        .show()
                    SpannableHelper.bind(bind.tvDateLiveOut)
                        .add("离 ").setTextColor(R.color.textThirdColor.color())
                        .add(endTime.long2Date("MM月dd日")).setTextColor(R.color.colorAccent.color())
                        .show()
                }
            })
        } else if (id == R.id.tv_search) {
            // The search text is taken from the field whose button was pressed: the bar's
            // editContent here, and the card's search field below.
            searchContent = bind.editContent.text.toString()
            routeToHomestaySearch()
        } else if (id == R.id.search_btn) {
            searchContent = bind.infoView.search.text.toString()
            routeToHomestaySearch()
        }
    }

    private fun routeToHomestaySearch() {
        // Passes the current dates, text and city codes. Any value not yet chosen is passed as its
        // default: zero times are replaced in initData, and the strings may be null.
        HomeStaySearchActivity.startHomestaySearchActivity(this, startTime, endTime, searchContent, cityCode, areaCode, areaName)
    }

    /**
     * The layout draws its own back buttons and bars, so the base class title bar is turned off.
     */
    override fun isShowTitleBar(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs the screen view with this analytics code after the base onCreate has run.
        AnalysisUtil.setLevel2Analysis("8001")
    }

}
