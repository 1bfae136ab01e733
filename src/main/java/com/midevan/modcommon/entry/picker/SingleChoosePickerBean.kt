package com.midevan.modcommon.entry.picker

/**
 * Plain picker item holding only the displayed content and its id.
 */
class SingleChoosePickerBean(
    override var content: String,
    override var itemId: String
) : SingleChoosePickerBaseBean {
}
