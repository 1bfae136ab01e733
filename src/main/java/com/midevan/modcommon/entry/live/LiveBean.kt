/*
 * Holds one live stream's actor, cover and title; the room id and stream id cannot be null.
 */
package com.midevan.modcommon.entry.live

data class LiveBean(
    var actorId: String?,
    var actorName: String?,
    var avatarImagePath: String?,
    var coverImageId: String?,
    //直播间id
    var roomId: String,
    //直播id
    var id: String,
    var title: String?
)
