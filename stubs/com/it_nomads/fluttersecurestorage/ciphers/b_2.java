// Stand-in for flutter_secure_storage's key cipher: wraps and unwraps AES keys with a key-store key pair.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import java.io.IOException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

public interface b_2 {
    // Unwraps a wrapped key.
    Key e(byte[] wrappedKey);

    // Wraps a key.
    byte[] a(Key key);

    // Deletes the key pair.
    void i() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException;

    // The cipher for data, or null when this key cipher has none.
    Cipher d(Context context);
}
