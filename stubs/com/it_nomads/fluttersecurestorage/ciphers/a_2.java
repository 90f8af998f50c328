// Stand-in for flutter_secure_storage's biometric key cipher: an AES key under an alias in the device key store.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import securestorage.BiometricOptions;

/**
 * The device key store's AES keys are kept in memory here, by alias, as the key-store stand-in keeps
 * its RSA keys. CBC is used so that one authenticated cipher can encrypt several values.
 */
public class a_2 {
    public static final String DEFAULT_ALIAS = "FlutterSecureStorageBiometricKey";
    public static final HashMap<String, SecretKey> KEYS = new HashMap<>();

    public final String alias;

    public a_2(String alias) {
        this.alias = alias;
    }

    public static a_2 e(Context context, BiometricOptions options) {
        return new a_2(options.usesDefault() ? DEFAULT_ALIAS : options.keyAlias());
    }

    /** An encrypting cipher for the alias's key, made on first use. */
    public Cipher d(Context context) throws GeneralSecurityException {
        SecretKey key;
        synchronized (KEYS) {
            key = KEYS.get(alias);
            if (key == null) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
                KEYS.put(alias, key);
            }
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher;
    }

    public void deleteKey() {
        synchronized (KEYS) {
            KEYS.remove(alias);
        }
    }
}
