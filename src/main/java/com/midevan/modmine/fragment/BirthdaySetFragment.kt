/*
 * Lets the user pick a birthday and a province and city, writing each choice into the
 * activity-scoped PersonalViewModel's mineUserInfo and showing it on screen. A date picker, built
 * on first use, fills the year, month and day views and sets birthday, whose observer copies the
 * formatted string into the view model. Tapping the city view fetches regions and then opens or
 * refreshes a single CitySelectDialog. Choosing a region with an id fetches its child regions into
 * that dialog, and confirming stores the codes and names through setProvinceAndCity.
 */
package com.midevan.modmine.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.dialog.CitySelectDialog
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.viewmodel.PersonalViewModel
import com.midevan.modmine.R
import com.midevan.modmine.databinding.FragmentBirthdaySetBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates

class BirthdaySetFragment : BaseFragment() {
    private val binding by lazy { FragmentBirthdaySetBinding.bind(contentView) }
    private val personalViewModel: PersonalViewModel by activityViewModels()
    /**
     * The observer runs only on assignment, so the initial empty string never reaches
     * mineUserInfo; each date picked in pvTime does.
     */
    private var birthday: String by Delegates.observable("") { _, _, newV ->
        personalViewModel.mineUserInfo.birthday = newV
    }

    /**
     * Built on the first llContainer tap, after initView. Only the year, month and day wheels are
     * shown. The range runs from Calendar.set(1900, 0, 0) to the current moment, so a future
     * birthday cannot be chosen.
     */
    private val pvTime by lazy {
        TimePickerBuilder(
            mContext
        ) { date: Date, _: View? ->
            birthday = date.long2Date("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.time = date
            year = calendar[Calendar.YEAR].toString()
            // Calendar.MONTH is zero-based, so March comes back as 2 and is shown as 3.
            month = (calendar[Calendar.MONTH] + 1).toString()
            day = calendar[Calendar.DAY_OF_MONTH].toString()
            binding.tvYear.text = year
            binding.tvMonth.text = month
            binding.tvDay.text = day
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .isCenterLabel(false).setTitleBgColor(color(R.color.white))
            .setRangDate(
                Calendar.getInstance().apply { set(1900, 0, 0) },
                Calendar.getInstance().apply { time = Date() }).setDate(Calendar.getInstance()).build()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_birthday_set
    }

    /**
     * Only written in the picker callback; the values are unpadded strings of the last date
     * picked.
     */
    private var year = ""
    private var month = ""
    private var day = ""

    override fun initView() {
        ShapeCreator.create()
            .setStrokeWidth(2)
            .setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .setCornerRadius(4f)
            .into(binding.llContainer)

        binding.llContainer.clickNoRepeat {
            pvTime.show()
        }
        ShapeCreator.create()
            .setStrokeWidth(2)
            .setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            .setCornerRadius(4f)
            .into(binding.tvCity)

        binding.tvCity.clickNoRepeat {
            // Each tap fetches the regions again, and the result either creates the dialog or
            // reloads the one that already exists.
            personalViewModel.getRegion {
                showCityChooseDialog(it)
            }
        }
    }

    private var addressDlg: CitySelectDialog? = null

    internal fun showCityChooseDialog(list: List<AddressBean>) {
        // A non-null addressDlg means a dialog from an earlier tap still exists, because onDismiss
        // resets the field to null.
        if (addressDlg == null) {
            addressDlg =
                CitySelectDialog(mContext, list).apply {
                    // The first lambda handles confirmation; the second gets a region id, fetches
                    // that region's list and loads it into the same dialog.
                    setOnCheckedListener(
                        {
                            setProvinceAndCity(
                                selectCityId,
                                selectProvinceId,
                                selectCityName,
                                selectProvinceName
                            )
                            saveAddressBySelf = true
                            dismiss()
                        },
                        { id ->
                            personalViewModel.getRegion(id){
                                loadAdapterData(it)
                            }
                        }
                    )
                }
            // Outside touches and the back key are both disabled, so the dialog stays until
            // dismiss is called, for example by the confirm lambda.
            XPopup.Builder(mContext).autoFocusEditText(false)// 弹窗显示出来不自动获取焦点
                .dismissOnTouchOutside(false) // 点击外面不消失
                .dismissOnBackPressed(false) // 点击物理返回键不消失
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        // Clearing the field here makes the next tap build a new dialog from a new
                        // list.
                        addressDlg = null
                    }
                })
                .asCustom(addressDlg)
                .show()
        } else {
            // Shows the dialog again if it is hidden, then replaces its items with the new list.
            if (!addressDlg!!.isShown) {
                addressDlg?.show()
            }
            //刷新数据
            addressDlg?.loadAdapterData(list)
        }
    }

    private fun setProvinceAndCity(
        cityCode: String,
        provinceCode: String,
        cityName: String?,
        provinceName: String?
    ) {
        personalViewModel.mineUserInfo.apply {
            province = provinceCode
            city = cityCode
            this.cityName = cityName
            this.provinceName = provinceName
        }
        // When both names are equal, the name is shown once; otherwise it is shown as
        // province·city.
        binding.tvCity.text = if (provinceName == cityName) provinceName else "$provinceName·$cityName"
    }

    override fun initData() {

    }

    private var saveAddressBySelf = false

}
