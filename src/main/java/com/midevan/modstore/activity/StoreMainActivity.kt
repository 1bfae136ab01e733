/*
 * Routed screen that reads a store id and two flags from its intent, asks the view model whether
 * the store is an NBYX store, and shows the matching fragment when the callback answers.
 */
package com.midevan.modstore.activity

import androidx.activity.viewModels

import com.midevan.modcommon.base.BaseActivity
import com.midevan.modstore.R
import com.midevan.modstore.fragment.DefaultStoreFragment
import com.midevan.modstore.fragment.NBYXStoreFragment
import com.midevan.modstore.mvvm.NBYXViewModel

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modStore/StoreMainActivity")
class StoreMainActivity : BaseActivity() {
    private val vm by viewModels<NBYXViewModel>()

    private val storeId by StringArgumentLazy(this, "storeId", "")

    // 是否判断是否为 NBYX 门店
    private val isEnsureNBYXStore by BooleanArgumentLazy(this, "isEnsureNBYXStore", false)

    // selectDynamic，未传入时为 null
    private val selectDynamic by NullableBooleanArgumentLazy(this, "selectDynamic", null)

    override fun getLayoutId(): Int = R.layout.activity_store_main

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
    }

    override fun initData() {
        vm.isNBYXStore(storeId, isEnsureNBYXStore) {
            val transaction = supportFragmentManager.beginTransaction()
            if (it) {
                // replace swaps out any fragment already in the container, so a repeated callback
                // does not stack a second one.
                transaction.replace(
                    R.id.fragment_container,
                    NBYXStoreFragment.newInstance(),
                    "NBYXStoreFragment"
                )
            } else {
                // Only the default fragment receives the store id and selectDynamic.
                transaction.replace(
                    R.id.fragment_container,
                    DefaultStoreFragment.newInstance(storeId, selectDynamic),
                    "DefaultStoreFragment"
                )
            }
            // commit() is asynchronous and throws if the activity has already saved its state.
            transaction.commit()
        }
    }
}
