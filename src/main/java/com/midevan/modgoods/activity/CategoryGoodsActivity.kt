/*
 * Shows a three-level goods category browser: a horizontal first-level list, a second-level list
 * beneath it, and a fragment of goods for the chosen second-level category. The category list
 * LiveData picks the initial first-level item from the "categoryId1" argument, which loads the
 * second level and picks "categoryId2" the same way. Each selection change clears the old item's
 * selected flag, refreshes both rows and swaps the goods fragment. The search entry and search
 * button route by the "from" argument.
 */
package com.midevan.modgoods.activity

import android.graphics.Color
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.init
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.CategorySecondAdapter
import com.midevan.modgoods.adapter.CategoryTypeFirstAdapter
import com.midevan.modgoods.databinding.ActivityCategoryGoodsBinding
import com.midevan.modgoods.dialog.CategoryAllDialog
import com.midevan.modgoods.fragment.CategoryThirdGoodsFragment
import com.midevan.modgoods.viewmodel.CategoryViewModel
import com.igexin.base.api.GTBase

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modGoods/CategoryGoodsActivity")
class CategoryGoodsActivity: BaseActivity() {

    /**
     * Assigned only by the categoryList observer; setCategoryChoose reads it, so a first-level
     * click or dialog pick must come after the first non-empty list arrives.
     */
    private lateinit var currentCategory: GoodsCategory
    private var currentIndex = 0
    private val categoryViewModel by viewModels<CategoryViewModel>()
    private val bind by lazy { ActivityCategoryGoodsBinding.bind(contentView) }
    private var categorys = mutableListOf<GoodsCategory>() //分类的集合
    private val categoryId1 by argumentsNullable<String>("categoryId1")
    private val categoryId2 by argumentsNullable<String>("categoryId2")
    private val categoryId3 by argumentsNullable<String>("categoryId3")
    private val from by argumentsNullable<Int>("from")

    /**
     * Assigned only inside getSecondCategory's non-empty branch; the second-level click handler
     * reads it to clear the old selection.
     */
    private lateinit var currentSecondCategory: GoodsCategory
    private var currentSecondIndex = 0

    //一级分类

    private val categoryAdapter by lazy {
        CategoryTypeFirstAdapter().apply {
            setOnItemClickListener { _, _, position ->
                setCategoryChoose(position)
            }
        }
    }
    //二级标签适配器
    private val secondAdapter by lazy {
        CategorySecondAdapter().apply {
            // Clears the old item's flag and redraws its row before marking the new one, so only
            // one row shows as selected; the index is updated last because the old row is redrawn
            // by the previous index.
            setOnItemClickListener { adapter, _, position ->
                currentSecondCategory.selected = false
                this.notifyItemChanged(currentSecondIndex)

                currentSecondCategory = adapter.getItem(position) as GoodsCategory
                currentSecondCategory.selected = true
                this.notifyItemChanged(position)
                currentSecondIndex = position

                replaceGoodsFragment(currentSecondCategory.id)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_category_goods

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        ShapeCreator.create()
            .setStrokeColor(R.color.colorAccentAlpha80.color(this))
            .setStrokeWidth(0.5f)
            .setSolidColor(Color.WHITE)
            .setCornerRadius(12f)
            .into(bind.searchRoot)
        bind.searchKeySwitcher.setTextSize(16f)
        bind.searchKeySwitcher.setChildTextColor(R.color.textThirdColor.color())
        //一级分类
        bind.rvCategory.init(LinearLayoutManager(GTBase.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }, categoryAdapter, 6, 12)

        //二级标签
        bind.rvCategorySecond.init(adapter = secondAdapter)

        setViewClick()
    }

    override fun initData() {
        // Both requests deliver results through LiveData handled in registerObserver, not through
        // return values.
        categoryViewModel.getGoodsCategory(from)
        categoryViewModel.getHotSearchWords(from)
    }

    private fun setViewClick() {
        bind.ivBack.clickNoRepeat {
            finish()
        }
        //搜索入口
        bind.searchRoot.clickNoRepeat {
            // Passes the key currently shown in the switcher; the route code differs when "from"
            // is 2.
            RouteHelper.toSearchActivity(if (from == 2) 3 else 1, bind.searchKeySwitcher.searchKey)
        }
        bind.ivSearch.clickNoRepeat {
            if (from != 2) {
                RouteHelper.toSearchResultsActivity(bind.searchKeySwitcher.searchKey)
            } else {
                RouteHelper.toSearchActivity(3, bind.searchKeySwitcher.searchKey)
            }
        }
        //打开所有分类
        bind.flOpen.clickNoRepeat {
            // The dialog receives the same list instance that the observer refills, and its
            // callback position is used as an index into categoryAdapter.
            CategoryAllDialog.show(this, bind.llSearch, categorys) { position ->
                bind.rvCategory.scrollToPosition(position)
                setCategoryChoose(position)
            }
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        //一级分类
        categoryViewModel.categoryList.observe(this) {
            if (it.isNotEmpty()) {//有数据
                // Falls back to the first item when "categoryId1" is null or not in the list; for
                // example, with ids [a, b, c] and categoryId1 "b", currentIndex becomes 1.
                val find = it.find { c -> c.id == categoryId1 }
                if (find == null) {
                    currentCategory = it[0]
                    currentIndex = 0
                } else {
                    currentCategory = find
                    currentIndex = it.indexOf(find)
                }
                currentCategory.selected = true

                // Passing true lets the "categoryId2" argument choose the initial second-level
                // item; later clicks pass false and always start at the first item.
                getSecondCategory(currentCategory.id, true)

                categorys.clear()
                categorys.addAll(it)
            }
            // Runs for an empty list as well, clearing the row while currentIndex keeps its
            // earlier value for the scroll.
            categoryAdapter.setNewInstance(it)
            bind.rvCategory.scrollToPosition(currentIndex)
        }
        categoryViewModel.searchWords.observe(this) {
            bind.searchKeySwitcher.setData(it) //设置默认关键字
        }
    }

    private fun setCategoryChoose(position: Int) {
        currentCategory.selected = false
        categoryAdapter.notifyItemChanged(currentIndex)

        currentCategory = categoryAdapter.getItem(position)
        currentCategory.selected = true
        categoryAdapter.notifyItemChanged(position)
        currentIndex = position

        getSecondCategory(currentCategory.id)
    }

    private fun getSecondCategory(parentCategoryId: String, isAppoint: Boolean = false) {
        // The list comes back through a callback, so a quick sequence of clicks can deliver
        // results in whatever order the requests complete.
        categoryViewModel.getGoodsCategoryList(parentCategoryId, from) { list ->
            if (list.isNotEmpty()) {
                val find: GoodsCategory? = if (isAppoint) list.find { it.id == categoryId2 } else null
                if (find == null) {
                    currentSecondCategory = list[0]
                    currentSecondIndex = 0
                } else {
                    currentSecondCategory = find
                    currentSecondIndex = list.indexOf(find)
                }
                currentSecondCategory.selected = true
                // The fragment is replaced before the adapter gets the list, and the selected flag
                // is set on the item before binding so the row draws highlighted.
                replaceGoodsFragment(currentSecondCategory.id)
                secondAdapter.setNewInstance(list)
            } else {
                secondAdapter.setNewInstance(list)
                // With no second-level categories, any goods fragment in the container is removed
                // so goods from the previous category are not left on screen.
                supportFragmentManager.findFragmentById(R.id.container)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        }
    }

    private fun replaceGoodsFragment(categoryId: String?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CategoryThirdGoodsFragment.newInstance(categoryId, categoryId3, from)).commitAllowingStateLoss()
    }
}
