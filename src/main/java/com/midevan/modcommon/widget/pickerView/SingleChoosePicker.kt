/*
 * Shows a bottom popup in which the user picks one entry from a list on a wheel. The wheel
 * displays only each bean's content string. On confirm, the chosen string is mapped back to its
 * bean, the popup is dismissed, and the bean is passed to resultListener. The popup is normally
 * opened through the companion show, which wraps it in XPopup. initPopupContent wires the title,
 * close and confirm actions, then builds the wheel. Beans are matched by content string, so when
 * contents repeat, both the initial position and the confirmed bean resolve to the last matching
 * entry.
 */
package com.midevan.modcommon.widget.pickerView

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogAcBottomsheetBinding
import com.midevan.modcommon.entry.picker.SingleChoosePickerBaseBean
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.bottomDialogFixHeight
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.lxj.xpopup.XPopup

class SingleChoosePicker(
    context: Context,
    var title: String,
    private val dataSource: List<SingleChoosePickerBaseBean>,
    private var selectedBean: SingleChoosePickerBaseBean? = null,
    private val resultListener: (SingleChoosePickerBaseBean) -> Unit
) : BaseBottomPopupDialog(context) {

    /**
     * Bound lazily to bottomPopupContainer, so it is first created when initPopupContent reads it.
     */
    private val bind : DialogAcBottomsheetBinding by lazy {
        DialogAcBottomsheetBinding.bind(bottomPopupContainer)
    }

    /**
     * The base dialog inflates this layout, and bind wraps it.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_ac_bottomsheet

    companion object {
        /**
         * If selectedBean is left null, the wheel starts on the first entry.
         */
        fun show(context: Context, title: String = "请选择", dataSource: List<SingleChoosePickerBaseBean>, selectedBean: SingleChoosePickerBaseBean? = null, resultListener: (SingleChoosePickerBaseBean) -> Unit) {
            val dialog = SingleChoosePicker(
                context, title, dataSource, selectedBean, resultListener
            )
            XPopup.Builder(context)
                .asCustom(dialog).show()
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        bind.tvAcBottomSheetTitle.text = title
        bind.flAcBottomSheetClose.clickNoRepeat {
            dismiss()
        }
        bind.flConfirm.visibility = View.VISIBLE
        bind.tvConfirm.clickNoRepeat {
            var currentBean: SingleChoosePickerBaseBean? = null
            // A negative current item is rejected; a null wheel counts as index 0 and passes this
            // check.
            if ((wheelView?.currentItem ?: 0) < 0) {
                ToastUtils.showShort("数据有误,请重新再试")
                return@clickNoRepeat
            }
            // itemStr is null when the wheel or its adapter is missing, so no bean matches and the
            // second toast shows.
            val itemStr = (if (wheelView != null && wheelView?.adapter != null) wheelView?.adapter?.getItem(wheelView?.currentItem ?: 0) else null)
            // There is no break, so with duplicate contents the last matching bean wins.
            dataSource.forEach {
                if (it.content == itemStr) {
                    currentBean = it
                }
            }
            if (currentBean == null) {
                ToastUtils.showShort("数据选择错误,请重新打开")
                return@clickNoRepeat
            }
            // The popup is dismissed before the listener runs; currentBean is known to be non-null
            // from the check above.
            dismiss()
            resultListener.invoke(currentBean!!)
        }
        // The confirm handler reads wheelView only when clicked, so building the wheel after
        // registering the handler still works.
        initWheelView()
    }

    private var bean: SingleChoosePickerBaseBean? = null
    private var wheelView: WheelView? = null
    private fun initWheelView(){
        wheelView = WheelView(context)
        wheelView?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        wheelView?.setTextColorCenter(color(R.color.textPrimaryColor, context))
        wheelView?.setTextColorOut(color(R.color.textSecondColor, context))
        wheelView?.setTextSize(14f)
        wheelView?.isCenterLabel(true)
        wheelView?.setDividerColor(color(R.color.color_FFEFEFEF, context))
        wheelView?.setDividerType(WheelView.DividerType.FILL)
        // The display list keeps dataSource order, so a wheel index is also a dataSource index.
        val itemContentList = mutableListOf<String>().apply {
            dataSource.forEach {
                add(it.content)
            }
        }
        bean = dataSource.getOrNull(0)
        val adapter = ArrayWheelAdapter(itemContentList)
        // Non-cyclic, so scrolling stops at the first and last entries.
        wheelView?.setCyclic(false)
        wheelView?.setLineSpacingMultiplier(3f)
        wheelView?.adapter = adapter
        // Stays 0 if selectedBean is null or its content is not found; with contents [A, B, A] and
        // A selected, it ends at 2.
        var currentPoi = 0
        selectedBean?.also {
            bean = it
            dataSource.forEachIndexed { index, it1 ->
                if (it1.content == it.content) {
                    currentPoi = index
                }
            }
        }
        wheelView?.currentItem = currentPoi
        bind.content.gravity = Gravity.CENTER_VERTICAL
        bind.content.addView(wheelView)
    }

    /**
     * The popup uses a fixed height from bottomDialogFixHeight with factor 0.6f, rather than
     * wrapping the wheel's height.
     */
    override fun getPopupHeight(): Int = context.bottomDialogFixHeight(0.6f)
}
