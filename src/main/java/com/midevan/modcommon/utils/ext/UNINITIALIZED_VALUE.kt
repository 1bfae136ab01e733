/*
 * A singleton object with no members, so it can only be told apart by identity.
 */
package com.midevan.modcommon.utils.ext

object UNINITIALIZED_VALUE
