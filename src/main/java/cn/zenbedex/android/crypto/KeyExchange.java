package cn.zenbedex.android.crypto;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.KeyAgreement;

/** Elliptic-curve Diffie-Hellman agreement of the config keys. */
public final class KeyExchange {

    private KeyExchange() {}

    /** The shared secret of the two keys (32 bytes on P-256), or an empty array when they do not agree. */
    public static byte[] computeSharedSecret(PrivateKey privateKey, PublicKey publicKey) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(privateKey);
            agreement.doPhase(publicKey, true);
            return agreement.generateSecret();
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
