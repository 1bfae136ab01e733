package com.midevan.sms_verification.sms.model

/** Where the slider stopped, sent (as JSON, AES-encoded) to check the slider captcha. */
data class Point(val x: Double, val y: Double)
