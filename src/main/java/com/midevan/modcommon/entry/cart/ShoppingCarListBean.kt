/*
 * Models a shopping cart as one ShoppingCarListBean per store, each holding GoodsInfoBean items,
 * and provides companion helpers that build, clean and select that tree in place. Order-detail
 * data and flat goods lists become store groups through the mergeGoodsToDiffStore functions.
 * actionCartData splits invalid goods into a trailing group, sorts the goods by goodsType and
 * fills in each store's counts. The check functions then flip isSelected and isShowAddTradeGoods
 * on those same objects. Exchange goods (goodsType 1) stay unselectable until a normal good
 * (goodsType 0) with the same exchangeId is selected.
 */
package com.midevan.modcommon.entry.cart

import android.os.Parcelable
import com.midevan.modcommon.entry.order.CheckGoodsModel
import com.midevan.modcommon.entry.order.OrderDetailBean
import com.midevan.modcommon.entry.order.TradeOrderHotelDto
import com.midevan.modcommon.utils.checkCarGoodsAvailable
import kotlinx.parcelize.Parcelize

/**
 * Every field is a mutable var with a default, so an empty instance can be created and filled
 * field by field. The companion helpers rely on this, writing storeId, the goods lists,
 * isSelected, childSize, unCheckedSize and exchangeIds in place.
 */
