/*
 * Lists stores that can be booked and tracks one chosen store, shown as the selected state of each
 * row's check icon. Loading a non-empty list through setNewInstance preselects its first store,
 * and updateSelectedItem replaces the choice and redraws every row. Each row can also call the
 * store or open map navigation to its address.
 */
package com.midevan.modEquity.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modEquity.R
import com.midevan.modcommon.entry.equity.GoodsSubscribeStores
import com.midevan.modcommon.utils.ext.call
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.mapNavigation

class EquitySubscribeAddressAdapter :
    BaseQuickAdapter<GoodsSubscribeStores, BaseViewHolder>(R.layout.item_equity_subscribe_address) {

    /**
     * Rows are matched by id, so another object with the same id also counts as selected; null
     * selects no row.
     */
    var currentSelectedItem: GoodsSubscribeStores? = null
        private set

    /**
     * 更新预约用户选中的门店item
     *
     * @param storeBean 当前选中的门店数据
     */
    fun updateSelectedItem(storeBean: GoodsSubscribeStores?) {
        currentSelectedItem = storeBean
        notifyDataSetChanged()
    }

    override fun setNewInstance(list: MutableList<GoodsSubscribeStores>?) {
        // An empty or null list keeps the previous selection.
        if (!list.isNullOrEmpty()) {
            currentSelectedItem = list[0]
        }
        super.setNewInstance(list)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsSubscribeStores) {
        // Business-hour entries are joined with no separator, and a null list gives empty text.
        val workDaySb = StringBuilder()
        item.businessHoursList?.forEach {
            workDaySb.append(it)
        }
        holder.setText(R.id.tv_storeName, item.name)
            .setText(R.id.tv_date_subscribe, workDaySb.toString())
            .setText(R.id.tv_address_subscribe, item.address)

        holder.getView<View>(R.id.tv_icon_call).clickNoRepeat {
            call(context, item.mobile)
        }
        val checkBox = holder.getView<ImageView>(R.id.checkBox_subscribe_info)
        checkBox.isSelected = item.id == currentSelectedItem?.id

        holder.getView<View>(R.id.tv_icon_address).clickNoRepeat {
            mapNavigation(
                context,
                item.address,
                item.latitude?.toDouble(),
                item.longitude?.toDouble()
            )
        }
    }
}
