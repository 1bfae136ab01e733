/*
 * Browsing-history list that mixes date header rows (HEADER) with goods cells (CENTER), each row
 * using the layout registered for its item type. The first bind computes cell sizes from the
 * screen width and caches them in fields. Each goods cell gets padding from its offset past
 * parentHeaderPos, in a pattern that repeats every three cells. Edit mode shows check icons, and a
 * payload bind reruns show without the size step.
 */
package com.midevan.modmine.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.entry.mine.MineRecentlyViewBean
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.setGoodsPromLabel
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.getDateTime
import com.midevan.modcommon.utils.ext.setAfterCouponPrice
import com.midevan.modmine.R

class MineRecentlyViewedAdapter :
    BaseMultiItemQuickAdapter<MineRecentlyViewBean.Record.GoodsList, BaseViewHolder>(null) {

    /**
     * Unlike MineCollectionAdapter, setEdit here leaves every item's isSelected as it is.
     */
    private var isEdit: Boolean = false

    companion object {
        /**
         * These values are passed to addItemType, so each item must report one of them as its
         * type.
         */
        const val HEADER = 0
        const val CENTER = 1
    }

    init {
        addItemType(HEADER, R.layout.mine_recently_viewed_header_item)
        addItemType(CENTER, R.layout.mine_recently_viewed_goods_item)
    }

    fun setEdit(edit: Boolean) {
        this.isEdit = edit
        notifyDataSetChanged()
    }

    fun getIsCanEdit(): Boolean {
        return isEdit
    }

    private var itemWidth: Int = 0

    private var itemMargin = 0

    private var normalItemMargin = 0

    private var imgWidth = 0

    override fun convert(holder: BaseViewHolder, item: MineRecentlyViewBean.Record.GoodsList) {

        // A value of zero acts as the "not measured yet" marker, so this block runs once per
        // adapter instance. If 36f.dp() yields 108 on a 1080-pixel-wide screen, then imgWidth =
        // (1080 - 108) / 3 = 324.
        if (itemWidth == 0) {
            val screenWidth = DisplayUtils.getScreenWidth(context)
            itemWidth = screenWidth / 3
            imgWidth = (screenWidth - 36f.dp()) / 3
            itemMargin = 12f.dp()
            normalItemMargin = 2f.dp()
        }

        show(holder, item)
    }


    private fun show(helper: BaseViewHolder, item: MineRecentlyViewBean.Record.GoodsList) {

        when (helper.itemViewType) {
            HEADER -> {
                var dateText = item.date.getDateTime()
                // The divider above a header is hidden only when the header is the first row in
                // the list.
                helper.setGone(R.id.line, helper.layoutPosition == 0)
                    .setText(R.id.tv_time, dateText)

                val mImgCheck = helper.getView<ImageView>(R.id.imgCheck)

                // Header checks show whenever edit mode is on, with selection taken from the item.
                mImgCheck.visibility = if (isEdit) View.VISIBLE else View.GONE
                mImgCheck.isSelected = item.isSelected


            }
            CENTER -> {

                val mContainer = helper.getView<LinearLayout>(R.id.container)

                // The offset is counted from the cell's own header. With a header at 4, positions
                // 5, 6 and 7 give offsets 1, 2 and 3 (mod 3 = 0): wide left padding, narrow on
                // both sides, then wide right padding.
                val layoutPosition = helper.bindingAdapterPosition - item.parentHeaderPos

                when (layoutPosition % 3) {
                    0 -> mContainer.setPadding(this.normalItemMargin, 0, itemMargin, 0)
                    2 -> mContainer.setPadding(
                        this.normalItemMargin,
                        0,
                        this.normalItemMargin,
                        0
                    )
                    else -> mContainer.setPadding(
                        itemMargin,
                        0,
                        this.normalItemMargin,
                        0
                    )

                }

                val mImgCheck = helper.getView<ImageView>(R.id.imgCheck)

                // Cells with a null id never show a check, even in edit mode.
                mImgCheck.visibility =
                    if (isEdit) {
                        if (item.id != null) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    } else {
                        View.GONE
                    }

                mImgCheck.isSelected = item.isSelected


                val mImgContainer = helper.getView<FrameLayout>(R.id.img_container)

                // The image container is made square at imgWidth, and the params are assigned back
                // so that the new size takes effect.
                mImgContainer.layoutParams.apply {
                    width = imgWidth
                    height = imgWidth
                    mImgContainer.layoutParams = this
                }

                val filedGoodsName = helper.getView<TextView>(R.id.tv_goodsName)

                helper.getView<ImageView>(R.id.img_goods).loadDefault(item.coverImgUrl)
                filedGoodsName.setGoodsPromLabel(item.name, item, item.isEndProm != 1)
                // tv_unable shows only when isEndProm == 1, and the same condition greys the name
                // and fades the price.
                helper.setGone(R.id.tv_unable,item.isEndProm != 1)
                    .setText(R.id.tv_unable, "已结束")
                    .setTextColor(R.id.tv_goodsName, color(if (item.isEndProm == 1) R.color.textThirdColor else R.color.textPrimaryColor, context))
                helper.getView<TextView>(R.id.tv_price).setAfterCouponPrice(item.price, item.afterCouponPrice, item.ancestryCategoryId, 16f,if ( item.isEndProm == 1) R.color.text_price_red_alpha50 else R.color.text_price_red)


            }


        }

    }

    /**
     * Unlike the collection adapter, a payload rebinds the whole cell through show, images
     * included. It skips the size check and relies on values cached by an earlier full bind.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: MineRecentlyViewBean.Record.GoodsList,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            show(holder, item)
        }
    }
}
