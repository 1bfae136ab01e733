/*
 * Runs the booking screen for an entitlement, using the EquitySubscribeBean it receives. initData
 * asks EquityModel for bookable dates. The equityDate observer turns them into DateBeans, disables
 * days with no stock and picks a default through selectDay. Taps in the date list and picks in the
 * calendar dialog also go through selectDay, which stores selectedDay and requests that day's
 * SKUs. Submit sends the chosen SKUs, the day, the contact fields and the ids. A non-null result
 * then opens the record screen and closes this one.
 */
package com.midevan.modEquity.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modEquity.R
import com.midevan.modEquity.adapter.EquitySubscribeCalendarAdapter
import com.midevan.modEquity.adapter.EquitySubscribeSkuAdapter
import com.midevan.modEquity.databinding.ActivityEquitySubscribeBinding
import com.midevan.modEquity.dialog.DialogEquitySubscribeCalendar
import com.midevan.modEquity.model.EquityModel
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.DateBean
import com.midevan.modcommon.entry.equity.EquitySubscribeBean
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.utils.getWeekStr
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 权益预约：所选商品、门店，可预约日期（有库存的日期），当日规格，联系人，提交预约
 */
@Route(path = "/modEquity/EquitySubscribeActivity")
class EquitySubscribeActivity : BaseActivity() {

    private val bind by lazy { ActivityEquitySubscribeBinding.bind(contentView) }

    /**
     * The bean may be null, so every read uses a safe call; initData and selectDay stop early when
     * goodsId is null.
     */
    private val intentData by argumentsNullable<EquitySubscribeBean?>("intentData")

    private val vm by viewModels<EquityModel>()

    private val dateAdapter by lazy { EquitySubscribeCalendarAdapter() }

    private val skuAdapter by lazy { EquitySubscribeSkuAdapter() }

    /**
     * One yyyy-MM-dd format both parses the server's dateOne strings and formats the day sent with
     * SKU and submit requests, so both sides use the same day string.
     */
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Stays null until a day is selected; if the date list has no enabled day, nothing is selected
     * and submit sends a null date.
     */
    private var selectedDay: DateBean? = null

    override fun getLayoutId() = R.layout.activity_equity_subscribe

    override fun initView() {
        titleBar.setTitle("预约兑换")
        bind.tvEquityName.text = intentData?.equityName
        bind.tvGoodsName.text = intentData?.goodsName
        bind.tvStoreName.text = intentData?.storeName
        bind.etName.setText(intentData?.userName)
        bind.etMobile.setText(intentData?.userMobile)

        bind.rvDate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bind.rvDate.adapter = dateAdapter
        dateAdapter.setOnItemClickNoRepeat { _, _, position ->
            val item = dateAdapter.data[position]
            // A tap is ignored when the day is disabled or its timestamp is already in the
            // adapter's times list.
            if (item.isEnable && !dateAdapter.times.contains(item.timeStamp)) selectDay(item)
        }
        bind.rvSku.layoutManager = LinearLayoutManager(this)
        bind.rvSku.adapter = skuAdapter

        bind.tvMoreDate.clickNoRepeat {
            val days = dateAdapter.data
            // With no days loaded there is no first or last timestamp to give the dialog as a
            // range, so the tap does nothing.
            if (days.isEmpty()) return@clickNoRepeat
            // The dialog gets the current selection (0 when none), the adapter's times and the
            // first and last loaded timestamps; the pick is matched back to a loaded day by exact
            // timestamp, and a pick with no match is dropped.
            DialogEquitySubscribeCalendar.show(
                this,
                selectedDay?.timeStamp ?: 0,
                dateAdapter.times,
                days.first().timeStamp,
                days.last().timeStamp
            ) { picked -> days.firstOrNull { it.timeStamp == picked.timeStamp }?.let { selectDay(it) } }
        }

        bind.tvSubmit.clickNoRepeat {
            val data = intentData
            // The three ids must all be non-empty; the !! unwraps below rely on this check having
            // passed.
            if (data?.goodsId.isNullOrEmpty() || data?.shopId.isNullOrEmpty() || data?.powerId.isNullOrEmpty()) {
                showToast("数据错误，请重新打开")
                return@clickNoRepeat
            }
            // Only non-null values of the SKU selection map are sent, the day goes as yyyy-MM-dd
            // or null, and a missing store name becomes an empty string.
            vm.submitSubscribeInfo(
                skuAdapter.currentSelectedItem.values.filterNotNull(),
                selectedDay?.date?.let { dayFormat.format(it) },
                bind.etMobile.text.toString(),
                bind.etName.text.toString(),
                data!!.goodsId!!,
                data.powerId!!,
                data.shopId!!,
                data.storeName ?: ""
            )
        }
    }

    private fun selectDay(day: DateBean) {
        selectedDay = day
        dateAdapter.setCurrentSelectedTime(day.date.time)
        // Without a goodsId the day is still highlighted, but no SKU request is made.
        val goodsId = intentData?.goodsId ?: return
        // A missing shopId is sent as an empty string here, while initData passes it on as null.
        vm.getEquitySkuByDate(goodsId, intentData?.shopId ?: "", dayFormat.format(day.date))
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.loadingStatus.observe(this) { changeLoading(it) }
        vm.equityDate.observe(this) { list ->
            val days = list.orEmpty().mapNotNull { bean ->
                val date = bean.dateOne?.let { runCatching { dayFormat.parse(it) }.getOrNull() } ?: return@mapNotNull null
                val c = Calendar.getInstance().apply { time = date }
                DateBean().apply {
                    this.date = date
                    itemType = DateBean.item_type_day
                    week = getWeekStr(c[Calendar.DAY_OF_WEEK].toString())
                    dayStr = SimpleDateFormat("MM-dd", Locale.getDefault()).format(date)
                    timeStamp = date.time
                    // A date with stock 0 becomes disabled; stock 3 makes it bookable.
                    isEnable = bean.stock > 0
                }
            }
            // The list is replaced first so the disabled timestamps set next apply to the new
            // days.
            dateAdapter.setNewInstance(days.toMutableList())
            // 无库存的日期不可约；默认选中接口标记的默认日期，否则第一个可约日期
            dateAdapter.setUnEnableDate(days.filter { !it.isEnable }.map { it.timeStamp }, 0)
            // For example, if the flagged default date has stock 0 it is skipped and the first
            // enabled day is selected; with no enabled day nothing is selected and no SKU request
            // goes out.
            val default = list.orEmpty().firstOrNull { it.isDefault == 1 && it.stock > 0 }
                ?.dateOne?.let { runCatching { dayFormat.parse(it) }.getOrNull() }?.time
            (days.firstOrNull { it.timeStamp == default } ?: days.firstOrNull { it.isEnable })?.let { selectDay(it) }
        }
        vm.dateSku.observe(this) { skuAdapter.setSkuData(it) }
        vm.submitSubscribe.observe(this) {
            // A null result is ignored, so only a non-null submit result counts as success.
            if (it == null) return@observe
            ToastUtils.showShort("预约成功")
            ARouter.getInstance()
                .build("/modEquity/EquitySubscribeRecordActivity")
                .withString("exchangeCardId", intentData?.exchangeCardId)
                .navigation()
            // Finishing after navigation removes the form from the back stack, so going back from
            // the record screen does not return to it.
            finish()
        }
    }

    override fun initData() {
        val goodsId = intentData?.goodsId ?: return
        vm.getEquityDate(goodsId, intentData?.shopId)
    }
}
