// Stand-in for flutter_secure_storage's biometric options: the key alias and the cipher type it maps to.
package securestorage;

import com.it_nomads.fluttersecurestorage.ciphers.a_2;

public class BiometricOptions {
    private final String keyAlias;

    /** A null alias means the default biometric key. */
    public BiometricOptions(String keyAlias) {
        this.keyAlias = keyAlias;
    }

    public String keyAlias() {
        return keyAlias;
    }

    public boolean usesDefault() {
        return keyAlias == null;
    }

    public CipherType defaultCipherType() {
        return new CipherType(a_2.DEFAULT_ALIAS);
    }

    public CipherType cipherType(String alias) {
        return new CipherType(alias);
    }
}
