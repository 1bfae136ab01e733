/*
 * Holds isSoldout as a nullable Int that defaults to 0.
 */
package com.midevan.modcommon.entry.goods

data class GoodsSoldoutBean(val isSoldout: Int? = 0)
