/*
 * Shows a horizontal strip of third-level categories above a paged goods list and keeps the two in
 * step. initData reads the ids from the arguments, and loadThirdCategory fetches the child
 * categories and picks one to select. loadGoodsList then asks CategoryViewModel for that
 * category's goods, and the LiveData watched in registerObserver fills the adapter and status
 * layout. The selection lives in currentCategory, currentIndex and categoryIdForGoods, and
 * categoryIdForGoods must be set before any goods load. Taps on a chip or a row in
 * CategoryThirdDialog both go through setThirdCategoryChoose.
 */
package com.midevan.modgoods.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.dialog.GoodsSpecChooseDialog
import com.midevan.modcommon.dialog.SpecChooseEnum
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.ParamContentType
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.TraceUUIDStrategy
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.goods.GoodsCategory
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ext.argumentsNullable
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.loadOrAddData
import com.midevan.modcommon.utils.ext.setOnItemChildClickNoRepeat
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.CategoryGoodsAdapter
import com.midevan.modgoods.adapter.CategoryThirdTypeAdapter
import com.midevan.modgoods.databinding.FragmentCategoryThirdGoodsBinding
import com.midevan.modgoods.dialog.CategoryThirdDialog
import com.midevan.modgoods.viewmodel.CategoryViewModel
import com.lorneza.library.statuslayout.StatusLayout

class CategoryThirdGoodsFragment : BaseFragment() {
    companion object {
        fun newInstance(
            categoryId: String?,
            categoryId3: String?,
            from: Int?
        ): CategoryThirdGoodsFragment {
            return CategoryThirdGoodsFragment().apply {
                val bundle = Bundle()
                bundle.putString("categoryId", categoryId)
                bundle.putString("categoryId3", categoryId3)
                // The "from" key is written only when a value is given, so it is absent from the
                // arguments otherwise.
                if(from != null){
                    bundle.putInt("from",from)
                }
                this.arguments = bundle
            }
        }
    }

    /**
     * Set in initData, and falls back to an empty string when the argument is missing.
     */
    private lateinit var categoryId : String
    /**
     * Optional child id to preselect; when it is null or matches no fetched child, the first child
     * is used instead.
     */
    private var categoryId3 : String? = null
    private val categoryViewModel : CategoryViewModel by viewModels()

    private val from : Int? by argumentsNullable("from")

    val bind by lazy { FragmentCategoryThirdGoodsBinding.bind(contentView) }

    /**
     * A row tap opens the goods detail and posts a tracking event whose third field is 105513001
     * plus the position, so position 3 gives "105513004".
     */
    private val adapter by lazy { CategoryGoodsAdapter(from).apply {
        setOnItemClickListener{_,_,position->
            val info = getItem(position)
            requireContext().goodsInfoRoute(
                info.id,
                promId = info.promId,
                promType = info.promType
            )
            val trackData = BuryingPointModel(
                SpmPage.SPM_PAGE_CATEGORY.code,
                SpmModule.SPM_MODULE_SEARCH_GOODS_LIST.code,
                (105513001 + position).toString(),
                parseToContent(BuryingPointModel.TypeAndValue(ParamContentType.TYPE_GOODS.type, value = info.id)),
                traceUUIDStrategy = if(from == 2){
                    TraceUUIDStrategy.CACHE_OR_NONE
                } else{
                    TraceUUIDStrategy.NONE
                }
            )
            EventBusUtils.post(trackData)
        }
        setOnItemChildClickNoRepeat{_,view,position->
            LoginHelper.checkLogin {
                val goodsInfo = getItem(position)
                when(view.id){
                    R.id.iv_add_cart->{
                        GoodsSpecChooseDialog.show(
                            context,
                            SpecChooseEnum.ADD_CART,
                            goodsInfo.id,
                            goodsInfo.storeId?: "",
                            this.context as LifecycleOwner,
                            categoryViewModel,
                            ancestryCategoryId = goodsInfo.ancestryCategoryId,
                            promType = goodsInfo.promType,
                            promId = goodsInfo.promId
                        ){

                        }
                    }
                }
            }
        }
    } }

    private val thirdAdapter by lazy { CategoryThirdTypeAdapter().apply {
        setOnItemClickListener{_,_,position -> setThirdCategoryChoose(position) }
    }}

    /**
     * Assigned only when loadThirdCategory gets a non-empty list; setThirdCategoryChoose reads it,
     * and the chips and dialog that call it only have data in that case.
     */
    private lateinit var currentCategory : GoodsCategory

    private lateinit var categoryIdForGoods : String

