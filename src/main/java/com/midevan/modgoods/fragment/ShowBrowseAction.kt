/*
 * When a player exists, this handler adds the video view to the fragment and switches the banner's
 * video player to a mini bottom progress bar. In the small-player case it also pauses the player.
 */
package com.midevan.modgoods.fragment

import com.midevan.modcommon.player.IxneLioPlayer

internal class ShowBrowseAction(
    private val player: IxneLioPlayer?,
    private val fragment: GoodsTopBaseInfoFragment,
    private val isSmallPlayer: Boolean
) : () -> Unit {
    override fun invoke() {
        // A null player makes this a no-op.
        if (player != null) {
            fragment.addVideoView()
            fragment.bannerAdapter.videoPlayer?.setShowBottomProgress(
                false,
                showMiniProgress = true
            )
            if (isSmallPlayer) {
                player.pause()
            }
        }
    }
}
