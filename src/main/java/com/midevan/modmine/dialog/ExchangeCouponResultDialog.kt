/*
 * Shows a centered dialog listing coupons from the activity-scoped MineCouponViewModel in a
 * RecyclerView. initView binds the layout and wires the close and to-use buttons. registerObserver
 * pushes each couponList update into the adapter. The to-use button opens MineCouponActivity and
 * then dismisses the dialog.
 */
package com.midevan.modmine.dialog

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseDialogFragment
import com.midevan.modcommon.databinding.DialogExchangeCouponResultBinding
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.widget.itemdecoration.LinearItemDecoration
import com.midevan.modmine.R
import com.midevan.modmine.activity.MineCouponActivity
import com.midevan.modmine.adapter.ExchangeCouponAdapter
import com.midevan.modmine.viewmodel.MineCouponViewModel

class ExchangeCouponResultDialog : BaseDialogFragment(R.layout.dialog_exchange_coupon_result) {
    /**
     * activityViewModels shares the host activity's instance, so this dialog shows whatever coupon
     * list that activity's view model holds.
     */
    private val mineCouponViewModel: MineCouponViewModel by activityViewModels()
    private val couponAdapter by lazy {
        ExchangeCouponAdapter()
    }

    /**
     * Assigned in initView; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bind: DialogExchangeCouponResultBinding
    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView(view: View) {
        super.initView(view)
        bind = DialogExchangeCouponResultBinding.bind(view)
        bind.btnClose.clickNoRepeat {
            dismiss()
        }
        bind.btnToUse.clickNoRepeat {
            startActivity(Intent(context,MineCouponActivity::class.java))
            dismiss()
        }
        bind.couponRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LinearItemDecoration(12f.dp()))
            adapter = couponAdapter
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        mineCouponViewModel.couponList.observe(this){
            // setList replaces the adapter contents with each emitted list; with the dialog as
            // lifecycle owner, updates stop once it is destroyed.
            couponAdapter.setList(it)
        }
    }
}
