/*
 * Shows the last page of the citizen card payment dialog, where the only action closes the whole
 * dialog.
 */
package com.midevan.modorder.fragment

import androidx.fragment.app.DialogFragment

import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modorder.R
import com.midevan.modorder.databinding.FragmentCitizencardPaySuccessBinding

class CitizenCardPaySuccessFragment : BaseFragment() {

    private lateinit var bind: FragmentCitizencardPaySuccessBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_citizencard_pay_success
    }

    override fun initView() {
        bind = FragmentCitizencardPaySuccessBinding.bind(contentView)
        // The cast requires this fragment to be a child of a DialogFragment, such as
        // CitizenCardPayDialog.
        bind.btnNext.clickNoRepeat {
            (parentFragment as DialogFragment).dismiss()
        }
    }

    override fun initData() {
    }
}
