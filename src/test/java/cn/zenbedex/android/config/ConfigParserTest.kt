/*
 * Plays the server side of the encrypted config. It derives an ECDH secret from a server key pair
 * and the app's public key, then encrypts a small JSON with AES-CBC under that secret. It checks
 * that ConfigParser.parse, given the server's public key and the app's private key, reads the
 * flags back. A parse with an unrelated server key must return a config without probe settings
 * instead of failing.
 */
package cn.zenbedex.android.config

import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigParserTest {

    /**
     * Each call makes a fresh EC key pair on the P-256 (secp256r1) curve.
     */
    private fun keys() = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

    @Test
    fun configEncryptedForTheAgreedKeyGivesItsFlags() {
        val app = keys()
        val server = keys()
        // Uses the server's private key with the app's public key. ECDH gives the same secret as
        // the app's private key with the server's public key, which is the pair parse receives.
        val secret = KeyAgreement.getInstance("ECDH").apply { init(server.private); doPhase(app.public, true) }.generateSecret()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The AES key is the first 16 bytes of the shared secret (AES-128). The IV is a fixed
        // 16-character string, which parse must match for decryption to recover the JSON.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(secret.copyOf(16), "AES"), IvParameterSpec("nicaiwohuiyongsa".toByteArray()))
        // The plaintext enables keys 2 and 7, so key 7 reads as enabled and key 3 does not.
        val sid = Base64.getEncoder().encodeToString(cipher.doFinal("""{"ik":[2,7]}""".toByteArray()))

        val config = ConfigParser.parse(sid, server.public, app.private, "{}")
        assertTrue(config.hasProbeSettings())
        assertTrue(config.probeSettings.isEnabled(7))
        assertFalse(config.probeSettings.isEnabled(3))

        // A different server key yields a different secret, so decryption cannot recover the JSON.
        // parse still returns a config, with no probe settings and flag 7 off.
        val other = ConfigParser.parse(sid, keys().public, app.private, "{}")
        assertFalse(other.hasProbeSettings())
        assertFalse(other.probeSettings.isEnabled(7))
    }
}
