/*
 * Live-stream ad data for the home page, read from JSON by Gson.
 */
package com.midevan.modcommon.entry.home

import com.google.gson.annotations.SerializedName

/**
 * Gson fills coverImageUrl from the JSON key coverImageId.
 */
data class LiveAdInfoModel(
    val id: String,
    val roomId: String,
    val liveStatus: Int,
    @SerializedName("coverImageId")
    val coverImageUrl: String?,
    val title: String?,
    val actorName: String?,
    val avatarImagePath: String?,
    val liveStartTime: Long?
)
