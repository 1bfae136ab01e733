/*
 * No-op callback that GetEquityDateRequest passes to the login check.
 */
package com.midevan.modEquity.model

internal object LoginCheckCallback : () -> Unit {
    override fun invoke() {}

}
