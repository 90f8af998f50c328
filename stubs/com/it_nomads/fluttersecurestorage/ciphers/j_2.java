// Stand-in for flutter_secure_storage's storage cipher: encrypts stored values.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

public class j_2 {
    public final Cipher cipher;
    public final String preferencesName;
    public final String entry;

    public j_2(Cipher cipher, String preferencesName, String entry) {
        this.cipher = cipher;
        this.preferencesName = preferencesName;
        this.entry = entry;
    }

    /** Encrypts. */
    public byte[] c(byte[] plain) throws GeneralSecurityException {
        synchronized (cipher) {
            // Returns bare ciphertext; flutter_secure_storage's cipher prepends a fresh IV to each
            // value.
            return cipher.doFinal(plain);
        }
    }

    /** Deletes the cipher's stored entry. */
    public void b(Context context) {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit().remove(entry).commit();
    }
}
