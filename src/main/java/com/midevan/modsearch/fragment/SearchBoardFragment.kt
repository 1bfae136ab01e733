/*
 * Shows one ranking board from a BoardRankBean passed in the arguments, either as cards capped at
 * ten entries or as a full plain list. newInstance packs every setting into a Bundle, and initData
 * reads them back, tints the header views, then calls setRecyclerView to pick and fill the
 * adapter. Item clicks from both adapters go through jumpResult, which acts on the stored click
 * mode. The "more" button posts a tracking event and opens the full board screen at this board's
 * index.
 */
package com.midevan.modsearch.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.search.BoardRankBean
import com.midevan.modcommon.entry.search.RankDetailBean
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.init
import com.midevan.modsearch.R
import com.midevan.modsearch.activity.SearchBoardActivity
import com.midevan.modsearch.activity.SearchResultsActivity
import com.midevan.modsearch.adapter.SearchBoardAdapter
import com.midevan.modsearch.adapter.SearchBoardCardAdapter
import com.midevan.modsearch.databinding.FragmentSearchBoardBinding

/**
 * itemClick is kept only as a field and not in the arguments, so an instance built with the
 * no-argument constructor has null here and RECOMMEND clicks then do nothing.
 */
class SearchBoardFragment(
	private var itemClick: ((String?) -> Unit)? = null
) : BaseFragment() {
	private val bind by lazy {
		FragmentSearchBoardBinding.bind(contentView)
	}

	private var boardType = 0
	private var isCard = false
	/**
	 * Set only in initData, so setRecyclerView must run after it.
	 */
	private lateinit var boardItem: BoardRankBean
	private var itemClickMode = ItemClickType.GOODS_SEARCH

	private val cardAdapter by lazy {
		SearchBoardCardAdapter().apply {
			setOnItemClickListener { adapter, _, position ->
				val bean = adapter.getItem(position) as RankDetailBean
				// The card path appends boardType + 1 to the module code while the list path
				// appends boardType, so board 0 reports "-1" here and "-0" below.
				jumpResult(
					"${SpmModule.SPM_MODULE_BOARD_LIST.code}-${boardType + 1}",
					bean.rankKeywords,
					bean.id,
					position,
				)
			}
		}
	}

	private val adapter by lazy {
		SearchBoardAdapter().apply {
			setOnItemClickListener { adapter, _, position ->
				val bean = adapter.getItem(position) as RankDetailBean
				jumpResult(
					"${SpmModule.SPM_MODULE_BOARD_LIST.code}-$boardType",
					bean.rankKeywords,
					bean.id,
					position,
				)
			}
		}
	}

	/**
	 * The event code adds the clicked position to a base, so position 2 posts "105503003".
	 */
	private fun jumpResult(module: String? = null, rankKeywords: String? = null, rankId: String? = null, position: Int) {
		when (itemClickMode) {
			ItemClickType.GOODS_SEARCH -> {
				// A null keyword is passed on as an empty string.
				SearchResultsActivity.go(
					requireContext(),
					rankKeywords ?: "",
					topBg = arguments?.getString("atmosphereBg"),
					rankId
				)

				EventBusUtils.post(
					BuryingPointModel(
						SpmPage.SPM_PAGE_SEARCH.code,
						module,
						"${105503001 + position}"
					)
				)
			}

			ItemClickType.TOPIC_LIST -> {
				RouteHelper.toTopicListActivity(rankId)
			}

			ItemClickType.RECOMMEND -> {
				itemClick?.invoke(rankKeywords)
			}
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_search_board
	}

	/**
	 * Calls onResume directly, so its logic runs here on every start as well as in the lifecycle's
	 * own call.
	 */
	override fun onStart() {
		super.onStart()
		onResume()
	}

	override fun initView() {
		bind.tvMore.clickNoRepeat {
			// The code is offset by board index, so boardType 2 posts "105502003".
			EventBusUtils.post(
				BuryingPointModel(
					SpmPage.SPM_PAGE_SEARCH.code,
					SpmModule.SPM_MODULE_BOARD_TYPE.code,
					"${105502001 + boardType}"
				)
			)

			val bundle = Bundle().apply {
				// The board index is sent as "position", so SearchBoardActivity opens on this same
				// board.
				putInt("position", boardType)
				putString("atmosphereBg", arguments?.getString("atmosphereBg"))
			}

			startActivity(SearchBoardActivity::class.java, bundle)
		}
	}

	override fun initData() {
		arguments?.let {
			bind.tvMore.visibility = if (it.getBoolean("isShowMoreBtn", false)) View.VISIBLE else View.GONE
			boardType = it.getInt("type")
			isCard = it.getBoolean("isCard")
			// Throws if "data" is absent; newInstance always puts it.
			boardItem = it.getParcelable("data")!!
			// valueOf throws for any name not in ItemClickType.
			itemClickMode = ItemClickType.valueOf(
				it.getString("itemClickType", "GOODS_SEARCH")
			)

			// Holds a color resource id (newInstance's default is R.color.text_price_red), so each
			// use converts it through color().
			val cardThemeColor = it.getInt("cardThemeColor")
			bind.tvMore.setTextColor(cardThemeColor.color(requireContext()))
			bind.tvBoardType.setTextColor(cardThemeColor.color(requireContext()))
			bind.tvMore.setCompoundDrawableTintList(ColorStateList.valueOf(cardThemeColor.color(requireContext())))

			// Defaults to false when the key is missing, while newInstance stores true by default.
			if (!it.getBoolean("isShowTextDrawable")) {
				bind.tvBoardType.setCompoundDrawables(null, null, null, null)
			}
		}

		setRecyclerView()
	}


	private fun setRecyclerView() {
		bind.tvBoardType.text = boardItem.rankName

		bind.recyclerView.init(
			adapter = if (isCard) cardAdapter else adapter
		)

		if (isCard) {
			// With 15 entries, only the first 10 are shown, copied out of the subList view.
			if (boardItem.searchRankDetailList.size > 10) {
				cardAdapter.setNewInstance(boardItem.searchRankDetailList.subList(0, 10).toMutableList())
			} else {
				cardAdapter.setNewInstance(boardItem.searchRankDetailList.toMutableList())
			}
		} else {
			adapter.setNewInstance(boardItem.searchRankDetailList.toMutableList())
		}

		// The group is shown only in card mode.
		bind.group.visibility = if (isCard) View.VISIBLE else View.GONE
	}

	companion object {
		fun newInstance(
			type: Int,
			item: BoardRankBean,
			isCard: Boolean = false,
			isShowTextDrawable: Boolean = true,
			topBgDrawable: Int = R.drawable.shape_search_hot_word,
			cardThemeColor: Int = R.color.text_price_red,
			itemClickType: String? = null,
			isShowMoreBtn: Boolean = false,
			atmosphereBg: String? = null,
			itemClick: ((String?) -> Unit)? = null,
		) = SearchBoardFragment(itemClick).apply {
			arguments = Bundle().apply {
				putInt("type", type)
				putInt("topBgDrawable", topBgDrawable)
				putInt("cardThemeColor", cardThemeColor)
				putBoolean("isShowMoreBtn", isShowMoreBtn)
				// Null or empty input both become "GOODS_SEARCH".
				putString("itemClickType", itemClickType.orEmpty().ifEmpty { "GOODS_SEARCH" })
				putBoolean("isCard", isCard)
				putBoolean("isShowTextDrawable", isShowTextDrawable)
				putParcelable("data", item)
				putString("atmosphereBg", atmosphereBg)
			}
		}
	}

	/**
	 * Names must match the itemClickType strings exactly, because initData resolves them with
	 * valueOf.
	 */
	enum class ItemClickType {
		GOODS_SEARCH,
		TOPIC_LIST,
		RECOMMEND
	}
}
