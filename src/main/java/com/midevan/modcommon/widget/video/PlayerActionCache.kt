/*
 * Maps each integer tag to one ListPlayerListener and remembers the tag last invoked, so
 * resumeAction can call doPlay on that same listener later; clearAction resets both.
 */
package com.midevan.modcommon.widget.video

import androidx.collection.ArrayMap

object PlayerActionCache {

    private val playerActionMap = ArrayMap<Int, ListPlayerListener>()

    /**
     * -1 means no tag has been invoked since start or since the last clearAction.
     */
    var  currentTag = -1

    fun addAction(listPlayerListener: ListPlayerListener, tag: Int){
        playerActionMap[tag] = listPlayerListener
    }

    fun removeAction(tag: Int){
        if (playerActionMap.containsKey(tag)){
            playerActionMap.remove(tag)
        }
    }

    fun clearAction(){
        currentTag = -1
        playerActionMap.clear()
    }

    fun invokeAction(tag: Int){
        currentTag = tag
        playerActionMap[tag]?.doPlay()
    }

    fun resumeAction(){
        playerActionMap[currentTag]?.doPlay()
    }
}
