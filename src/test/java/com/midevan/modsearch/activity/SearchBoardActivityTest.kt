/*
 * Robolectric test of the ranking boards, extending JobTest. From SearchActivity, the board card's
 * tvMore opens SearchBoardActivity, and tapping the second word of its first board opens
 * SearchResultsActivity for 大米.
 */
package com.midevan.modsearch.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.libroute.RouteHelper
import com.midevan.modgoods.JobTest
import com.midevan.modgoods.Jobs
import com.midevan.modsearch.databinding.FragmentSearchBoardBinding
import com.midevan.modsearch.fragment.SearchBoardFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Ranking boards: the search page's board card opens all boards, whose words open their results. */
class SearchBoardActivityTest : JobTest() {

    /** The first board page [activity] shows, once its list is filled. */
    private fun board(activity: FragmentActivity): FragmentSearchBoardBinding {
        // page is a lambda that is re-run on each check, since a SearchBoardFragment with a view
        // may not exist yet when board is called.
        val page = { activity.supportFragmentManager.fragments.filterIsInstance<SearchBoardFragment>().firstOrNull { it.view != null } }
        // The board counts as ready once its recycler holds two items. Binding on each check
        // follows the current fragment.
        Jobs.await { page()?.let { FragmentSearchBoardBinding.bind(it.requireView()).recyclerView.adapter?.itemCount } == 2 }
        return FragmentSearchBoardBinding.bind(page()!!.requireView())
    }

    @Test
    fun theBoardCardOpensTheBoardsAndAWordItsResults() {
        val search = Jobs.open<SearchActivity> { RouteHelper.toSearchActivity() }
        val boards = Jobs.open<SearchBoardActivity> { board(search).tvMore.performClick() }
        val list = board(boards).recyclerView
        // The row at position 1 must be laid out before its itemView can be clicked.
        Jobs.await { list.findViewHolderForAdapterPosition(1) != null }
        val results = Jobs.open<SearchResultsActivity> { list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        assertEquals("大米", results.intent.getStringExtra("searchName"))
    }
}
