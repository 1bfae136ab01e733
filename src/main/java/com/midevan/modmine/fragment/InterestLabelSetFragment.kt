/*
 * Shows the fetched tags in a wrapping flexbox list and lets the user toggle each one. initView
 * attaches the adapter, initData fills it with tags from the activity-scoped PersonalViewModel,
 * and each tap flips a tag, redraws its row and rebuilds the user info's tag list.
 */
package com.midevan.modmine.fragment

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.entry.user.TagListDTO
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.viewmodel.PersonalViewModel
import com.midevan.modmine.R
import com.midevan.modmine.databinding.FragmentInterestLabelSetBinding

class InterestLabelSetFragment : BaseFragment() {
    private val binding: FragmentInterestLabelSetBinding by lazy { FragmentInterestLabelSetBinding.bind(contentView) }
    /**
     * Scoped to the activity, so the tag list written below is shared with the activity's other
     * fragments.
     */
    private val personalViewModel: PersonalViewModel by activityViewModels()
    override fun getLayoutId(): Int {
        return R.layout.fragment_interest_label_set
    }

    override fun initView() {
        binding.fblInterest.init(
            FlexboxLayoutManager(requireContext()), interestLabelTagAdapter
        )

    }

    override fun initData() {
        personalViewModel.getSearchTagList {
            interestLabelTagAdapter.setNewInstance(it.toMutableList())
        }

    }

    private val interestLabelTagAdapter =
        object : BaseQuickAdapter<TagListDTO, BaseViewHolder>(R.layout.item_interest_label_set) {
            override fun convert(holder: BaseViewHolder, item: TagListDTO) {
                holder.getView<TextView>(R.id.tag_tv).apply {
                    text = item.tagName
                    // The row's selected state mirrors the item's flag on each bind.
                    isSelected = item.isSelected
                }
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                getItem(position).apply {
                    isSelected = !isSelected
                    // Writing the toggled item back at its position rebinds that row so its
                    // selected look updates.
                    setData(position, this)
                }
                // Store the currently selected tags on the user info
                personalViewModel.mineUserInfo.tagList =
                    data.filter { it.isSelected }.map { it.apply {
                        relationIdType = 0
                    } }


            }
        }
}
