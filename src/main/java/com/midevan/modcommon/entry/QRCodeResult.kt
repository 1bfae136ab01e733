package com.midevan.modcommon.entry

/** A scanned QR code's text, posted on the event bus. */
data class QRCodeResult(val result: String?)
