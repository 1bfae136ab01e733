/*
 * Event with a tag defaulting to 1 and showTop defaulting to false.
 */
package com.midevan.modcommon.entry.event

data class HomeTopEvent(
    var tag:Int=1,
    var showTop: Boolean=false,
)
