/*
 * Holds a single configuration value that may be null.
 */
package com.midevan.modcommon.entry.search

data class ConfigValueModel(
    val value :String?
)