@Parcelize
data class ShoppingCarListBean(
    var isReceiveCoupon: Boolean = false,
    var storeId: String? = null,
    var storeImage: String? = null,
    var storeName: String? = null,
    var storeCouponId: String? = null,
    var pickTemplateId: String? = null,
    var pickTemplateName: String? = null,
    var pickTemplateCount: Int? = 0,
    var tradeOrderCarVoList: MutableList<GoodsInfoBean>? = null,
    var goodsInfoList: MutableList<GoodsInfoBean>? = null,
    var orderFrom: String = "1", //商品来源
    var canSupplierCouponCount: Int = 0, //供应商可用优惠券张数
    var discountFee: Double = 0.0, //优惠券减免金额
    var totalSellCount: Int = 0, //订单总商品数
    var buyerMemo: String? = null, //订单备注
    var totalAmount: Double = 0.0, //订单金额【商品金额累加】
    var postFee: Double = 0.0, //物流费用
    var promFee: Double = 0.0, //优惠金额
    var totalPayment: Double = 0.0,//实付金额
    var tradeOrderHotelDto: TradeOrderHotelDto? = null,
    var isExchange: Boolean? = false, //是否兑换商品
    var isSelected: Boolean = false, //本地选中
    var childSize: Int = 0,
    var unCheckedSize: Int = 0,
    var exchangeIds: String? = null,
    var orderType: String = "0",
) : Parcelable {

    /**
     * Carries a store list together with two string-to-string maps as a single value; it is plain,
     * not Parcelable.
     */
    data class HolderData(var list: List<ShoppingCarListBean>, var pickUpAddress: Map<String, String>, var orderRemark: Map<String, String>)

    /**
     * A cart line item. The companion functions read goodsType, exchangeId, isOnSale, sellStatus
     * and isShowAddTradeGoods and mutate isSelected, isInvalid, isOnSku and isShowAddTradeGoods on
     * shared instances, so one object can appear in a store list and be updated through another.
     */
    @Parcelize
    data class GoodsInfoBean(
        val fullMinusPromId: String? = null,
        var fullMinusPromRule: String? = null,
        var currentPos: Int = -1, //本地更新当前索引
        var selectedChildGoodsNum: Int = 0, //本地更新当前选中数量
        var parentPos: Int = -1, //本地更新当前父级索引
        var carId: String? = null, //购物车ID
        var goodsId: String? = null, //商品ID
        var goodsName: String? = null, //商品名称
        var id: String? = null,//购物车ID
        var goodsImage: String? = null,
        var imageUrls: String? = null,
        var isDelete: String? = null, //非空已存在
        var isOnSale: String? = "1", //SPU上架状态【0:已下架 1:已上架】
        var isOnSku: Boolean = true, //SKU上架状态 【true:已上架,sku和spu上架状态以spu为主，该字段仅供参考】
        var isInvalid: Boolean = false, //自定义
        var isSelected: Boolean = false,  //本地自定义选中状态
        var promId: String? = null, //活动id
        var promType: Int? = null, //商品优惠类型 0无优惠 1直降 2限时特价 3秒杀
        var promEndDate: Long? = null, //活动结束日期
        var promLabel: String? = null, //促销标签
        var promPrice: Double? = 0.0, //促销价
        var sellCount: Int = 0,  //该SKU数量
        var sellPrice: Double = 0.0,
        var totalPayment: Double = 0.0,
        var customerShippingTypeSelf: Boolean = false, // 自定义配送方式-[普通快递/同城配送/自提]
        var shippingType: Int? = null, //配送类型【商品配送方式 1:普通快递 2:同城配送 3:自提】
        var supportShippingTypes: List<Int>? = null, //支持配送方式【1：普通快递；2：同城配送；3：自提；】
        var configShippingTypes: List<Int>? = null, //配置的配送方式 【1:普通快递 2:同城配送 3:自提】
        val shippingErrMsg: String? = null, //缺货提示语
        var siteId: String? = null,
        var skuId: String? = null,
        var skuName: String? = null,
        var stockQuantity: Int = 0, //库存
        var storeId: String? = null,
        var storeImage: String? = null,
        var goodsNum: Int = 0,
        var reducePrice: Double = 0.0,
        var goodsTags: List<String>? = null,
        var storeName: String? = null,
        var userId: String? = null,
        var childSize: Int = 0,
        var unCheckedSize: Int = 0,
        var postFee: Double = 0.0, //物流费用
        var promFee: Double = 0.0, //优惠金额
        var storeCouponId: String? = null, //优惠券ID
        var discountFee: Double = 0.0, //优惠金额
        var buyerMemo: String? = "", //订单备注
        var pickAddress: String? = null, //选择自提点后+ UUID label
        var footerPos: Int = -1,
        var ziTiGoods: Int = 0, //能否自提【0:不能 1:可以】
        var teamId: String? = null, //社群店铺ID
        var groupId: String? = null, //社群ID
        var trait: String? = null, //会员购物车无限制时--其他购物车被选中时,会员购物车不能再被选
        var goodsType: Int? = null, // 商品类型【0：普通商品1：兑换商品2：厂商礼品3.：其他赠品（兑换商品除外）】
        var exchangeId: String? = null, //  兑换活动ID
        var exchangePrice: String? = null, //  兑换金额
        var isExchange: Boolean? = false, //是否兑换商品
        var exchangeIds: String? = null,
        var isShowAddTradeGoods: Boolean? = false,//本地处理：是否显示追加兑换商品
        var saleStatus: Int? = 0, //限时购-当前秒杀状态【0：秒杀结束 1：秒杀中 2：等待秒杀】
        var sellStatus: Int? = 0, //限时购商品状态【0：秒杀结束 1：秒杀40%，2：秒杀100%】
        var saleTime: Long? = null, //限时购-当前秒杀时间点【毫秒】
        var sellTime: Long? = null, //限时购-限时购场次时间点【毫秒】其他场次商品需要提示
        var distributeUserId: String? = null, // 是否是分销员会员标识
        var isDistribute: Int? = null, // 是否分销商品：【0：不是 1：是】
        var goodsAttr: String? = null, // 赠品商品属性
        var goodsGuarantees: List<String>? = null, // 保障列表 (需要格式化)
        var hasAddress: Boolean = false, // [true:收货地址已选择 false:收货地址未选择]
        var contentId: String? = null, //文章ID
        var pickTemplateName: String? = null, //自提点名称
        var pickTemplateCount: Int? = 0, //点位列表的数量
        var pickTemplateId: String? = null,//自提点
    ) : Parcelable {

        // Both flags must hold: an on-sale SPU ("1") whose isOnSku is false still counts as not
        // normally on sale.
        fun checkGoodsNormalSale(): Boolean {
            return isOnSale == "1" && isOnSku
        }

        // A non-null shippingErrMsg always wins, even an empty one. Otherwise types 1 to 3 map to
        // their labels, and any other value, including null, falls back to text chosen by
        // hasAddress. Callers may pass a type other than the stored shippingType.
        fun getPeiSongType(type: Int? = shippingType): String {
            return shippingErrMsg ?: when (type) {
                1 -> "普通快递"
                2 -> "同城配送"
                3 -> "自提"
                else -> if (hasAddress) "超出可配送范围" else "请选择送货地址"
            }
        }

        val imageUrl: String
            get() {
                var url = imageUrls
                if (!url.isNullOrEmpty()) {
                    // The string is split whenever it holds a comma. For example,
                    // "a.jpg,b.jpg," and "a.jpg,b.jpg" both give "a.jpg".
                    if (url.contains(",")) {
                        url = url.split(",")[0]
                    }
                }
                // A null imageUrls yields an empty string rather than null.
                return url ?: ""
            }

        // Same mapping as getPeiSongType but without the error-message or address fallback;
        // unknown types give an empty string.
        private fun getConfigPeiSong(type: Int): String {
            return when (type) {
                1 -> "普通快递"
                2 -> "同城配送"
                3 -> "自提"
                else -> ""
            }
        }

        // Builds one entry per configured type, in configShippingTypes order; a null list gives an
        // empty result. Each entry marks whether it is the current shippingType and whether
        // supportShippingTypes contains it. For example, config [1,3], support [1] and
        // shippingType 1 give type 1 selected and supported, and type 3 neither.
        fun getConfigShippingTypeList(): List<ShippingTypeData> {
            val list = mutableListOf<ShippingTypeData>()
            configShippingTypes?.forEach {
                val data = ShippingTypeData(
                    it,
                    getConfigPeiSong(it),
                    if (hasAddress) "超出可配送范围" else "收货地址未选择",
                    shippingType == it,
                    supportShippingTypes?.contains(it) == true,
                )
                list.add(data)
            }
            return list
        }
    }

    companion object {
        /**
         * Produces at most one store group, keyed by tradeOrderVo's storeId. It is empty only when
         * tradeOrderGoodsVoList is null or empty; if no goods pass the filter, a group with an
         * empty goodsInfoList is still returned.
         */
        fun mergeGoodsToDiffStore3(records: OrderDetailBean, checkList: List<CheckGoodsModel>): ArrayList<ShoppingCarListBean> {
            val listDTO = records.tradeOrderGoodsVoList
            val shoppingCar = ArrayList<ShoppingCarListBean>()
            if (!listDTO.isNullOrEmpty()) {
                val car = ShoppingCarListBean()
                car.storeId = records.tradeOrderVo?.storeId
                val goodsInfoBeans = ArrayList<GoodsInfoBean>()
                for (data in listDTO) {
                    val filter = checkList.filter { it.goodsId == data.goodsId }
                    // The goodsId and skuId tests are separate: a good is kept when some checkList
                    // entry has its goodsId and some entry (not necessarily the same one) has its
                    // skuId.
                    val isGood = filter.isNotEmpty() && checkList.map { it.skuId }.contains(data.skuId)
                    //只选择下单的商品 只包含OrderGoodsVo里的商品数据
                    if (isGood) {
                        // Only sellCount, goodsId, storeId and skuId are copied; every other field
                        // keeps its default.
                        val goods = GoodsInfoBean()
                        goods.sellCount = data.sellCount
                        goods.goodsId = data.goodsId
                        goods.storeId = data.storeId
                        goods.skuId = data.skuId
                        goodsInfoBeans.add(goods)
                    }
                }
                car.goodsInfoList = goodsInfoBeans
                shoppingCar.add(car)
            }
            return shoppingCar
        }

        /**
         * Like mergeGoodsToDiffStore3, but the group's storeId comes from the first order entry
         * only, so all kept goods land in one group whatever their own storeId.
         */
        fun mergeGoodsToDiffStore2(listDTO: List<OrderDetailBean.OrderBean>?, checkList: List<CheckGoodsModel>): ArrayList<ShoppingCarListBean> {
            val shoppingCar = ArrayList<ShoppingCarListBean>()
            if (!listDTO.isNullOrEmpty()) {
                val car = ShoppingCarListBean()
                car.storeId = listDTO[0].storeId
                val goodsInfoBeans = ArrayList<GoodsInfoBean>()
                for (data in listDTO) {
                    val isGood = checkList.filter { it.goodsId == data.goodsId }.isNotEmpty() && checkList.map { it.skuId }.contains(data.skuId)
                    //只选择下单的商品 只包含OrderGoodsVo里的商品数据
                    if (isGood) {
                        val goods = GoodsInfoBean()
                        goods.sellCount = data.sellCount
                        goods.goodsId = data.goodsId
                        goods.storeId = data.storeId
                        goods.skuId = data.skuId
                        goodsInfoBeans.add(goods)
                    }
                }
                car.goodsInfoList = goodsInfoBeans
                shoppingCar.add(car)
            }
            return shoppingCar
        }

        /**
         * Groups goods by storeId, keeping first-seen store order through the LinkedHashMap. Only
         * goods with isOnSale "1" are added, and stores left with no such goods produce no group.
         * Example: [A(s1, "1"), B(s2, "0"), C(s1, "1")] gives a single s1 group holding A and C.
         */
        fun mergeGoodsToDiffStore(listDTO: List<GoodsInfoBean>): ArrayList<ShoppingCarListBean> {
            val shoppingCarList = ArrayList<ShoppingCarListBean>()
            val map = LinkedHashMap<String?, ArrayList<GoodsInfoBean?>>()
            for (data in listDTO) {
                var list: ArrayList<GoodsInfoBean?>
                if (!map.containsKey(data.storeId)) {
                    list = ArrayList()
                    // A null storeId on a first occurrence throws a NullPointerException here.
                    map[data.storeId!!] = list
                } else {
                    list = map[data.storeId]!!
                }
                if (data.isOnSale == "1") {
                    list.add(data)
                }
            }
            for ((key, value) in map) {
                if (value.isNotEmpty()) {
                    val car = ShoppingCarListBean()
                    car.storeId = key
                    // The cast only changes the element type; the map holds nothing but non-null
                    // goods.
                    car.goodsInfoList = value as ArrayList<GoodsInfoBean>
                    shoppingCarList.add(car)
                }
            }
            return shoppingCarList
        }

        /**
         * Mutates and returns the same list: invalid goods move into an extra group appended at
         * the end, store counts are recomputed and emptied stores are removed. A null input
         * returns a new empty list.
         */
        fun actionCartData(sList: MutableList<ShoppingCarListBean>?): List<ShoppingCarListBean> {
            sList ?: return arrayListOf()
            val shoppingCarListBean = ShoppingCarListBean()
            shoppingCarListBean.storeName = "失效商品"
            shoppingCarListBean.tradeOrderCarVoList = arrayListOf()
            sList.forEach {
                it.tradeOrderCarVoList?.let { goodsInfoBean ->
                    // 正常商品在售状态[0：已下架 1：已上架]、限时购 sellStatus 获得
                    val filterList = goodsInfoBean.filter { item ->
                        (item.isOnSale == "0" || (item.goodsType == 1 && item.exchangeId.isNullOrEmpty())) || item.sellStatus == 2
                    }
                    // Invalid goods are flagged before being shared with the invalid group; they
                    // are the same objects that removeIf then drops from the store.
                    filterList.forEach { itemBean -> itemBean.isInvalid = true }
                    shoppingCarListBean.tradeOrderCarVoList?.addAll(filterList)
                }
                // This predicate must stay identical to the filter above, or goods would be
                // duplicated into the invalid group or lost. Example: items A(isOnSale "0"),
                // B(goodsType 1, no exchangeId) and C(on sale, sellStatus 0) send A and B to the
                // invalid group and leave C.
                it.tradeOrderCarVoList?.removeIf { item ->
                    (item.isOnSale == "0" || (item.goodsType == 1 && item.exchangeId.isNullOrEmpty())) || item.sellStatus == 2
                }
                // Sorting by goodsType puts null types first, then normal goods (0), then exchange
                // goods (1). The check functions rely on this order so a normal good's selection
                // is processed before its linked exchange goods.
                it.tradeOrderCarVoList?.takeIf { list -> list.size > 1 }?.sortBy { good -> good.goodsType }
                var childSize = 0
                var unCheckedSize = 0
                val exchangeIds = StringBuilder()
                it.tradeOrderCarVoList?.forEach { good ->
                    good.exchangeId?.let { eId ->
                        if (exchangeIds.isNotEmpty()) exchangeIds.append(",")
                        // Exchange ids are comma-joined in list order without de-duplication, so
                        // two goods sharing "e1" plus one with "e2" give "e1,e1,e2".
                        exchangeIds.append(eId)
                    }
                    // Overwrites the incoming isOnSku: true only when skuName is non-empty and
                    // sellPrice is not NaN, and for exchange goods exchangePrice must also be
                    // non-empty.
                    good.isOnSku =
                        !(good.skuName.isNullOrEmpty() || good.sellPrice.isNaN()) && (if (good.goodsType == 1) !(good.exchangePrice.isNullOrEmpty()) else true)
                    // childSize counts goods that are on sale, have a valid SKU and have
                    // sellStatus 0; every other remaining good adds to unCheckedSize, so the two
                    // always sum to the list size.
                    if (good.isOnSale == "1" && good.isOnSku && good.sellStatus == 0) {
                        childSize++
                    } else {
                        unCheckedSize++
                    }
                }
                it.exchangeIds = exchangeIds.toString()
                it.childSize = childSize
                it.unCheckedSize = unCheckedSize
            }
            // Stores whose goods were all moved out are dropped before the invalid group is
            // appended, so that group is always last.
            sList.removeIf { item -> item.tradeOrderCarVoList.isNullOrEmpty() }
            if (!shoppingCarListBean.tradeOrderCarVoList.isNullOrEmpty() && shoppingCarListBean.tradeOrderCarVoList!!.size > 1) {
                shoppingCarListBean.tradeOrderCarVoList!!.sortBy { good -> good.goodsType }
            }
            // The invalid group is added only when it holds at least one good.
            if (!shoppingCarListBean.tradeOrderCarVoList.isNullOrEmpty()) {
                sList.add(shoppingCarListBean)
            }
            return sList
        }

        /**
         * 【单个】商品选中：普通商品带兑换活动时，联动处理同一活动下的兑换商品
         */
        fun itemCheck(item: ShoppingCarListBean.GoodsInfoBean, source: List<ShoppingCarListBean.GoodsInfoBean>) {

            //如果是加购商品，如果有选购商品
            if (item.goodsType == 0 && !item.exchangeId.isNullOrEmpty()) {
                // Checking a normal good only reveals its linked exchange goods. Unchecking it
                // both hides and deselects them, so an exchange good cannot remain selected
                // without its normal good.
                source.forEach {
                    if (checkGoodsExchange(item, it)) {
                        if (item.isSelected) {
                            it.isShowAddTradeGoods = true
                        } else {
                            it.isShowAddTradeGoods = false
                            it.isSelected = false
                        }
                    }
                }
            }

        }

        fun checkGoodsExchange(
            currentItem: ShoppingCarListBean.GoodsInfoBean,
            exchangeGoods: ShoppingCarListBean.GoodsInfoBean,
        ): Boolean {
            // A null goodsType never links, and an empty exchangeId never links even when both
            // sides are empty.
            if (exchangeGoods.goodsType == null) {
                return false
            }
            return exchangeGoods.goodsType == 1 //兑换商品判断
                    && currentItem.exchangeId == exchangeGoods.exchangeId
                    && !exchangeGoods.exchangeId.isNullOrEmpty()
        }

        /**
         * 【店铺选中】
         * 如果是固定类型，如果有加购商品，需要动态处理【包含加购商品选中逻辑】
         * 单个商品 → 选中（置为true并处理联动） || 未选中（true -> false）
         */
        fun storeCheck(
            isChecked: Boolean = false,
            source: List<ShoppingCarListBean.GoodsInfoBean>,
            isEdited: Boolean,
        ) {
            // In edit mode every good takes isChecked with no availability or exchange rules.
            // Otherwise only goods passing checkCarGoodsAvailable change, and an exchange good is
            // checked only if isShowAddTradeGoods is already true.
            source.forEach { item ->
                if (isEdited) {
                    item.isSelected = isChecked
                } else {
                    if (checkCarGoodsAvailable(item)) {
                        if (isChecked) {
                            if (item.goodsType != null && item.goodsType == 1) {
                                if (item.isShowAddTradeGoods == true) { //兑换商品只有 买了"加购商品之后，才可选择
                                    item.isSelected = isChecked
                                }
                            } else {
                                item.isSelected = isChecked
                            }
                        } else {
                            item.isSelected = false
                        }
                        /**
                         * 店铺选中 处理联动兑换商品 [只有普通商品 且 有兑换id才处理联动]
                         */
                        source.forEach { exchangeGoods ->
                            if (exchangeGoods.goodsType != null && exchangeGoods.goodsType == 1 && item.goodsType != null && item.goodsType == 0 && item.exchangeId == exchangeGoods.exchangeId && !exchangeGoods.exchangeId.isNullOrEmpty()) {
                                if (item.goodsType == 0 && !item.exchangeId.isNullOrEmpty()) {
                                    exchangeGoods.isShowAddTradeGoods = item.isSelected
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * 【全选】
         * 置为true || false
         * 遍历整个店铺 → 处理购物商品 + 兑换商品
         */
        fun allCheck(
            source: List<ShoppingCarListBean>,
            isCheckAll: Boolean = false,
            isEdited: Boolean,
        ) {
            // The store flag is set before its goods, and tradeOrderCarVoList must be non-null for
            // every store or the !! throws; stores remaining after actionCartData satisfy this.
            source.forEach {
                it.isSelected = isCheckAll
                storeCheck(isCheckAll, it.tradeOrderCarVoList!!, isEdited)
            }
        }

        /**
         * 【单个】
         * 改变传递的对象选中状态，返回改变的索引
         */
        private fun changeItemCheck(
            isChecked: Boolean = false,
            storeId: String? = null,
            source: List<ShoppingCarListBean.GoodsInfoBean>,
            isEdited: Boolean,
        ): List<Int> {
            // Holds the indices of every good whose storeId matches. In non-edit mode only
            // available goods count, even when an exchange good's isSelected is left unchanged.
            // Example: storeIds [s1, s2, s1] with storeId s1 give [0, 2] in edit mode.
            val changeIndex = mutableListOf<Int>()
            source.forEachIndexed { index, goodsInfoBean ->
                if (isEdited) {
                    if (goodsInfoBean.storeId == storeId) {
                        goodsInfoBean.isSelected = isChecked
                        changeIndex.add(index)
                    }
                } else {
                    if (checkCarGoodsAvailable(goodsInfoBean)) {
                        if (goodsInfoBean.storeId == storeId) {
                            if (isChecked) {
                                if (goodsInfoBean.goodsType != null && goodsInfoBean.goodsType == 1) {
                                    if (goodsInfoBean.isShowAddTradeGoods == true) {
                                        goodsInfoBean.isSelected = isChecked
                                    }
                                } else {
                                    goodsInfoBean.isSelected = isChecked
                                }
                            } else {
                                goodsInfoBean.isSelected = false
                            }
                            /**
                             * 遍历整个店铺进行兑换商品的联动处理
                             */
                            source.forEach { exchangeGoods ->
                                if (exchangeGoods.goodsType != null && exchangeGoods.goodsType == 1 && goodsInfoBean.goodsType != null && goodsInfoBean.goodsType == 0 && goodsInfoBean.exchangeId == exchangeGoods.exchangeId && !exchangeGoods.exchangeId.isNullOrEmpty()) {
                                    if (goodsInfoBean.goodsType == 0 && !goodsInfoBean.exchangeId.isNullOrEmpty()) {
                                        exchangeGoods.isShowAddTradeGoods = goodsInfoBean.isSelected
                                    }
                                }
                            }
                            changeIndex.add(index)
                        }
                    }
                }
            }
            // Indices refer to positions in source, so callers must use them against that same
            // list.
            return changeIndex
        }

    }
}
