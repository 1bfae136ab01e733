/*
 * Mutable holder of balance amounts kept as nullable strings, null until assigned.
 */
package com.midevan.modcommon.entry.mine

class BalanceBean {
    var canWithDrawValue: String? = null
    var myBalance: String? = null
    var totalWithDrawValue: String? = null
    var waitCleanValue: String? = null
}
