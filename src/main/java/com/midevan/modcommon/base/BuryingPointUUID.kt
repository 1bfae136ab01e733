/*
 * Holds one process-wide trace id, built as page-module, that later reports reuse until clearUUID
 * empties it.
 */
package com.midevan.modcommon.base

object BuryingPointUUID {

    private var uuid: String = ""

    fun initUUID(page: String, module: String): String {
        uuid = "$page-$module"
        return uuid
    }

    fun getUUID() = uuid

    fun clearUUID() {
        uuid = ""
    }

}
