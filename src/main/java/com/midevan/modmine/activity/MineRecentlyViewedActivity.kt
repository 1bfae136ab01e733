/*
 * Shows a paged list of recently viewed goods, grouped under header rows. A title-bar toggle
 * switches row clicks between opening goods detail and selecting rows for deletion.
 * LoadDataListView drives paging: each page from the view model is merged with the rows already in
 * the adapter, and the merged list is returned. Selection lives in each row's isSelected flag;
 * header and child rows are kept in step, and checkboxAll follows whether every row is selected.
 * Delete sends the chosen visitIds to the view model, and a true delStatus unchecks select-all and
 * reloads.
 */
package com.midevan.modmine.activity

import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.mine.MineRecentlyViewBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.widget.LoadDataListView
import com.midevan.modcommon.widget.bar.OnTitleBarListener
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.adapter.MineRecentlyViewedAdapter
import com.midevan.modmine.databinding.MineRecentlyViewedActivityBinding
import com.midevan.modmine.viewmodel.MineRecentlyViewedViewModel

/**
 * 浏览足迹
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modMine/MineRecentlyViewedActivity")
class MineRecentlyViewedActivity : BaseActivity() {

    private val vm: MineRecentlyViewedViewModel by viewModels()

    /**
     * Must be assigned in initView before initData or the delStatus observer call loadData.
     */
    private lateinit var loadDataListView: LoadDataListView<MineRecentlyViewBean.Record.GoodsList>

    private val adapter by lazy { MineRecentlyViewedAdapter() }

    private val bind by lazy { MineRecentlyViewedActivityBinding.bind(contentView) }

    override fun getLayoutId(): Int = R.layout.mine_recently_viewed_activity

    override fun initTitleBar(titleBar: TitleBar) {
        titleBar.title = "浏览足迹"
        mTitleBar.setBackgroundColor(R.color.color_main_bg.color())
        mTitleBar.rightColor = R.color.textPrimaryColor.color()
        mTitleBar.setRightSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        mTitleBar.rightTitle = "管理"
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {}

            override fun onRightClick(v: View) {
                // The right view's selected flag holds edit mode, so each tap flips between 管理 and
                // 完成.
                v.isSelected = !v.isSelected
                showCanEdit(v.isSelected)
            }
        })
    }

    /**
     * Select-all is unchecked on every toggle, but the rows' own isSelected flags are left
     * unchanged.
     */
    private fun showCanEdit(canEdit: Boolean) {
        mTitleBar.rightTitle = if (canEdit) "完成" else "管理"
        bind.rlBottom.visibility = if (canEdit) View.VISIBLE else View.GONE
        bind.checkboxAll.isChecked = false
        adapter.setEdit(canEdit)
    }

    override fun initView() {
        adapter.setOnItemClickNoRepeat { _, _, position ->
            val item = adapter.data[position]
            if (adapter.getIsCanEdit().not()) {
                goodsInfoRoute(
                    item.id.orEmpty(),
                    promType = item.promType,
                    promId = item.promId,
                    groupingId = item.groupingId
                )

                return@setOnItemClickNoRepeat
            }

            //选中
            item.isSelected = !item.isSelected
            // A payload makes RecyclerView pass it to a partial bind instead of a full rebind.
            adapter.notifyItemChanged(position, "updateItem")

            // A child row sets its header as selected only when no CENTER sibling with the same
            // parentHeaderPos is unselected. For example, with header 0 and children 1 and 2,
            // selecting 1 alone leaves the header unselected, and then selecting 2 selects it.
            if (item.itemType != MineRecentlyViewedAdapter.HEADER) {// 子
                val childDataList =
                    adapter.data.filter { it.itemType == MineRecentlyViewedAdapter.CENTER && it.parentHeaderPos == item.parentHeaderPos }

                // parentHeaderPos is used directly as an index into adapter.data, so it must be
                // the header's adapter position.
                adapter.data.get(item.parentHeaderPos).isSelected =
                    childDataList.firstOrNull { it.isSelected.not() } == null
                adapter.notifyItemChanged(item.parentHeaderPos, "updateItem")
            } else {// 父
                val childDataList =
                    adapter.data.filter { it.itemType == MineRecentlyViewedAdapter.CENTER && it.parentHeaderPos == position }
                childDataList.forEachIndexed { index, goodsList ->
                    goodsList.isSelected = item.isSelected
                    // This assumes the children sit right after the header. A header at 5 with
                    // three children refreshes rows 6, 7 and 8.
                    adapter.notifyItemChanged(position + index + 1, "updateItem")
                }
            }

            // Headers are counted too, so select-all is checked only when every row of both kinds
            // is selected.
            bind.checkboxAll.isChecked =
                adapter.data.filter { it.isSelected }.size == adapter.data.size
        }

        loadDataListView = LoadDataListView<MineRecentlyViewBean.Record.GoodsList>(this)
        loadDataListView.setLayoutManager(FlexboxLayoutManager(this))
            .setAdapter(adapter)
            .setTargetItemType(MineRecentlyViewedAdapter.CENTER)
            .setParent(bind.loadDataRoot)
            .setEmptyImageView(
                null, null,
                if (Constants.APP_TYPE == Constants.AppType.ZLTY)
                    R.drawable.status_history_empty else R.drawable.status_empty
            )
            .setBeforeLoadListener {
                // When the flag is true, the adapter is emptied first, so the merge below starts
                // from no rows.
                if (it) {
                    adapter.setNewInstance(null)
                }
            }
            .buildSuspend(vm) { pageNum, pageSize ->
                val vo = vm.getUserRecentlyHistory(pageNum, pageSize)
                val listGoodsList = adapter.data
                // The new records are merged with the current adapter rows, and the result is what
                // this block returns for display.
                val newListData = MineRecentlyViewBean.mergeDataList(listGoodsList, vo.records)

                // While select-all is on, newly loaded rows arrive selected, so the checkbox stays
                // accurate.
                if (bind.checkboxAll.isChecked) {
                    newListData.forEach { it.isSelected = true }
                }

                newListData
            }

        bind.btnDelete.setOnClickListener {
            if (adapter.data.any { it.isSelected }) {
                val sbIds = StringBuilder()
                adapter.data.forEach {
                    // Rows qualify on a non-null id, but visitId is what gets appended. Each value
                    // is followed by a comma, so two rows give "v1,v2,".
                    if (it.isSelected && it.id != null) {
                        sbIds.append(it.visitId).append(",")
                    }
                }
                vm.delHistory(sbIds.toString())
            } else {
                // With nothing selected, no request is sent.
                ToastUtils.showShort("请选择")
            }
        }

        bind.checkboxAll.setOnClickListener {
            // The click listener runs after the checkbox has toggled, so its new state is copied
            // to every row, headers included.
            adapter.data.forEach { it.isSelected = bind.checkboxAll.isChecked }
            adapter.notifyDataSetChanged()
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.loadingStatus.observe(this) {
            if (it) showLoading() else dismissLoading()
        }

        vm.delStatus.observe(this) {
            // Only a true status resets select-all and reloads the list.
            if (it) {
                bind.checkboxAll.isChecked = false
                loadDataListView.loadData()
            }
        }
    }

    override fun initData() {
        loadDataListView.loadData()
    }
}
