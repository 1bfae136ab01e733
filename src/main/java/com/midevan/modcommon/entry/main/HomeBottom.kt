/*
 * Mutable settings for one bottom tab: normal and selected image, title and color, a target page,
 * sort order, type and unread count.
 */
package com.midevan.modcommon.entry.main

class HomeBottom {
    /**
     * Starts unselected, with isPoint true and isShowTop false. Every other field starts at zero
     * or null until it is assigned.
     */
    var isSelect:Boolean =false
    var isPoint:Boolean =true
    var isShowTop:Boolean = false
    var normalImageHeight: Int = 0
    var normalImageURL: String? = null
    var normalImageWidth: Int = 0
    var normalTextColor: String? = null
    var normalTitle: String? = null
    var pageUrl: String? = null
    var restoreUrl: String? = null
    var selectedImageURL: String? = null
    var selectedTextColor: String? = null
    var selectedTitle: String? = null
    var showTimeEnd: Long? = null
    var showTimeStart: Long? = null
    var sort: Int = 0
    var typeMenu: Int = 0
    var unReadNum: Int = 0
}
