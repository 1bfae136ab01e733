/*
 * Shows the attribute section of a goods detail page: brand and honor info, buy notes, attributes,
 * guarantees, the SKU choice, and the shipping address and shipping type. All data comes from the
 * activity-scoped GoodsViewModel and from flags on the hosting GoodsDetailActivity. initView wires
 * click handlers that open dialogs, and initData fills the views from goodsData; for category ids
 * "1" and "7" it also builds the SKU strip and starts the address lookup. Observers in
 * registerObserver continue that chain: an address leads to setPostAddressInfo, which requests
 * shipping info, and the shipping result builds typeList and shows its first entry through
 * setPostTypeChoose. Several lazy properties cast the activity to GoodsDetailActivity, so the
 * fragment works only when hosted there.
 */
package com.midevan.modgoods.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.config.AppConfig
import com.midevan.modcommon.dialog.StorePickDialog
import com.midevan.modcommon.entry.cart.ShoppingCarListBean
import com.midevan.modcommon.entry.goods.GoodsBaseGuarantee
import com.midevan.modcommon.entry.goods.GoodsCheckLimitBean
import com.midevan.modcommon.entry.goods.GoodsBrandBean
import com.midevan.modcommon.entry.goods.PostInfoBean
import com.midevan.modcommon.entry.goods.getBuyNotes
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.entry.mine.MineAddressBean
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.SoftKeyUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modgoods.R
import com.midevan.modgoods.activity.GoodsDetailActivity
import com.midevan.modgoods.adapter.BrandAuthAdapter
import com.midevan.modgoods.databinding.FragmentFarmGoodsAttributeBinding
import com.midevan.modgoods.dialog.AttributeDialog
import com.midevan.modgoods.dialog.BasicGuaranteeDialog
import com.midevan.modgoods.dialog.ChooseSpecDialog
import com.midevan.modgoods.dialog.CityAreaDialog
import com.midevan.modgoods.dialog.CombinationGoodsAttrDialog
import com.midevan.modgoods.dialog.PostAddressChooseDialog
import com.midevan.modgoods.viewmodel.GoodsViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.ArrayList

/**
 * 商品详情页的基础属性Fragment
 */
class FarmGoodsBaseAttributeFragment : BaseFragment() {

    /**
     * Cached on first access, so a later reassignment of vm.goodsData is not seen by this
     * fragment.
     */
    private val goodsData by lazy { vm.goodsData }

    /**
     * Filled by the goodsCheckLimitResult observer and exposed for other code to read; it stays
     * null until that result arrives.
     */
    var goodsCheckLimit: GoodsCheckLimitBean? = null

    private val storeInfo by lazy { vm.storeInfo }

    private val selfPickStoreInfo by lazy { vm.selfPickStoreInfo }

    /**
     * Also false when goodsData or its common detail dto is null.
     */
    internal val isGroupBuy by lazy {  goodsData?.tradeCommonGoodsDetailDto?.promType == 3 }

    /**
     * Chooses the initData branch ("1" or "7"); "7" also hides the buy-notes row and the self-pick
     * row.
     */
    internal val ancestryCategoryId by lazy { goodsData?.tradeCommonGoodsDetailDto?.ancestryCategoryId }

    /**
     * Each of these casts throws on first access if the fragment is not attached to a
     * GoodsDetailActivity.
     */
    internal val distributeUserId by lazy { (activity as GoodsDetailActivity).distributeUserId }

    internal val isDistribution by lazy { (activity as GoodsDetailActivity).isDistribution }

    internal val isExchangeCouponGoods by lazy { (activity as GoodsDetailActivity).isExchangeCouponGoods }

    /**
     * Binds the already inflated contentView on first access, so it must not be touched before
     * that view exists.
     */
    internal val bind: FragmentFarmGoodsAttributeBinding by lazy {
        FragmentFarmGoodsAttributeBinding.bind(contentView)
    }
    /**
     * Shared with the hosting activity, so requests made here and their LiveData results go
     * through the same instance the activity uses.
     */
    internal val vm: GoodsViewModel by activityViewModels()

    /**
     * Current SKU selection, written by setSkuView (the first in-stock SKU), by the
     * "attributeSkuId" fragment result and by changeSpecLiveData.
     */
    var skuId: String? = null
    var skuCount = 1
    /**
     * Other code posts a chosen SKU here; the observer updates the row and republishes the choice
     * as the "skuId" fragment result.
     */
    val changeSpecLiveData by lazy { MutableLiveData<ShoppingCarListBean.GoodsInfoBean>() }

