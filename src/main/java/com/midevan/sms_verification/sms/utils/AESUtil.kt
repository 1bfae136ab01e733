/*
 * Encrypts a string in one stateless call. The key's UTF-8 bytes must number 16, 24 or 32, or init
 * throws, and NO_WRAP keeps the Base64 on one line.
 */
package com.midevan.sms_verification.sms.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESUtil {

    /** AES/ECB/PKCS5Padding with the captcha's secret key, as Base64. */
    fun encode(data: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }
}
