/*
 * Creates VideoPlayer instances and keeps each in a shared list so playback can be coordinated:
 * startPlay plays one player and stops the others, while stopPlay, pause and release act on the
 * whole list.
 */
package com.midevan.modcommon.widget.video

import android.content.Context

object PlayerFactory {

    /**
     * Grows by one on every generalPlayer call and is emptied only by release.
     */
    private val playerCache = mutableListOf<VideoPlayer>()

    fun generalPlayer(context: Context): VideoPlayer {
        val player = VideoPlayer(context).also {
            playerCache.add(it)
        }
        return player
    }

    fun startPlay(player: VideoPlayer, videoUrl: String?) {
        player.startVodPlay(videoUrl)
        /**
         * 停止其他正在播放的播放器
         */
        for (playerItem in playerCache) {
            if (playerItem != player && playerItem.isPlaying) {
                playerItem.stopPlay()
            }
        }
    }

    fun stopPlay() {
        for (player in playerCache) {
            if (player.isPlaying) {
                player.stopPlay()
            }
        }
    }

    fun pause() {
        for (player in playerCache) {
            if (player.isPlaying) {
                player.pause()
            }
        }
    }

    /**
     * Listeners are detached before the list is cleared, and players created afterwards start a
     * fresh list.
     */
    fun release() {
        for (player in playerCache) {
            player.stopPlay()
            player.setVodListener(null)
            player.statusListener = null
        }
        playerCache.clear()
    }

}
