package com.midevan.modcommon.entry.blog

/**
 * filePath:图片、视频地址
 * isVideo:是否是视频
 * cover: 缩略图，图片算上传返回的图片地址，视频是视频的第一帧图片
 * contentUri: 视频的contentUri，用于请求视频
 */
data class FarmerMedia(var isVideo: Boolean, var cover: Any?, var filePath: String, var contentUri: String? = null)
