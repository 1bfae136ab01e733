/*
 * Factory calls that MineFragment uses to get its LiveData sources, observers and click handling,
 * each building an object of a matching class from the given arguments. Observer factories go
 * through observerOf, which casts a typed handler (T) -> Unit to (Any?) -> Any? and wraps it in
 * ObserverFunctionAdapter, so T is not checked when the observer is made.
 */
package com.midevan.modmine.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.midevan.modcommon.entry.mine.MineItemData
import com.midevan.modmine.adapter.MineUserOrderAdapter
import com.midevan.modmine.databinding.FragmentMineBinding
import com.midevan.modmine.databinding.LayoutMineFragmentOrderBinding
import com.midevan.modmine.databinding.LayoutMineFragmentToolbarBinding

// The calls MineFragment makes, joined to the actions and observers beside it.

@Suppress("UNCHECKED_CAST")
private fun <T> observerOf(function: (T) -> Unit): Observer<Any?> = ObserverFunctionAdapter(function as (Any?) -> Any?)

internal fun intentionUnReadMsgCountFactory(): MutableLiveData<Int> = IntentionUnReadMsgCountFactory()
internal fun isUserLoginFactory(): MutableLiveData<Boolean> = IsUserLoginFactory()

internal fun toolbarLoginObserver(binding: LayoutMineFragmentToolbarBinding, fragment: MineFragment) =
    observerOf(ToolBarLoginStateHandler(binding, fragment))
internal fun userInfoLoginObserver(binding: FragmentMineBinding) = observerOf(UserInfoLoginStateHandler(binding))
/**
 * Takes a MutableList, unlike the List given to orderLoginObserver, so the updater's type allows
 * it to change the entries it is given.
 */
internal fun orderBaseInfoObserver(list: MutableList<MineItemData>, adapter: MineUserOrderAdapter) =
    observerOf(OrderCountsUpdater(list, adapter))
internal fun orderLoginObserver(list: List<MineItemData>, adapter: MineUserOrderAdapter) =
    observerOf(OrderCountResetAction(list, adapter))
internal fun orderSweepObserver(binding: LayoutMineFragmentOrderBinding) = observerOf(OrderSweepDataBinder(binding))
internal fun logisticsTipObserver(binding: LayoutMineFragmentOrderBinding) = observerOf(LogisticsTipBinder(binding))
internal fun intentionCountObserver(adapter: MineUserOrderAdapter) = observerOf(FunctionsUnreadCountUpdater(adapter))

/**
 * Built and called at once: the trailing () invokes the new action, so calling this performs the
 * click for position and returns the action's result.
 */
internal fun topMenuAction(adapter: BaseQuickAdapter<*, *>, position: Int, fragment: MineFragment) =
    TopMenuClickAction(adapter, position, fragment)()
/**
 * Returns the action without calling it, unlike bigMenuNoticeAction below; the caller decides when
 * it runs.
 */
internal fun bigMenuCouponCenterAction() = BigMenuCouponCenterAction()
internal fun bigMenuNoticeAction(fragment: MineFragment) = BigMenuNoticeAction(fragment)()
internal fun bigMenuShareCouponAction() = BigMenuShareCouponAction()
/**
 * Returns a listener object built for the view, not the result of a click.
 */
internal fun allOrderClick(view: View) = OrderMenuClickListener(view)
internal fun orderItemAction(item: MineItemData, fragment: MineFragment) = OrderItemAction(item, fragment)()
internal fun mineCouponAction(fragment: MineFragment) = MineCouponListAction(fragment)()
internal fun couponCenterClick(view: View) = MineCouponClickListener(view)
internal fun onClickMessageAction() = MessageClickAction()

/**
 * Of these functions factories, those taking the fragment run their action at once, while this
 * one, the intention factory and the cart factory only construct it.
 */
internal fun functionsAddressAction() = FunctionsAddressAction()
internal fun functionsServiceAction(fragment: MineFragment) = FunctionsServiceAction(fragment)()
internal fun functionsIntentionAction() = FunctionsIntentionAction()
internal fun functionsComplaintAction(fragment: MineFragment) = FunctionsComplaintAction(fragment)()
internal fun functionsNoticeAction(fragment: MineFragment) = FunctionsNoticeAction(fragment)()
internal fun functionsExchangeCouponAction(fragment: MineFragment) = FunctionsExchangeCouponAction(fragment)()
internal fun functionsCartAction() = FunctionsCartAction()
internal fun functionsCredentialAction(fragment: MineFragment) = FunctionsCredentialAction(fragment)()
internal fun functionsWalletAction(fragment: MineFragment) = FunctionsWalletAction(fragment)()
internal fun functionsSubjectAction(fragment: MineFragment) = FunctionsSubjectAction(fragment)()
