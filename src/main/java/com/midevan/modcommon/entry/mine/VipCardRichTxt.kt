/*
 * Holds a list of entries, each pairing one parent text with several child texts.
 */
package com.midevan.modcommon.entry.mine

data class VipCardRichTxt(
    var list: List<Parent>
) {
    data class Parent(
        var parentContent: String,
        var childContent: List<String>
    )
}
