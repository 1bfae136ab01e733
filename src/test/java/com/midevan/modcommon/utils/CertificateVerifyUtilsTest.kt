/*
 * Checks that the ID number validator accepts an 18-character number with a valid check character
 * in either letter case, and rejects a wrong check character or a short number. The member secret
 * check trims outer spaces but refuses inner spaces and non-alphanumerics.
 */
package com.midevan.modcommon.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CertificateVerifyUtilsTest {

    @Test
    fun idNumberNeedsItsCheckDigit() {
        assertTrue(CertificateVerifyUtils.isIDNumber("11010519491231002X"))
        assertTrue(CertificateVerifyUtils.isIDNumber("11010519491231002x"))
        // The first 17 characters match the valid number, so only the check digit makes this fail.
        assertFalse(CertificateVerifyUtils.isIDNumber("110105194912310021"))
        assertFalse(CertificateVerifyUtils.isIDNumber("1101051949"))
    }

    @Test
    fun memberSecretIsOneLineOfSixteenLettersOrDigits() {
        assertTrue(CertificateVerifyUtils.isMemberSecret(" A1B2C3D4E5F6G7H8 "))
        assertFalse(CertificateVerifyUtils.isMemberSecret("会员卡密码"))
        assertFalse(CertificateVerifyUtils.isMemberSecret("A1B2 C3D4E5F6G7H8"))
    }
}
