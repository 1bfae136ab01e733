/*
 * Holds a permission string paired with its description text for display.
 */
package com.ixnelio.android.utils

data class PermissionDescBean(val permission:String,val desc:String)
