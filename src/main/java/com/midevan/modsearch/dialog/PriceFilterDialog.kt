/*
 * Shows a drop-down price filter with a four-column grid of ranges built from the given thresholds
 * and two fields for a typed start and end price. Both the grid and the fields write into
 * currentItem, a string such as "50-100元" or "100元以上". The confirm button turns it into a
 * normalized range for resultListener, or null for "全部". The two isManualClick flags let code
 * change the fields without their watchers overwriting currentItem, and onCreate wires everything
 * before restoring selectedItem.
 */
package com.midevan.modsearch.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modsearch.R
import com.midevan.modsearch.adapter.PriceFilterDialogAdapter
import com.midevan.modsearch.databinding.DialogPriceFilterBinding
import com.lxj.xpopup.impl.PartShadowPopupView

class PriceFilterDialog(
    context: Context,
    val data: List<String>,
    private val selectedItem: String?,
    private val resultListener: (String?) -> Unit,
) : PartShadowPopupView(context) {

    private val bind by lazy { DialogPriceFilterBinding.bind(attachPopupContainer) }
    private val adapter by lazy { PriceFilterDialogAdapter(selectedItem) }

    companion object {
        const val MINE_PRICE = "0.01"
        const val MAX_PRICE = "999999"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_price_filter
    }

    private var currentItem: String? = null
    /**
     * Set just before a field's text is changed in code so that field's watcher skips its update
     * once; the watcher clears the flag again.
     */
    private var isManualClickStartPrice = false
    private var isManualClickEndPrice = false

    private var space: Int = 0

    override fun onCreate() {
        super.onCreate()
        space = 4f.dp(context)
        currentItem = selectedItem
        bind.rvPriceSection.layoutManager = GridLayoutManager(context, 4)
        bind.rvPriceSection.adapter = adapter
        // The trailing lambda runs after each text change and rebuilds currentItem from both
        // fields, so start "20" with an empty end gives "20-元".
        bind.startPrice.addTextChangedListener(onTextChanged = { _, _, _, _ -> }) {
            if (!isManualClickStartPrice) {
                updateSelectedItem("${bind.startPrice.text}-${bind.endPrice.text}元")
            }
            isManualClickStartPrice = false
        }
        bind.endPrice.addTextChangedListener(onTextChanged = { _, _, _, _ -> }) {
            if (!isManualClickEndPrice) {
                updateSelectedItem("${bind.startPrice.text}-${it}元")
            }
            isManualClickEndPrice = false
        }

        // Clearing both fields runs both watchers with their flags unset, which leaves currentItem
        // as "-元", so a confirm right after a reset is rejected.
        bind.footer.tvResetFilter.clickNoRepeat {
            bind.startPrice.setText("")
            bind.endPrice.setText("")
        }
        bind.footer.tvConfirmFilter.clickNoRepeat {
            // An empty selection, one a single character long, or both price fields left empty
            // ("-元") is rejected before any result is built.
            if (currentItem.isNullOrEmpty() || currentItem?.length ?: 0 <= 1 || currentItem == "-元") {
                ToastUtils.showShort("请完善价格区间")
                return@clickNoRepeat
            }
            val result = when {
                // A range such as "100元以上" has its three-character suffix cut and the maximum
                // appended, giving "100-999999元".
                currentItem?.contains("以上") != false -> {
                    "${
                        currentItem!!.substring(
                            0,
                            currentItem!!.length - "元以上".length
                        )
                    }-${MAX_PRICE}元"
                }
                currentItem == "全部" -> {
                    null
                }
                else -> formatPriceRange(currentItem?.trim())
            }
            dismiss()
            resultListener.invoke(result)
        }
        // The fields are cleared before the tapped range is stored, and with the flags set their
        // watchers skip updating, so the tapped range is what stays in currentItem.
        adapter.setOnItemClickNoRepeat { _, _, position ->
            isManualClickStartPrice = true
            isManualClickEndPrice = true
            bind.startPrice.setText("")
            bind.endPrice.setText("")
            updateSelectedItem(adapter.data[position])
        }
        bind.rvPriceSection.addItemDecoration(SpaceDecoration())
        // toSet drops duplicate thresholds while keeping their order. Each threshold must parse as
        // a number, and toInt cuts its fraction, so "49.9" becomes 49. With no thresholds, only
        // "全部" is offered.
        val thresholds = data.toSet().toMutableList()
        val dataCount = thresholds.size
        val priceRanges = mutableListOf("全部")
        // Thresholds ["50","100"] give "全部", "0-50元", "50-100元", "100元以上". The "以上" entry follows
        // the last threshold, so a single threshold also produces an open-ended entry.
        thresholds.forEachIndexed { index, threshold ->
            val thresholdValue = threshold.toDouble().toInt()
            when (index) {
                0 -> {
                    priceRanges.add("0-${thresholdValue}元")
                }
                else -> {
                    priceRanges.add("${thresholds[index - 1].toDouble().toInt()}-${thresholdValue}元")
                }
            }
            if (index == (dataCount - 1)) {
                priceRanges.add("${thresholdValue}元以上")
            }
        }
        adapter.setNewInstance(priceRanges)
        // A saved value starting at the minimum fills just the end field. One ending at the
        // maximum maps back to its "以上" grid entry, with the start field filled while its watcher
        // is skipped. Any other value selects a matching grid entry, or else fills both fields.
        if (!selectedItem.isNullOrEmpty()) {
            val price = selectedItem.removeSuffix("元").split("-")
            if (price[0] == MINE_PRICE) {
                bind.endPrice.setText(price[1])
            } else {
                if (price[1] == MAX_PRICE) {
                    currentItem = "${price[0]}元以上"
                    isManualClickStartPrice = true
                    bind.startPrice.setText(price[0])
                    adapter.setSelectedItem(currentItem)
                } else if (adapter.data.any { currentItem == it }) {
                    updateSelectedItem(currentItem)
                } else {
                    bind.startPrice.setText(price[0])
                    bind.endPrice.setText(price[1])
                }
            }
        }
    }

    /**
     * Gives every grid cell the same left, right and bottom gap of 4dp, computed in onCreate.
     */
    inner class SpaceDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.right = space
            outRect.left = space
            outRect.bottom = space
        }
    }

    private fun updateSelectedItem(content: String?) {
        currentItem = content
        adapter.setSelectedItem(content)
    }

    /**
     * Fills an open end of a typed range: "-200元" gives "0.01-200", "50-元" gives "50-999999元", and
     * a range with both ends is returned unchanged.
     */
    private fun formatPriceRange(content: String?): String? {
        return if (content.isNullOrEmpty()) {
            null
        } else {
            val price = when {
                content.endsWith("元") -> content.removeSuffix("元").trim()
                else -> content
            }
            if (price.startsWith("-")) {
                "${MINE_PRICE}${price}"
            } else if (price.endsWith("-")) {
                "${price}${MAX_PRICE}元"
            } else {
                return content
            }
        }
    }
}
