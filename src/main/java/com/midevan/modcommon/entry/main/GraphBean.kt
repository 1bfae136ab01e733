/*
 * Immutable holder for Base64 jigsaw and original images, point JSON, an optional word list, and
 * mobile, scene, key and token strings.
 */
package com.midevan.modcommon.entry.main

data class GraphBean(
        val jigsawImageBase64: String,
        val originalImageBase64: String,
        val mobile: String,
        val pointJson: String,
        val scene: String,
        val secretKey: String,
        val wordList: List<String>?,
        val token: String
)
