/*
 * Holds a single mutable keyword string as plain data.
 */
package com.midevan.modcommon.entry.blog

data class FarmerSearchEventbus(
    var keyWords:String
)
