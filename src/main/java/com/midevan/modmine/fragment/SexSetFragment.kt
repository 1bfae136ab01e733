/*
 * Lets the user choose between two options shown as images and stores the choice in the
 * activity-scoped PersonalViewModel's mineUserInfo. initView sizes both images from the screen
 * width, highlights the first option and wires the click handlers. initData then sets the choice
 * to 1.
 */
package com.midevan.modmine.fragment

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.viewmodel.PersonalViewModel
import com.midevan.modmine.R
import com.midevan.modmine.databinding.FragmentSexSetBinding
import kotlin.properties.Delegates

class SexSetFragment : BaseFragment() {
    private val binding by lazy {
        FragmentSexSetBinding.bind(
            contentView
        )
    }

    /**
     * activityViewModels gives the host activity's instance, so values written through sex are
     * visible to its other fragments.
     */
    internal val personalViewModel: PersonalViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_sex_set
    }

    // 1 = male, 2 = female; every change is written to the shared user info
    private var sex by Delegates.observable(1) { _, _, newValue ->
        personalViewModel.mineUserInfo.sex = newValue
    }

    override fun initView() {
        val params = binding.ivMan.layoutParams
        // Example: if dip2px for 80 returns 240 on a 1080px-wide screen, width is 840 and height
        // is 840*256/594 = 362 after integer division.
        params.width =
            (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dip2px(mContext, 80f))
        // keep the 594:256 aspect ratio of the option images
        params.height = params.width * 256 / 594
        binding.ivMan.layoutParams = params
        // Both images get the same params object, so their sizes always match.
        binding.ivWoman.layoutParams = params
        setBg(true, binding.ivMan)
        setBg(false, binding.ivWoman)
        binding.ivMan.clickNoRepeat {
            setBg(true, binding.ivMan)
            setBg(false, binding.ivWoman)
            sex = 1
        }
        binding.ivWoman.clickNoRepeat {
            setBg(false, binding.ivMan)
            setBg(true, binding.ivWoman)
            sex = 2
        }
    }

    override fun initData() {
        // The observer runs on every assignment, even an unchanged value, so this writes 1 to
        // mineUserInfo.
        sex = 1
    }

    /**
     * Selected gets a transparent fill with an accent stroke of width 2; unselected gets a grey
     * fill with no stroke.
     */
    private fun setBg(selected: Boolean, iv: ImageView) {
        if (selected) {
            ShapeCreator.create()
                .setSolidColor(color(R.color.transparent))
                .setStrokeWidth(2).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                .setCornerRadius(6f).into(iv)
        } else {
            ShapeCreator.create().setSolidColor(color(R.color.ysf_grey_F9F9F9)).setCornerRadius(6f).into(iv)
        }
    }
}
