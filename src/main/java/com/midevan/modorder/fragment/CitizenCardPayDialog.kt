/*
 * Hosts the citizen card payment flow as a centred dialog with a transparent background that does
 * not close on outside taps. It reads a CitizenOrderData from the "data" argument and places the
 * first step into fl_container. Later steps are swapped into that same container by the child
 * fragments.
 */
package com.midevan.modorder.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment

import com.midevan.modcommon.entry.order.CitizenOrderData
import com.midevan.modorder.R

class CitizenCardPayDialog : DialogFragment(R.layout.dialog_citizencard_pay) {

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setGravity(Gravity.CENTER)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Code "1" opens the SMS step, "4036" opens the authentication step, and any other code
        // shows the error page with msg. If there is no "data" parcelable, the dialog dismisses
        // itself.
        requireArguments().getParcelable<CitizenOrderData>("data")?.let {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fl_container, when (it.code) {
                        "1" -> {
                            CitizenCardPayAuthFragment()
                        }
                        "4036" -> {
                            CitizenCardAuthenticationFragment()
                        }
                        else -> CitizenCardErrorFragment.newInstance(it.msg)
                    }
                )
                .commit()
        } ?: dismiss()
    }
}
