/*
 * Shows a loading state, asks the view model whether any attention stores exist, and when the
 * answer arrives fills the child container with either a no-data or a has-data fragment. The
 * observer registered in registerObserver drives the swap, so the result of
 * checkHaveAttentionStore only reaches the screen through isHaveAttentionStore.
 */
package com.midevan.modcommon.widget.live

import androidx.fragment.app.viewModels
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.databinding.FragmentAgraMeAttentionBinding
import com.midevan.modcommon.viewmodel.AgraMEViewModel
import com.lorneza.library.statuslayout.StatusLayout

class AgraMEAttentionFragment : BaseFragment() {
    private val bind by lazy { FragmentAgraMeAttentionBinding.bind(contentView) }
    private val vm: AgraMEViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_agra_me_attention

    override fun initView() {

    }

    override fun initData() {
        // Loading is shown before the check starts and hidden by the observer on every result,
        // whichever child is chosen.
        bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        vm.checkHaveAttentionStore()

    }

    override fun registerObserver() {
        super.registerObserver()
        vm.isHaveAttentionStore.observe(this) {
            bind.statusLayout.hidStatus(StatusLayout.Status.LOADING)
            if (!it.isHaveAttentionStore) {
                notifyFrag(false)
            } else {
                // A result marked "haveData" leaves the current has-data child in place instead of
                // replacing it; a null, empty or other origin rebuilds it.
                if (it.from.isNullOrEmpty() || it.from != "haveData") {
                    notifyFrag(true)
                }
            }
        }
    }

    /**
     * The tag matches the child shown ("noData" or "haveData"), and commitNow applies the replace
     * synchronously before returning.
     */
    private fun notifyFrag(isHaveAttentionStores: Boolean) {
        childFragmentManager.beginTransaction().replace(
            R.id.fragContainer,
            if (!isHaveAttentionStores)
                AMANoDataFrag()
            else
                AMAHaveDataFrag(),
            if (!isHaveAttentionStores) "noData" else "haveData"
        ).commitNow()
    }
}
