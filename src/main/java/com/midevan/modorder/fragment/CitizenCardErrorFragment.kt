/*
 * Shows an error message inside a parent dialog: newInstance stores the text under "msg" in the
 * arguments, initData copies it into the view, and the button stops the activity-scoped countdown
 * before closing the dialog.
 */
package com.midevan.modorder.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modorder.R
import com.midevan.modorder.databinding.FragmentCitizencardErrorBinding
import com.midevan.modorder.mvvm.PayChooseViewModel

class CitizenCardErrorFragment : BaseFragment() {
    private lateinit var bind: FragmentCitizencardErrorBinding
    override fun getLayoutId() = R.layout.fragment_citizencard_error
    override fun initView() {
        bind = FragmentCitizencardErrorBinding.bind(contentView)
        bind.btnNext.clickNoRepeat {
            // Cancel first so the countdown stops; the cast after it requires this fragment to sit
            // inside a DialogFragment, or it throws.
            vm.cancelTimeCountdown()
            (parentFragment as DialogFragment).dismiss()
        }
    }

    override fun initData() {
        // A missing bundle or key leaves the text empty.
        bind.tvErrorMsg.text = arguments?.getString("msg")
    }

    private val vm: PayChooseViewModel by activityViewModels()

    companion object {
        fun newInstance(msg: String?): CitizenCardErrorFragment {
            val bundle = Bundle().apply {
                putString("msg", msg)
            }
            val citizenCardErrorFragment = CitizenCardErrorFragment()
            citizenCardErrorFragment.arguments = bundle
            return citizenCardErrorFragment
        }
    }
}