    /**
     * Saved user addresses; isHasPostAddress is true only after the observer has stored a
     * non-empty list here.
     */
    private var postAddressList: List<MineAddressBean>? = null
    private var isHasPostAddress = false
    /**
     * Created once by showRegionDialog and then reused for every later region pick.
     */
    private var dialog: CityAreaDialog? = null
    /**
     * Only the guarantees that also appear in goodsData.goodsBaseGuaranteeVOS.
     */
    private var guarantees: MutableList<GoodsBaseGuarantee>? = null
    /**
     * One entry per shipType (1, 2, 3) from the latest shipping result, or null when that type is
     * absent.
     */
    private var expressPostInfo: PostInfoBean? = null
    private var cityPostInfo: PostInfoBean? = null
    private var selfPickPostInfo: PostInfoBean? = null
    /**
     * Labels of the available shipping types, in express, same-city, self-pick order;
     * postTypeIndex indexes into it.
     */
    internal val typeList =  ArrayList<String>()
    private var postTypeIndex = 0
    /**
     * Set in initData when assembly goods exist; it switches the attribute click to the
     * combination dialog.
     */
    private var isCombinationGoods = false
    //商品是否停售
    private val isStopSale by lazy {
        (activity as GoodsDetailActivity).isStopSale
    }

    //商品是否未到上架时间
    private val isNotStartSale by lazy {
        (activity as GoodsDetailActivity).isNotStartSale
    }
    //商品是否下架
    private val isGoodsOff by lazy {
        (activity as GoodsDetailActivity).isGoodsOff
    }
    //商品是否售罄
    private val isSaleOut by lazy {
        (activity as GoodsDetailActivity).isSaleOut
    }

    //商品是否交易停售
    private val isTradeStopSale by lazy {
        (activity as GoodsDetailActivity).isTradeStopSale
    }

    override fun getLayoutId() = R.layout.fragment_farm_goods_attribute

    /**
     * Only wires clicks and starts the guarantee request; the views are filled by initData and the
     * observers.
     */
    override fun initView() {
        bind.tvAddress.clickNoRepeat {
            if (isHasPostAddress) {
                // The !! relies on isHasPostAddress, which is set to true only together with a
                // non-empty postAddressList.
                PostAddressChooseDialog.show(requireContext(), postAddressList!!.toMutableList(),
                    chooseAction = { address ->
                        setPostAddressInfo(
                            address.provinceCode, address.cityCode, address.districtCode, address.townCode,
                            address.provinceName, address.cityName, address.districtName, address.townName)
                    },
                    chooseOther = { showRegionDialog(null) })
            } else {
                // With no saved addresses the region picker opens at once; null data means it
                // starts with no preloaded level.
                showRegionDialog(null)
            }
        }
        bind.clNote.clickNoRepeat {
            // Shows the buy notes taken from the goods detail list under the given title.
            AttributeDialog.show(requireContext(), goodsData?.tradeGoodsDetailDtos.getBuyNotes(),
                "购买须知")
        }
        bind.clAttribute.clickNoRepeat {
            // Combination goods show the attributes of each assembly item; other goods show their
            // own attribute relations.
            if (isCombinationGoods){
                CombinationGoodsAttrDialog.show(requireContext(),
                    goodsData?.assemblyGoodsDetailList)
            }else{

                AttributeDialog.show(requireContext(),
                    goodsData?.tradeGoodsAttributeRelationDtos)
            }

        }
        // guarantees is filled by the guarantees observer; clGuarantee is made visible only when
        // the goods carry guarantee entries, and a click before the list arrives does nothing.
        bind.clGuarantee.clickNoRepeat {
            guarantees?.let { BasicGuaranteeDialog.show(requireContext(), it) }
        }
        // Nothing happens until goodsData exists, and the spec dialog opens only after the login
        // check passes.
        bind.clSku.clickNoRepeat {
            goodsData?.run {
                LoginHelper.checkLogin(action = { ChooseSpecDialog.show(requireContext(), goodsData) })
            }
        }
        // The result arrives through the guarantees observer, which filters it against the goods'
        // own guarantee ids.
        vm.getBaseGuarantee()

        // A result under "attributeSkuId" replaces the selection; a missing skuId becomes "" and a
        // missing sellCount becomes 1.
        setFragmentResultListener("attributeSkuId") { _, bundle ->
            skuId = bundle.getString("skuId", "")
            skuCount = bundle.getInt("sellCount", 1)
            bind.tvSkuChoose.text = "已选: ${bundle.getString("skuName")}"
        }
    }

