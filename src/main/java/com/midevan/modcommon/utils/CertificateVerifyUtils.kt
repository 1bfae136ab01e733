package com.midevan.modcommon.utils

/**
 * Checks of certificate numbers: the resident ID card number and a membership card's secret.
 */
object CertificateVerifyUtils {

    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    /** An 18-digit ID number (last may be X) whose check digit matches, or an old 15-digit one. */
    @JvmStatic
    fun isIDNumber(idNumber: String?): Boolean {
        if (idNumber.isNullOrEmpty()) return false
        if (Regex("^[1-9]\\d{14}$").matches(idNumber)) return true
        if (!Regex("^[1-9]\\d{16}[0-9Xx]$").matches(idNumber)) return false
        val sum = (0 until 17).sumOf { (idNumber[it] - '0') * WEIGHTS[it] }
        return CHECK_CODES[sum % 11] == idNumber[17].uppercaseChar()
    }

    /** A membership card secret: 16 letters or digits, read off the card as one line. */
    @JvmStatic
    fun isMemberSecret(text: String?): Boolean {
        return text != null && Regex("^[0-9A-Za-z]{16}$").matches(text.trim())
    }
}
