/*
 * Picker entry contract with a mutable id, mutable display text and a tag that defaults to null.
 */
package com.midevan.modcommon.entry.picker

interface SingleChoosePickerBaseBean {
    val tag: Any?
        get() = null
    var itemId: String
    var content: String
}