    override fun initData() {
        // Finishing does not stop this method; the following let just skips everything when
        // goodsData is null.
        if (goodsData == null) activity?.finish()
        goodsData?.let {
            if (!it.assemblyGoodsDetailList.isNullOrEmpty()){
                // Any non-empty assembly list marks the goods as a combination.
                isCombinationGoods = true
                var text = ""
                it.assemblyGoodsDetailList!![0].tradeGoodsAttributeRelationDtos.forEach { relationDto ->
                    text += " ${relationDto.attributeName}"
                }
            }
            val goodsDetailBrandInfo = it.goodsDetailBrandInfo
            // The brand block stays as in the layout unless brand info exists; inside it, each
            // sub-row is shown only when its own data is present.
            if (goodsDetailBrandInfo != null) {
                bind.layoutBrand.visibility = View.VISIBLE
                // 正品认证
                var goodsDefaultBrand = goodsDetailBrandInfo.goodsDefaultBrand
                if (goodsDefaultBrand != null) {
                    bind.groupBrand.visibility = View.VISIBLE
                    bind.tvBrand.text = goodsDefaultBrand.brandName
                    bind.ivBrand.loadDefault(goodsDefaultBrand.brandLogo)
                }
                bind.tvBrandArea.visibility =
                    if (goodsDetailBrandInfo.goodsInfoBrandLink.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Opens the brand link through the channel's web page, passing an empty title and
                // an empty link when there is none.
                bind.tvBrandArea.clickNoRepeat {
                    AppConfig.getChannel()
                        ?.toWeb("", goodsDetailBrandInfo.goodsInfoBrandLink.orEmpty())
                }
                // 荣誉资质
                val authBrandList: MutableList<GoodsBrandBean> =
                    goodsDetailBrandInfo.goodsAuthorizeBrands.orEmpty().toMutableList()
                // Honor rows show only when authorized brands exist; the list is a copy, so the
                // adapter does not hold the bean's own list.
                bind.layoutHonorBrand.visibility =
                    if (authBrandList.isEmpty()) View.GONE else View.VISIBLE
                bind.rvGoodsBrand.init(
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                    BrandAuthAdapter().apply {
                        setNewInstance(authBrandList)
                        // A click on an item opens its brandUrl only when that URL is not null.
                        setOnItemClickNoRepeat { _, _, pos -> getItem(pos).brandUrl?.run { AppConfig.getChannel()?.toWeb("", this) } }
                    })
                //品牌模块底部分隔线
                bind.vBrandLine.setBackgroundColor(
                    if (bind.groupBrand.isVisible && bind.layoutHonorBrand.isVisible) R.color.lineColor.color(
                        context
                    ) else R.color.transparent.color(context)
                )
            }
            // The row needs at least one buy note and a category other than "7".
            if (it.tradeGoodsDetailDtos.getBuyNotes()
                    .isNotEmpty() && ancestryCategoryId != "7"
            ) {
                bind.clNote.visibility = View.VISIBLE
                // Shows the first value of the first buy note, which expects that note's
                // attributeValue list to be non-empty.
                bind.tvNote.text =
                    (it.tradeGoodsDetailDtos.getBuyNotes())[0].attributeValue[0]
            } else bind.clNote.visibility = View.GONE

            // Only these two categories set up the SKU strip and shipping; for any other id those
            // views keep their layout state.
            when (ancestryCategoryId) {
                "1" -> {
                    setSkuView()
                    setPostInfoView()
                    val attributeList = it.tradeGoodsAttributeRelationDtos
                    var attribute = ""
                    // Names are joined with a trailing space each, e.g. "Size" and "Color" give
                    // "Size Color ".
                    attributeList.forEach { relationDto ->
                        attribute += "${relationDto.attributeName} "
                    }
                    bind.tvAttribute.text = attribute
                }
                "7" -> {
                    setSkuView()
                    setPostInfoView()
                    bind.tvHiveSendCount.visibility = View.VISIBLE
                    // Shows the shipment count from the common detail dto, e.g. 3 gives
                    // "3次发货·单独核销".
                    bind.tvHiveSendCount.text =
                        "${it.tradeCommonGoodsDetailDto.shipments}次发货·单独核销"
                    val attributeList = it.tradeGoodsAttributeRelationDtos
                    var attribute = ""
                    attributeList.forEach { relationDto ->
                        attribute += "${relationDto.attributeName} "
                    }
                    bind.tvHiveAttribute.visibility = View.VISIBLE
                    bind.tvHiveAttribute.text = attribute
                    // In this category tvAttribute shows the IMEI (empty when null) and the
                    // attribute names move to tvHiveAttribute.
                    bind.tvAttribute.text = "IMEI编号: ${it.tradeCommonGoodsDetailDto.imei ?: ""}"
                }
            }
            // Visible only for a non-empty guarantee list; the labels are filled in later by the
            // guarantees observer.
            bind.clGuarantee.isVisible =
                it.goodsBaseGuaranteeVOS != null && it.goodsBaseGuaranteeVOS.isNotEmpty()
        }
    }

    /**
     * Logged-in users go through the saved-address request and its observer; guests just get the
     * address hint and no shipping type.
     */
    private fun setPostInfoView(){
        bind.clMailAddress.visibility = View.VISIBLE
        if (UserInfoManager.isLogin()) {
            vm.getUserAddress()
        } else {
            locationAddress()
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        // An empty or null list falls back to the hint state; otherwise the first address is
        // marked selected and used at once.
        vm.userAddressList.observe(this) {
            if (it.isNullOrEmpty()) {
                isHasPostAddress = false
                locationAddress()
            } else {
                isHasPostAddress = true
                postAddressList = it
                val address = postAddressList!![0]
                address.isSelected = true
                setPostAddressInfo(address.provinceCode, address.cityCode, address.districtCode, address.townCode,
                    address.provinceName, address.cityName, address.districtName, address.townName)
            }
        }
        // Each area level the view model loads is pushed into the region dialog, which is already
        // open after the first pick.
        vm.areaList.observe(this) {
            showRegionDialog(it)
        }
        vm.guarantees.observe(this) {
            if (it != null) {
                // Keeps the view model's order and drops any guarantee whose id is not among the
                // goods' guarantees.
                val list = ArrayList<GoodsBaseGuarantee>()
                it.forEach { g ->
                    if (goodsData?.goodsBaseGuaranteeVOS?.find { base -> base.id == g.id } != null) list.add(g)
                }
                guarantees = list.toMutableList()
                // Labels ["A", "B"] become "[A, B]", then "A, B" and finally "A  B"; commas or
                // brackets inside a label are also replaced.
                bind.tvGuarantee.text = guarantees?.map { g -> g.label }?.toString()?.replace("[", "")
                    ?.replace("]", "")?.replace(",", " ")
            }
        }
        changeSpecLiveData.observe(this) {
            if (it != null) {
                skuId = it.skuId
                skuCount = it.sellCount
                bind.tvSkuChoose.text = "已选: ${it.skuName}"
                // Republished under "skuId", which is a different key from the "attributeSkuId"
                // result this fragment listens to.
                setFragmentResult("skuId", Bundle().apply {
                    putString("skuId", skuId)
                    putInt("sellCount", skuCount)
                })
            }
        }
        vm.postInfoBeanResult.observe(this) {
            if (it != null) {
                // find takes the first entry of each shipType, so duplicates of a type are
                // ignored.
                expressPostInfo = it.find { bean -> bean.shipType == 1 }
                cityPostInfo = it.find { bean -> bean.shipType == 2 }
                selfPickPostInfo = it.find { bean -> bean.shipType == 3 }
                typeList.clear()
                if (expressPostInfo != null) typeList.add("普通配送")
                if (cityPostInfo != null) typeList.add("同城配送")
                if (selfPickPostInfo != null) typeList.add("自提")
                // The click listener is installed only when there is a choice, but it stays
                // installed after later results.
                if (typeList.size > 1){
                    bind.tvPostType.clickNoRepeat {
                        // Checked again because a later result can shrink typeList while the
                        // earlier listener remains.
                        if (typeList.size > 1){
                            // With three types, clicks move the index 0 → 1 → 2 → 0.
                            postTypeIndex = (postTypeIndex + 1) % typeList.size
                            bind.choiceType = postTypeIndex != 0
                            // Each click moves to the next entry of typeList and wraps back to
                            // the first, so every available type can be shown by clicking.
                            setPostTypeChoose(postTypeIndex)
                        }
                    }

                }else{
                    // With one type or none there is nothing to toggle, so the compound drawables
                    // are removed.
                    bind.tvPostType
                        .setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                }
                // Always falls back to the first available type after new shipping info arrives,
                // and the toggle is reset to match.
                postTypeIndex = 0
                bind.choiceType = false
                // With an empty typeList, index 0 is out of range and setPostTypeChoose hides the
                // type row.
                setPostTypeChoose()
            }
        }
        // Only stored; nothing in this class reacts to it.
        vm.goodsCheckLimitResult.observe(this) {
            goodsCheckLimit = it
        }
    }

    /**
     * Hint state used for guests and for users without saved addresses; getPostInfo shows
     * ivLocation again once an address is chosen.
     */
    private fun locationAddress() {
        bind.tvAddress.hint = "请选择地址"
        bind.ivLocation.visibility = View.GONE
        bind.tvPostType.visibility = View.GONE
    }

    /**
     * Any position outside typeList hides the row and returns, which covers an empty list.
     */
    internal fun setPostTypeChoose(position: Int = 0){
        bind.tvPostType.visibility = if (position < typeList.size) View.VISIBLE else View.GONE
        if (position >= typeList.size) return
        // The generic text is set first; each known label then sets its own text and the tip or
        // self-pick row.
        bind.tvPostType.text = "配送: ${typeList[position]}"
        when(typeList[position]){
            "普通配送" -> {
                bind.tvPostType.text = "配送: 普通配送"
                bind.clSelfPick.visibility = View.GONE
                bind.tvPostTip.visibility = View.VISIBLE
                // When a mail template exists, the tip is the charge name of its first bill entry;
                // without one, the tip shows the out-of-range text in red.
                expressPostInfo?.tradeTemplateMailDto?.let {
                    bind.tvPostTip.text = it.tradeBillCommonDtoList[0].getChargeName("1",goodsData?.tradeCommonGoodsDetailDto?.extendDTO)
                    bind.tvPostTip.setTextColor(R.color.textThirdColor.color())
                } ?: let {
                    bind.tvPostTip.text = "超出可配送范围"
                    bind.tvPostTip.setTextColor(R.color.text_price_red.color())
                }
            }
            "同城配送" -> {
                bind.tvPostType.text = "配送: 同城配送"
                bind.clSelfPick.visibility = View.GONE
                bind.tvPostTip.visibility = View.VISIBLE
                cityPostInfo?.tradeTemplateMailDto?.let {
                    // The same rule as express, using "2" and the same-city template, with red
                    // given as a literal colour.
                    bind.tvPostTip.text = it.tradeBillCommonDtoList[0].getChargeName("2",goodsData?.tradeCommonGoodsDetailDto?.extendDTO)
                    bind.tvPostTip.setTextColor(R.color.textThirdColor.color())
                } ?: let {
                    bind.tvPostTip.text = "超出可配送范围"
                    bind.tvPostTip.setTextColor(Color.parseColor("#ff0000"))
                }
            }
            "自提" -> {
                bind.tvPostType.text = "配送: 自提"
                // Self-pick hides the charge tip and shows the store row, which setSelfPickView
                // may hide again.
                bind.clSelfPick.visibility = View.VISIBLE
                bind.tvPostTip.visibility = View.GONE
                setSelfPickView()
            }
        }
    }

    /**
     * The first call creates the dialog with that call's data; later calls only reload data or
     * show the same instance again.
     */
    internal fun showRegionDialog(data: List<AddressBean?>?) {
        SoftKeyUtils.hideSoftKeyboard(requireActivity())
        if (dialog == null) {
            dialog = CityAreaDialog(requireContext(), data, true, "配送至")
            dialog?.setOnRegionClickListener(object : CityAreaDialog.OnRegionClickListener {
                override fun region(type: Int, id: String) {
                    // A tap on a region requests its children; the result comes back through
                    // areaList into this method, which loads it into the open dialog.
                    vm.getArea(id)
                }

                override fun selected() {
                    // On the final choice, the dialog's selected codes and names go through
                    // setPostAddressInfo, which also requests shipping info.
                    dialog?.run {
                        this@FarmGoodsBaseAttributeFragment.setPostAddressInfo(
                            selectProvinceId,
                            selectCityId,
                            selectDistrictId,
                            selectStreetId,
                            selectProvinceName,
                            selectCityName,
                            selectDistrictName,
                            selectStreetName
                        )
                    }
                }
            })
        }
        // An open dialog only receives the new level; a closed one is shown again and cannot be
        // dismissed by outside touch or back press.
        if (dialog!!.isShow) {
            dialog!!.loadData(data)
        } else {
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoFocusEditText(false)
                .setPopupCallback(object : SimpleCallback() {})
                .asCustom(dialog)
                .show()
        }
    }

    /**
     * Hidden when no stores are known or the category is "7"; otherwise it shows the first store
     * and the total, e.g. 3 stores gives "3个自提点".
     */
    fun setSelfPickView(){
        if (selfPickStoreInfo.isNullOrEmpty() || ancestryCategoryId == "7") {
            bind.clSelfPick.visibility = View.GONE
        } else {
            val dto = selfPickStoreInfo!![0]
            bind.tvSelfPickStore.text = dto.name
            bind.tvCount.text = "${selfPickStoreInfo!!.size}个自提点"
            bind.clSelfPick.clickNoRepeat {
                // The dialog gets the whole store list, not only the first store shown.
                StorePickDialog.show(requireContext(), StorePickDialog.SELF_PICK, selfPickStoreInfo)
            }
        }
    }

    /**
     * The row is hidden when no SKU has stock or any sale-state flag blocks buying; otherwise the
     * first in-stock SKU becomes the default choice.
     */
    private fun setSkuView() {
        goodsData?.run {
            val skuBean =
                tradeGoodsDetailWithSkuDtos.find { it.stockQuantity ?: 0 > 0 }
            // Any non-null sellStatus other than 0 also hides the row.
            if (skuBean == null || isGoodsOff || isSaleOut || isNotStartSale || isStopSale || isTradeStopSale
                || (tradeCommonGoodsDetailDto.goodsSellDto?.sellStatus != null && tradeCommonGoodsDetailDto.goodsSellDto?.sellStatus != 0)
            ) {
                bind.clSku.visibility = View.GONE
                return
            }
            // Exchange goods need login, an available exchange coupon and entry through the
            // exchange path; failing any of these hides the row.
            if (isExchangeCouponGoods) {
                //兑换专区商品在非登录状态下，不显示规格
                if (!LoginHelper.isLogin()) {
                    bind.clSku.visibility = View.GONE
                    return
                } else {
                    if (tradeCommonGoodsDetailDto.isHaveExchangeCoupon != true || !(activity as GoodsDetailActivity).isExchangeCouponGoodsEnter) { //也不存在可兑换的券的时候，不显示规格
                        bind.clSku.visibility = View.GONE
                        return
                    }
                }
            }
            this@FarmGoodsBaseAttributeFragment.skuId = skuBean.id
            // The count covers every SKU, including those without stock.
            bind.tvSkuCount.text = "共${tradeGoodsDetailWithSkuDtos.size}种可选"
            bind.tvSkuChoose.text = "已选: ${skuBean.specValue}"
            // Clearing first keeps repeated calls from adding the thumbnails twice.
            bind.layoutSku.removeAllViews()
            tradeGoodsDetailWithSkuDtos.forEach {
                bind.layoutSku.addView(it.getSpecImage().getSkuImg())
            }
        }

    }

    /**
     * Builds a 30dp square thumbnail with 4dp rounded corners and a 4dp end margin, then loads the
     * receiver string as its image.
     */
    private fun String?.getSkuImg(): View {
        val image = ImageFilterView(requireContext())
        image.run {
            setRound(dp(4f, requireContext()).toFloat())
            setBackgroundColor(R.color.color_main_bg.color(context))
            layoutParams = LinearLayout.LayoutParams(
                dp(30f, requireContext()),
                dp(30f, requireContext())
            ).apply { marginEnd = dp(4F, requireContext()) }
            loadDefault(this@getSkuImg)
        }
        return image
    }

    private fun setPostAddressInfo(
        provinceCode: String? = null,
        cityCode: String? = null,
        districtCode: String? = null,
        townCode: String? = null,
        provinceName: String? = null,
        cityName: String? = null,
        districtName: String? = null,
        townName: String? = null
    ) {
        // Null district and town names become empty, while province and city names are inserted as
        // they are.
        bind.tvAddress.text = "$provinceName $cityName ${districtName ?: ""} ${townName ?: ""}"
        getPostInfo(provinceCode, cityCode, districtCode, townCode)
    }

    /**
     * The location icon is shown at once, but the request is sent only when the goods id is known;
     * its result returns through postInfoBeanResult.
     */
    internal fun getPostInfo(provinceCode: String? = null, cityCode: String? = null, districtCode: String? = null, townCode: String? = null) {
        bind.ivLocation.visibility = View.VISIBLE
        goodsData?.tradeCommonGoodsDetailDto?.id?.let {
            vm.getPostInfo(it, provinceCode, cityCode, districtCode, townCode)
        }
    }
}
