/*
 * Shows the user's followed stores as a paged list; tapping a store opens it, and in edit mode
 * tapping selects it for removing the follow. LoadDataListView asks getAttentionStoreList for each
 * page, and the fragment adjusts every loaded page before it is shown. Each StoreInfoBean's
 * isSelected flag holds the selection, which the item taps, the select-all box and the delete
 * button all read or write. LiveData from the view model triggers reloads after a delete, shows or
 * hides the loading dialog and switches edit mode.
 */
package com.midevan.modmine.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modmine.R
import com.midevan.modmine.adapter.MineShopAttentionAdapter
import com.midevan.modmine.databinding.FragmentShopAttentionBinding
import com.midevan.modmine.viewmodel.MineShopAttentionViewModel

class ShopAttentionFragment : BaseFragment() {

    private var isCanEdit = false
    override fun getLayoutId(): Int = R.layout.fragment_shop_attention
    private val bind by lazy { FragmentShopAttentionBinding.bind(contentView) }
    /**
     * Scoped to the host activity, so isCanEdit and the other LiveData are shared with anything
     * else using that activity's instance.
     */
    private val viewModel: MineShopAttentionViewModel by activityViewModels()
    private var isChecked = false
    private val adapter by lazy { MineShopAttentionAdapter() }
    private var loadDataListView: LoadDataListView<StoreInfoBean>? = null

    override fun initView() {
        val listView = LoadDataListView<StoreInfoBean>(mContext)
        loadDataListView = listView
        listView
            .setLayoutManager(LinearLayoutManager(mContext))
            .setAdapter(adapter)
            .setEnableRefresh(false)
            .setParent(bind.dataRoot)
            .setEmptyImageView(
                imageResId = if (Constants.APP_TYPE == Constants.AppType.ZLTY) {
                    R.drawable.status_shop_attention_empty
                } else {
                    R.drawable.status_empty
                }
            )
            .buildSuspend(viewModel) { page, pageSize ->
                viewModel.getAttentionStoreList(page, pageSize).apply {

                    // An empty first page means there are no followed stores, so edit mode is
                    // switched off, which hides the bottom bar through setCanEdit.
                    if (page == 1 && isEmpty()) {
                        viewModel.isCanEdit.value = false
                    }

                    // Pages loaded while select-all is ticked arrive already selected, so the box
                    // stays true for the whole list.
                    if (bind.checkboxAll.isChecked) {
                        forEach {
                            it.isSelected = true
                        }
                    }

                }

            }
        adapter.setOnItemClickNoRepeat { _, _, position ->
            val data = this.adapter.data[position]
            if (this.adapter.isEdit) {
                data.isSelected = !data.isSelected
                this.adapter.notifyItemChanged(position, "updateItem")
                // Ticked only when every loaded item is selected; for example, 3 of 4 selected
                // leaves it unticked.
                bind.checkboxAll.isChecked = this.adapter.data.filter {
                    it.isSelected
                }.size == this.adapter.data.size
            } else {
                RouteHelper.toStoreMainActivity(data.storeId)
            }

        }
        bind.btnDelete.clickNoRepeat {

            if (adapter.data.any { it.isSelected }) {
                // Ids are joined with a trailing comma; for example, stores 5 and 9 give "5,9,".
                val sb = StringBuilder()
                adapter.data.forEach {
                    if (it.isSelected) {
                        sb.append(it.storeId).append(",")
                    }
                }
                viewModel.deleteAttention(sb.toString())
            } else {
                ToastUtils.showShort("请选择店铺")
            }

        }

        bind.checkboxAll.setOnCheckedChangeListener { _, isChecked ->
            this.isChecked = isChecked
        }
        // Runs after the box has toggled, so every loaded item copies the box's new state.
        bind.checkboxAll.clickNoRepeat {
            adapter.data.forEach {
                it.isSelected = bind.checkboxAll.isChecked
            }
            adapter.notifyDataSetChanged()
        }


    }

    override fun onResume() {
        super.onResume()
        // Refetches the list each time the fragment returns to the foreground.
        loadDataListView?.loadData()
    }

    override fun initData() {

    }

    override fun registerObserver() {
        //删除返回
        viewModel.delIdsStatus.observe(
            this
        ) {
            // A successful delete unticks select-all before reloading, so the refreshed pages are
            // not preselected.
            if (it) {
                bind.checkboxAll.isChecked = false
                loadDataListView?.loadData()
            }
        }
        //加载框
        viewModel.loadingStatus.observe(
            this
        ) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        viewModel.isCanEdit.observe(
            this
        ) {
            setCanEdit(it)
        }
    }

    private fun setCanEdit(isCanEdit: Boolean) {
        this.isCanEdit = isCanEdit
        bind.rlBottom.visibility = if (isCanEdit) View.VISIBLE else View.GONE
        // Switching edit mode only clears the box; the items' own isSelected flags are left as
        // they are.
        bind.checkboxAll.isChecked = false
        adapter.isEdit = isCanEdit
    }

}
