/*
 * Builds a group-buy section that is appended to a vertical parent container. Each time it is
 * attached, or onShow is called, it asks GoodsViewModel to load join records for goodsId. Results
 * arrive through groupJoinListResult, observed once with lifeOwner, and they set both the
 * adapter's list and the visibility of parentView. Tapping a row's join button passes that row's
 * teamId to goBuy.
 */
package com.midevan.modgoods.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.entry.groupbuy.GroupBuyJoinListBean
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.GroupBuyJoinAdapter
import com.midevan.modgoods.databinding.LayoutGoodsGroupBuyViewBinding
import com.midevan.modgoods.viewmodel.GoodsViewModel

class GoodsGroupView(
    context: Context,
    var goodsId: String,
    var vm: GoodsViewModel,
    private val lifeOwner: LifecycleOwner,
    private val parentView: ViewGroup,
    private var goBuy: ((teamId: String) -> Unit)?
) : FrameLayout(context) {
    private var bind: LayoutGoodsGroupBuyViewBinding? = null
    private val adapter by lazy { GroupBuyJoinAdapter() }
    private var observing = false

    companion object {
        /**
         * 商品组团信息加入竖向流程
         */
        fun addView(
            context: Context,
            goodsId: String,
            viewModel: GoodsViewModel,
            lifeOwner: LifecycleOwner,
            parentView: ViewGroup,
            goBuy: ((teamId: String) -> Unit)?
        ) {
            // Index childCount places the new view after every existing child; for example, a
            // parent holding 3 children gets it at index 3.
            parentView.addView(
                GoodsGroupView(context, goodsId, viewModel, lifeOwner, parentView,goBuy),
                parentView.childCount
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so detaching and reattaching repeats the request.
        onShow()
    }

    fun onShow() {
        if (bind == null) {
            // Inflated without a parent and then added to this FrameLayout by addView below. The
            // null check stops repeated onShow calls from adding a second copy.
            bind = LayoutGoodsGroupBuyViewBinding.inflate(LayoutInflater.from(context)).also {
                it.rvGroup.init(LinearLayoutManager(context), adapter)
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    val data = adapter.getItem(position) as GroupBuyJoinListBean
                    if (view.id == R.id.tv_join) {
                        goBuy?.invoke(data.teamId)
                    }
                }
                addView(it.root)
            }
        }
        init()
    }

    private fun init() {
        vm.apiGroupBuyJoin(goodsId)
        // The observer is registered for lifeOwner only on the first init() call.
        if (observing) return
        observing = true
        vm.groupJoinListResult.observe(lifeOwner) { result ->
            result ?: run {
                parentView.visibility = View.GONE
                return@observe
            }
            if (result.records.isNullOrEmpty()) {
                parentView.visibility = View.GONE
            } else {
                // Non-empty records make the container visible again and replace the adapter's
                // list, so a later load can undo an earlier GONE.
                parentView.visibility = View.VISIBLE
                adapter.setNewInstance(result.records)
            }
        }
    }
}
