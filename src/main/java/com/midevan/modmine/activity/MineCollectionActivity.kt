/*
 * Lists the user's collected goods in a paged list and offers an edit mode for selecting and
 * deleting entries. The title bar's right button toggles edit mode through setCanEdit, which also
 * shows the bottom bar and informs the adapter. LoadDataListView pages data through the view
 * model's suspend fetch. The list reloads on every resume and after the view model reports a
 * successful delete. Selection is held in each MineCollection's isSelected flag, which item
 * clicks, the select-all checkbox and the delete button read or write.
 */
package com.midevan.modmine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.mine.MineCollection
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.bar.OnTitleBarListener
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.adapter.MineCollectionAdapter
import com.midevan.modmine.databinding.MineCollectionActivityBinding
import com.midevan.modmine.viewmodel.MineCollectionViewModel

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modMine/MineCollectionActivity")
class MineCollectionActivity : BaseActivity() {

    private val viewModel: MineCollectionViewModel by viewModels()
    private lateinit var bind: MineCollectionActivityBinding
    private lateinit var loadDataListView: LoadDataListView<MineCollection>
    private val adapter by lazy { MineCollectionAdapter() }
    private var isCanEdit = false
    private var isChecked = false

    override fun initTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("我的收藏")
        titleBar.setBackgroundColor(color(R.color.color_main_bg))
        titleBar.setRightTitle("管理")
        titleBar.setRightColor(color(R.color.textPrimaryColor))
        titleBar.onTitleBarListener = object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {

            }

            // The right view's selected state is the toggle, so each tap flips between edit and
            // normal mode.
            override fun onRightClick(v: View) {
                v.isSelected = !v.isSelected
                setCanEdit(v.isSelected)
            }
        }

    }

    private fun setCanEdit(isCanEdit: Boolean) {
        this.isCanEdit = isCanEdit
        mTitleBar.rightView.text = if (isCanEdit) "完成" else "管理"
        mTitleBar.rightView.isSelected = isCanEdit
        bind.rlBottom.visibility = if (isCanEdit) View.VISIBLE else View.GONE
        // Changing mode always clears select-all, so a new edit session starts unchecked.
        bind.checkboxAll.isChecked = false
        adapter.setEdit(isCanEdit)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_collection_activity
    }

    override fun initView() {
        bind = MineCollectionActivityBinding.bind(contentView)
        loadDataListView = LoadDataListView<MineCollection>(this)
            .setLayoutManager(LinearLayoutManager(this))
            .setAdapter(adapter)
            .setEnableRefresh(false)
        loadDataListView.setParent(bind.dataRoot)
            .setEmptyImageView(
                txt = "暂无收藏",
                imageResId = R.drawable.status_collect_empty,
            )
            .buildSuspend(viewModel) { _, page, pageSize ->
                val mineCollectGoods = viewModel.getMineCollectGoods(page, pageSize)
                // An empty first page leaves nothing to manage, so edit mode is closed.
                if (page == 1 && mineCollectGoods.isEmpty()) {
                    setCanEdit(false)
                }
                // While select-all is checked, each newly loaded page arrives already selected, so
                // the checkbox stays truthful while paging.
                if (bind.checkboxAll.isChecked) {
                    mineCollectGoods.forEach { mineCollection ->
                        mineCollection.isSelected = true
                    }
                }
                mineCollectGoods
            }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            // In edit mode a tap toggles selection instead of navigating.
            if (adapter.getIsCanEdit()) {
                data.isSelected = !data.isSelected
                adapter.notifyItemChanged(position, "updateItem")
                // The checkbox is checked only when every loaded item is selected; with 3 of 4
                // selected it becomes unchecked.
                bind.checkboxAll.isChecked =
                    adapter.data.filter { it.isSelected }.size == adapter.data.size
            } else {
                val goodsId = data.id
                if(goodsId == null) {
                    // Items without an id cannot be routed, so the tap is ignored.
                    return@setOnItemClickListener
                }
                goodsInfoRoute(
                    goodsId,
                    promType = data.promType,
                    promId = data.promId,
                    groupingId = data.groupingId,
                )
            }
        }
        bind.btnDelete.setOnClickListener {
            if (adapter.data.none { it.isSelected }) {
                ToastUtils.showShort("请选择商品")
                return@setOnClickListener
            }
            val sb = StringBuilder()
            adapter.data.forEach { mineCollection ->
                if (mineCollection.isSelected) {
                    // Each id is followed by a comma, so ids 3 and 7 give "3,7," including the
                    // trailing comma.
                    sb.append(mineCollection.id).append(",")
                }
            }
            viewModel.delCollection(sb.toString())
        }
        bind.checkboxAll.setOnCheckedChangeListener { _, isChecked ->
            this.isChecked = isChecked
        }
        // Bulk selection runs on click rather than on checked change, so programmatic isChecked
        // updates in this file do not overwrite item selections.
        bind.checkboxAll.setOnClickListener {
            adapter.data.forEach { mineCollection ->
                mineCollection.isSelected = bind.checkboxAll.isChecked
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Reloading on each resume refreshes the list after returning from a goods page.
     */
    override fun onResume() {
        super.onResume()
        loadDataListView.loadData()
    }

    override fun initData() {
    }

    override fun registerObserver() {
        // After a successful delete, select-all is cleared before reloading so the new data is not
        // marked selected.
        viewModel.delIdsStatus.observe(this) {
            if (it) {
                bind.checkboxAll.isChecked = false
                loadDataListView.loadData()
            }
        }
        viewModel.loadingStatus.observe(this) {
            if (it)
                showLoading()
            else
                dismissLoading()
        }
    }
}
