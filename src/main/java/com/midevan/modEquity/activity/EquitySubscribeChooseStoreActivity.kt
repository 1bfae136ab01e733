/*
 * Lets the user pick a goods item from an equity card, then a store to book it at, before opening
 * the booking screen. On start the view model is asked for the card's goods. When that list
 * arrives, it becomes picker entries, and unless the user opened the picker, the first entry is
 * chosen. Choosing goods saves its id and name, reloads the store list for that id and requests
 * the booking notice. The next button checks the store, the goods id and the goods' on-sale flag
 * before routing on with a copied intent bean.
 */
package com.midevan.modEquity.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modEquity.R
import com.midevan.modEquity.adapter.EquitySubscribeAddressAdapter
import com.midevan.modEquity.databinding.ActivityEquitySubscribeChooseStoreBinding
import com.midevan.modEquity.model.EquityModel
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.equity.EquitySubscribeBean
import com.midevan.modcommon.entry.equity.GoodsSubscribeStores
import com.midevan.modcommon.entry.picker.SingleChoosePickerBaseBean
import com.midevan.modcommon.entry.picker.SingleChoosePickerBean
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.pickerView.SingleChoosePicker
import com.lorneza.library.statuslayout.StatusLayout

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modEquity/EquitySubscribeChooseStoreActivity")
class EquitySubscribeChooseStoreActivity : BaseActivity() {

    private val bind by lazy { ActivityEquitySubscribeChooseStoreBinding.bind(contentView) }

    private val intentData by argumentsNullable<EquitySubscribeBean?>("intentData")

    private val vm by viewModels<EquityModel>()

    private val adapter by lazy { EquitySubscribeAddressAdapter() }
    /**
     * The load lambda reads goodsId when it runs, so each reload fetches stores for the goods
     * chosen at that moment.
     */
    private val loadDataListView by lazy { bind.rvSubscribeInfo as LoadDataListView<GoodsSubscribeStores> }

    /**
     * Picker entries from the last non-empty goods response. While this list has entries, the
     * picker opens without another request.
     */
    private val goodsList = mutableListOf<SingleChoosePickerBean>()

    private var goodsId: String? = null
    private var goodsName: String? = null
    private var isClickPickerGoods = false//是否点击触发的选取商品弹窗
    private var selectedBean: SingleChoosePickerBaseBean? = null//用于记录选中

    override fun getLayoutId(): Int {
        return R.layout.activity_equity_subscribe_choose_store
    }

    override fun initView() {
        titleBar.setTitle("预约兑换")
        titleBar.setRightTitle("预约记录")
        titleBar.rightView.setTextColor(color(R.color.textPrimaryColor, this))
        titleBar.rightView.clickNoRepeat {
            ARouter.getInstance()
                .build("/modEquity/EquitySubscribeRecordActivity")
                .withString("exchangeCardId", intentData?.exchangeCardId)
                .navigation()
        }

        // Tapping a row only marks it in the adapter; the next button later reads
        // adapter.currentSelectedItem.
        adapter.setOnItemClickNoRepeat { _, _, position ->
            val item = adapter.data[position]
            adapter.updateSelectedItem(item)
        }

        loadDataListView.setEmptyImageView("找不到可预约门店")
            .setEnableLoadMore(false)
            .setLayoutManager(LinearLayoutManager(this))
            .setAdapter(adapter)
            .buildSuspend(vm) { _, _, _ ->
                vm.getGoodsSubscribeStoresList(goodsId) ?: mutableListOf()
            }

        bind.tvNext.clickNoRepeat {
            val item = adapter.currentSelectedItem
            // Stops when nothing is selected or the selected store's id is null or empty.
            if (item?.id.isNullOrEmpty()) {
                ToastUtils.showShort("请选择")
                return@clickNoRepeat
            }
            if (goodsId.isNullOrEmpty()) {
                showToast("数据错误，请重新打开")
                return@clickNoRepeat
            }

            // tag holds whether isOnSale equals 1, so only an explicit false blocks here. With no
            // selected goods, null is not equal to false and the check passes.
            if (selectedBean?.tag == false) {
                showToast("商品当前已无法兑换")
                return@clickNoRepeat
            }

            // The next screen gets a copy of the incoming bean with goods id, store id, store name
            // and goods name replaced; other fields carry over.
            ARouter.getInstance()
                .build("/modEquity/EquitySubscribeActivity")
                .withParcelable(
                    "intentData",
                    intentData?.copy(
                        goodsId = goodsId,
                        shopId = item?.id,
                        storeName = item?.name,
                        goodsName = goodsName
                    )
                )
                .navigation()

        }

        bind.tvChooseGoods.clickNoRepeat {
            //弹窗选择商品
            bridgePickGoodsDialog(true)
        }
    }

    /**
     * isClick tells the goods observer whether to open the picker or auto-select when a response
     * arrives. With entries cached the picker opens at once; otherwise the goods are requested
     * again.
     */
    private fun bridgePickGoodsDialog(isClick: Boolean = false) {
        isClickPickerGoods = isClick
        if (goodsList.isNotEmpty()) {
            showPickerGoodsDialog()
        } else {
            //如果有数据直接数据，没数据再请求接口
            vm.getEquityGoods(intentData?.exchangeCardId, intentData?.powerId)
        }
    }

    private fun showPickerGoodsDialog() {
        SingleChoosePicker.show(this, dataSource = goodsList, selectedBean = selectedBean) {
            resultPickerGoods(it)
        }
        // Clearing the flag here stops a later goods response from reopening the picker on its
        // own.
        isClickPickerGoods = false
    }

    /**
     * A null pickerBean resets the label to the prompt and clears goodsId, so the store reload and
     * the notice request then run with null.
     */
    private fun resultPickerGoods(pickerBean: SingleChoosePickerBaseBean?) {
        bind.tvChooseGoods.text = pickerBean?.content ?: "请选择商品"
        selectedBean = pickerBean
        goodsId = pickerBean?.itemId
        goodsName = pickerBean?.content
        loadDataListView.loadData(true)
        //获取预约须知
        vm.getEquitySubscribeNotice(goodsId)
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.equityGoodsList.observe(this) {
            if (!it.isNullOrEmpty()) {
                // The list is replaced, not extended, so repeat responses add no duplicates. A
                // null name or id becomes an empty string.
                goodsList.clear()
                it.map { p ->
                    object : SingleChoosePickerBean(p.name ?: "", p.id ?: "") {
                        override val tag: Any get() = p.isOnSale == 1
                    }
                }.also { data -> goodsList.addAll(data) }
                //拉取弹窗
                if (isClickPickerGoods) {
                    showPickerGoodsDialog()
                } else {
                    // On the initial load the first goods is selected, so stores and the notice
                    // load without user input.
                    resultPickerGoods(goodsList.getOrNull(0))
                }

            } else {
                // An empty or null response leaves the entries, the selection and goodsId
                // unchanged.
                ToastUtils.showShort("数据为空")
            }
        }
        vm.subscribeNotice.observe(this) {
            // An empty or null notice keeps the tip visible with its text set to the failure
            // message.
            bind.tipSubscribe.visibility = View.VISIBLE
            bind.tipSubscribe.text =
                if (it.isNullOrEmpty()) "预约须知获取失败，请重新打开页面" else it
        }
        vm.loadingStatus.observe(this) { changeLoading(it) }
    }

    override fun initData() {
        vm.getEquityGoods(intentData?.exchangeCardId, intentData?.powerId)

        // The store list starts in its empty state until a goods selection calls loadData.
        loadDataListView.showViewStatus(StatusLayout.Status.EMPTY)
    }

}