    /**
     * Position of currentCategory in thirdAdapter, used to refresh and scroll to the selected
     * chip.
     */
    private var currentIndex = 0

    private var thirdCategorys : List<GoodsCategory> = arrayListOf()

    override fun getLayoutId() = R.layout.fragment_category_third_goods

    override fun initView() {
        bind.rvGoods.init(adapter = adapter, itemMargin = 12)
        // Load-more passes reset = false, so the next page is appended without showing the loading
        // status.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadGoodsList(false)
        }
        // The status layout's retry reloads from the first page.
        bind.statusLayout.init(bind.rvGoods) {
            loadGoodsList()
        }
        bind.banner.visibility = View.GONE
        bind.rvThirdCategory.init(
            LinearLayoutManager(requireContext()).apply {
                this.orientation = LinearLayoutManager.HORIZONTAL
            },
            thirdAdapter,
            8,
            0
        )

        bind.ivOpen.clickNoRepeat {
            // Picking a row scrolls to it and selects it; the last lambda runs when the dialog
            // closes and turns the arrow back down, while the arrow points up as soon as the
            // dialog is shown.
            CategoryThirdDialog.show(requireContext(),bind.vPosition,thirdCategorys,{
                bind.rvThirdCategory.scrollToPosition(it)
                setThirdCategoryChoose(it)
            }){
                bind.ivOpen.setImageResource(R.drawable.icon_arrow_down)
            }
            bind.ivOpen.setImageResource(R.drawable.icon_arrow_up)
        }
    }

    override fun initData() {
        categoryId = arguments?.getString("categoryId") ?: ""
        categoryId3 = arguments?.getString("categoryId3")
        loadThirdCategory()
    }

    private fun setThirdCategoryChoose(position:Int){
        // The old chip is cleared and refreshed while currentIndex still holds its position.
        // Moving from 0 to 2 therefore refreshes item 0 and then item 2, and choosing the current
        // chip again refreshes it twice and reloads.
        currentCategory.selected = false
        thirdAdapter.notifyItemChanged(currentIndex)
        currentCategory = thirdAdapter.getItem(position)
        currentCategory.selected = true
        categoryIdForGoods = currentCategory.id
        currentIndex = position

        thirdAdapter.notifyItemChanged(currentIndex)
        bind.rvThirdCategory.scrollToPosition(currentIndex)
        loadGoodsList()
    }

    /**
     * Neither sort field is changed in this class, so every request sends these starting values.
     */
    private var sortIsEsc = true // 排序方式 asc esc
    private var sortType = 0

    private fun loadGoodsList(reset : Boolean = true){
        // A reset shows the full-page loading status and asks for the first page again.
        if (reset) {
            bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        }
        this.categoryViewModel.loadCategoryGoods(reset,categoryIdForGoods,"1",sortType,sortIsEsc,from)
    }

    private fun loadThirdCategory(){
        this.categoryViewModel.getGoodsCategoryList(categoryId,from){
            if(it.isNotEmpty()){
                thirdCategorys = it
                bind.layoutCategory.visibility = View.VISIBLE
                // Looks for the child whose id equals categoryId3; a null id or no match falls
                // back to index 0.
                it.find {category-> category.id == categoryId3 }.run {
                    if(this == null){
                        currentCategory = it[0]
                        currentIndex = 0
                    } else {
                        currentCategory = this
                        currentIndex = it.indexOf(this)
                    }
                }
                // The flag is set before setNewInstance hands the list to thirdAdapter, so the
                // chip is drawn as selected when it first appears.
                currentCategory.selected = true
                categoryIdForGoods = currentCategory.id
                loadGoodsList()
                thirdAdapter.setNewInstance(it)
                bind.rvThirdCategory.scrollToPosition(currentIndex)
            } else{
                // 没有三级分类时按当前分类加载商品
                bind.layoutCategory.visibility = View.GONE
                // With no children, goods are listed for the parent category itself and the chip
                // strip is hidden.
                categoryIdForGoods = categoryId
                loadGoodsList()
            }
        }
    }

    override fun registerObserver() {
        categoryViewModel.categoryGoodsList.observe(this){
            // The page number tells loadOrAddData whether to replace the list or append the new
            // items.
            adapter.loadOrAddData(it, categoryViewModel.categoryGoodsPageNum, null, true)
        }
        categoryViewModel.pageStatus.observe(this){
            // An error also marks load-more as failed, so the list footer can retry a failed page.
            if(it == StatusLayout.Status.ERROR){
                adapter.loadMoreModule.loadMoreFail()
            }
            bind.statusLayout.showStatus(it)
        }
    }
}
