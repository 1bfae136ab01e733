/*
 * Lets list code tell an item view to start its own playback.
 */
package com.midevan.modcommon.widget.video

interface ListPlayerListener {

    fun doPlay()

}
