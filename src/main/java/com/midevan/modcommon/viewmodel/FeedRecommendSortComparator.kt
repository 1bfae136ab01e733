/*
 * Orders feed child items ascending by recommendSort; compareValues places a null value before any
 * non-null value.
 */
package com.midevan.modcommon.viewmodel

import com.midevan.modcommon.entry.agrame.AgraMEFeedModel

import kotlin.comparisons.compareValues

class FeedRecommendSortComparator : Comparator<AgraMEFeedModel.ChildData> {

    override fun compare(o1: AgraMEFeedModel.ChildData, o2: AgraMEFeedModel.ChildData): Int {
        return compareValues(o1.recommendSort, o2.recommendSort)
    }
}
