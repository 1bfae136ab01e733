/*
 * Exception carrying a ready-made message, which handleException returns unchanged.
 */
package com.midevan.modcommon.net

class SuspendHttpException(val msg: String?) : Exception()
