/*
 * Wraps a one-column OptionsPickerView that offers 1 to 9 rooms inside a custom layout. show
 * stores the start index, loads the items, selects that row, lifts the container above the
 * navigation bar and displays it. Confirm calls returnData, which fires the builder callback, and
 * that callback passes list[options1] to chooseListener. Close only dismisses.
 */
package com.midevan.modorder.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.interfaces.IPickerViewData
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.getNavigationBarHeight
import com.midevan.modorder.R

class ChooseRoomNumDialog(context: Context) {
    /**
     * Zero-based row to preselect, so 0 is "1间". Since the picker is built lazily inside show, the
     * builder's setSelectOptions already reads the new index.
     */
    internal var option = 0

    data class RoomNumData(val id: Int, val name: String) : IPickerViewData {
        override fun getPickerViewText(): String {
            return name
        }
    }

    var chooseListener: ((RoomNumData) -> Unit)? = null

    /**
     * Each id equals its row index plus one. Example: row 2 gives id 3, "3间".
     */
    private val list = mutableListOf<RoomNumData>().apply {
        add(RoomNumData(1, "1间"))
        add(RoomNumData(2, "2间"))
        add(RoomNumData(3, "3间"))
        add(RoomNumData(4, "4间"))
        add(RoomNumData(5, "5间"))
        add(RoomNumData(6, "6间"))
        add(RoomNumData(7, "7间"))
        add(RoomNumData(8, "8间"))
        add(RoomNumData(9, "9间"))
    }

    /**
     * The picker is built on first use with the constructor's context. The show context is used
     * only for the navigation bar height.
     */
    private val roomNumPicker: OptionsPickerView<RoomNumData> by lazy {
        // options1 is the index in the first column. The list order matches the picker rows, so
        // list[options1] is the chosen item.
        OptionsPickerBuilder(context) { options1, options2, options3, v ->
            chooseListener?.invoke(list[options1])
        }.setLayoutRes(R.layout.dialog_choose_room_nums) {
            // Close dismisses without returnData, so chooseListener is not called.
            it.findViewById<View>(R.id.img_close).clickNoRepeat {
                roomNumPicker.dismiss()
            }
            it.findViewById<View>(R.id.tv_confirm).clickNoRepeat {
                // returnData sends the current selection through the builder callback before the
                // dialog closes.
                roomNumPicker.returnData()
                roomNumPicker.dismiss()
            }
        }.setSelectOptions(option)
            .setOutSideCancelable(false)
            .setTextColorCenter(ContextCompat.getColor(context, R.color.textPrimaryColor))
            .setContentTextSize(16)
            .setDividerColor(ContextCompat.getColor(context, R.color.textThirdColor))
            .setLineSpacingMultiplier(2.5f)
            .build<RoomNumData>()
    }

    /**
     * index must be within 0..8, or the selection points past the list.
     */
    fun show(context: Context, index: Int) {
        // option is applied to the picker on every show, after the items are set.
        this.option = index
        roomNumPicker.setNPicker(list, null, null)
        roomNumPicker.setSelectOptions(option)
        // The cast expects FrameLayout params. Reassigning the params applies the new bottom
        // margin, so the navigation bar does not cover the picker.
        val lp = roomNumPicker.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams
        lp.bottomMargin = context.getNavigationBarHeight()
        roomNumPicker.dialogContainerLayout.layoutParams = lp
        roomNumPicker.show()

    }
}
