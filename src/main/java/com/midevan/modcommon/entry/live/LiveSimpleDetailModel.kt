/*
 * Carries a live room's id, its live activity id and an integer live status.
 */
package com.midevan.modcommon.entry.live

data class LiveSimpleDetailModel(val roomId: String, val liveActivityId: String, val liveStatus: Int)
