/*
 * Shows a titled card that lists goods in ranked order and opens the goods detail route when a row
 * is tapped. The newInstance factory packs the title and goods list into the fragment arguments,
 * and lazy properties read them back. onViewCreated styles the card and header backgrounds, sets
 * up the RecyclerView, gives the list to the adapter and sets the title. The inner adapter numbers
 * each row from its adapter position and picks a badge image by rank.
 */
package com.midevan.modsearch.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.search.SearchStoresInfo
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.parseColor
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modsearch.R
import com.midevan.modsearch.databinding.FragmentNbyxSearchGoodsBinding

class NBYXSearchGoodsFragment : BaseFragment() {

    companion object {
        /**
         * Arguments must be set through this factory, because the lazy data and title properties
         * cast the "data" and "title" keys back; missing arguments or other keys fail at first
         * access.
         */
        fun newInstance(title: String, data: ArrayList<SearchStoresInfo.GoodsInfo>) =
                NBYXSearchGoodsFragment().apply {
                    arguments = Bundle().apply {
                        putString("title", title)
                        putParcelableArrayList("data", data)
                    }
                }
    }

    /**
     * Binds to contentView, so it may only be read after the base fragment has inflated the
     * layout, as onViewCreated does.
     */
    private val bind by lazy { FragmentNbyxSearchGoodsBinding.bind(contentView) }

    private val data by lazy {
        arguments?.get("data") as ArrayList<SearchStoresInfo.GoodsInfo>
    }

    private val title by lazy {
        arguments?.get("title") as String
    }

    private val adapter: GoodsAdapter by lazy {
        GoodsAdapter().apply {
            // Finds the tapped item by its position in the adapter's own list and passes its id
            // and promotion fields to the goods route.
            setOnItemClickNoRepeat { adapter, _, position ->
                (adapter as GoodsAdapter).data[position].let {
                    goodsInfoRoute(
                            context = context
                            , id = it.id
                            , promId = it.promId
                            , promType = it.promType
                    )
                }
            }
        }
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nbyx_search_goods
    }

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ShapeCreator.create()
                .setCornerRadius(12f)
                .setSolidColor(Color.WHITE)
                .into(bind.root)
        // Rounded gradient behind the header; the end color's ARGB form starts with a zero alpha
        // byte.
        ShapeCreator.create()
                .setCornerRadius(12f)
                .setGradientStartColor("#FFEEE5".parseColor())
                .setGradientAngle(-90)
                .setGradientEndColor("#00FFF3E5".parseColor())
                .into(bind.topBg)

        bind.goodsRv.init(
                LinearLayoutManager(requireContext()),
                adapter = adapter,
                space = 12
        )
        // Rows appear in the order of the passed list, so that order decides each item's rank.
        adapter.setNewInstance(data)

        bind.titleTv.text = title
    }

    inner class GoodsAdapter :
            BaseQuickAdapter<SearchStoresInfo.GoodsInfo, BaseViewHolder>(R.layout.item_search_goods) {
        override fun convert(holder: BaseViewHolder, item: SearchStoresInfo.GoodsInfo) {
            // Rank is one-based, so position 0 shows "1". Ranks 1 to 3 each get their own badge,
            // and rank 4 and every later rank share ic_index_4.
            val rank = holder.absoluteAdapterPosition + 1
            holder.setText(R.id.index_tv, rank.toString())
            holder.setImageResource(
                    R.id.index_iv,
                    when (rank) {
                        1 -> {
                            R.drawable.ic_index_1
                        }
                        2 -> {
                            R.drawable.ic_index_2
                        }
                        3 -> {
                            R.drawable.ic_index_3
                        }
                        else -> {
                            R.drawable.ic_index_4
                        }
                    }
            )

            holder.getView<ImageView>(R.id.goods_iv).loadDefault(item.coverImgUrl)
            holder.setText(R.id.goods_name, item.name)

            // The rounded white row background is set again on every bind, because the view holder
            // may be reused.
            ShapeCreator.create().setSolidColor(Color.WHITE)
                    .setCornerRadius(4f)
                    .into(holder.itemView)
        }
    }
}
