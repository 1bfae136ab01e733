/*
 * Wraps a single string, held by MainBottomTab as its backImage.
 */
package com.midevan.modcommon.entry.main

data class HomeBottomBg(val contents:String)
