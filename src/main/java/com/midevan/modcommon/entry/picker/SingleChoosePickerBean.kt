/*
 * Minimal open picker entry that stores id and text and leaves the tag null.
 */
package com.midevan.modcommon.entry.picker

open class SingleChoosePickerBean(
    override var content: String,
    override var itemId: String
) : SingleChoosePickerBaseBean {
}
