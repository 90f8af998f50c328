/*
 * Robolectric tests of the secure storage flows: Android keystore key pair creation, encrypted
 * writes with retry and reset, migration outcomes, re-encryption to a new algorithm, and biometric
 * key relocation. The test class is itself the PendingResult every flow reports to, so ok and err
 * hold the last success and the last failure. Every storage shares CipherFactory("B2", "B1") and
 * differs only in its reset flag and its name.
 */
package app.storage;

import static org.junit.Assert.*;

import android.content.*;
import android.util.Base64;
import app.secure.storage.*;
import auth.AuthCallback;
import cameraimpl.PendingResult;
import com.it_nomads.fluttersecurestorage.ciphers.*;
import java.security.*;
import java.util.*;
import java.security.cert.X509Certificate;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import prefs.PreferencesEditor;
import securestorage.*;

@RunWith(RobolectricTestRunner.class)
public class SecureStorageTest implements PendingResult {
    Object ok;
    Exception err;
    int fails;
    Context app = RuntimeEnvironment.getApplication();
    Key key = new SecretKeySpec(new byte[16], "AES");

    /**
     * reset turns on reset-on-error, the option named in the migration failure message.
     */
    SecureStorage storage(boolean reset, String name) {
        return new SecureStorage(app, new StorageConfig("", reset, name, true), new CipherFactory("B2", "B1"));
    }

    /**
     * t is appended to "AES" to select the transformation. Mode 1 encrypts and 2 decrypts,
     * matching Cipher's constants.
     */
    Cipher cipher(String t, int mode) throws Exception {
        var c = Cipher.getInstance("AES" + t);
        c.init(mode, key);
        return c;
    }

    public void onSuccess(Object o) {
        // Any non-null marker will do, since the tests only check that ok was set.
        ok = 1;
    }

    public void onError(Exception e) {
        err = e;
    }

    static String enc(Cipher c, String v) throws Exception {
        // Base64 flag 0 is the default encoding, so results compare as plain strings with stored
        // values.
        return Base64.encodeToString(c.doFinal(v.getBytes()), 0);
    }

    @Test
    public void keyPairAndWrapping() throws Exception {
        // The German default lets the test check that key pair generation leaves the default
        // locale unchanged.
        Locale.setDefault(Locale.GERMANY);
        var h = new AndroidKeyStoreHandler(app, new StorageConfig("t", false, null, false));
        var alias = app.getPackageName() + ".FlutterSecureStoragePluginKeyOAEPt";
        var ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        var c = (X509Certificate) ks.getCertificate(alias);
        assertEquals(Locale.GERMANY, Locale.getDefault());
        assertEquals("CN=" + alias, c.getSubjectX500Principal().getName());
        // The certificate must start within 9 seconds of now and run for 25 years.
        assertTrue(System.currentTimeMillis() - c.getNotBefore().getTime() < 9000);
        assertEquals(25, c.getNotAfter().getYear() - c.getNotBefore().getYear());
        new AndroidKeyStoreHandler(app, new StorageConfig("t", false, null, false));
        // A second handler with the same config reuses the existing entry instead of making a new
        // certificate.
        assertSame(c, ks.getCertificate(alias));
        var w = h.a(key);
        assertEquals(key, h.e(w));
        h.i();
        assertEquals("No key found under alias: " + alias, assertThrows(Exception.class, () -> h.e(w)).getMessage());
        assertEquals("No certificate found under alias: " + alias, assertThrows(Exception.class, () -> h.a(key)).getMessage());
    }

    @Test
    public void secureWrite() throws Exception {
        var c = cipher("", 1);
        fails = 1;
        var flaky = new j_2(c, "x", "y") {
            // Throws while the counter is positive, so fails sets how many encryptions fail before
            // one succeeds.
            public byte[] c(byte[] b) throws GeneralSecurityException {
                if (fails-- > 0) throw new GeneralSecurityException("bad");
                return super.c(b);
            }
        };
        var s = storage(true, "w");
        var k = new KindedHolder(s, "k", "v", this, 21);
        // With reset-on-error storage, one failure is absorbed: the value is still stored and
        // success is reported.
        k.onSuccess(flaky);
        assertEquals(enc(c, "v"), s.preferences.getString("k", null));
        assertNotNull(ok);
        fails = 2;
        k.onSuccess(flaky);
        // Two failures leave nothing under "k", not even the earlier value, and err holds the
        // failure.
        assertNull(err.getMessage(), s.preferences.getString("k", null));
        fails = 1;
        err = null;
        // Storage without reset reports the first failure as it is.
        k.slotD = storage(false, "w2");
        k.onSuccess(flaky);
        assertEquals("bad", err.getMessage());
    }

    @Test
    public void migrationOutcome() {
        var s = storage(true, "m");
        s.preferences.edit().putString("a", "1").commit();
        var ed = new PreferencesEditor(s.preferences.edit());
        var k = new KindedHolder(s, this, ed, "AES", 19);
        // A successful migration simply reports success.
        k.onSuccess(null);
        assertNotNull(ok);
        ok = null;
        // With reset-on-error storage, a failure still ends in success, and existing entries such
        // as "a" are cleared.
        k.onError(new Exception());
        assertFalse(ok == null || s.preferences.contains("a"));
        var e = new Exception();
        k.slotD = storage(false, "m2");
        k.onError(e);
        // Without reset, the failure names the algorithm and keeps the original exception as its
        // cause.
        assertEquals("Migration failed after algorithm change (AES). Enable resetOnError=true or call deleteAll().", err.getMessage());
        assertSame(e, err.getCause());
    }

    @Test
    public void reEncryption() throws Exception {
        var s = storage(false, "r");
        SharedPreferences p = s.preferences, old = app.getSharedPreferences("old", 0);
        p.edit().putString("bk", "").commit();
        old.edit().putString("e", "").commit();
        new a_2("B1").d(app);
        var data = new HashMap<>(Map.of("a", "1"));
        var st = new MigrationState(this, s, new PreferencesEditor(p.edit()), p, "bk");
        // NoPadding needs whole blocks, so encrypting the one-byte value "1" throws and the first
        // pass fails.
        var k = new KindedHolder(st, cipher("/CBC/NoPadding", 1), data, new j_2(null, "old", "e"), 20);
        k.onSuccess(null);
        // A failed pass leaves no current cipher and keeps the "bk" entry.
        assertFalse(err == null || s.currentCipher != null || !p.contains("bk"));
        var c = cipher("/CBC/PKCS5Padding", 1);
        k.slotA = c;
        k.onSuccess(null);
        // With padding, the value is re-encrypted under its own key, and the marker records "B2",
        // the first CipherFactory argument.
        assertEquals(enc(c, "1"), p.getString("a", null));
        assertEquals("B2", p.getString(SecureStorage.ALGORITHM_MARKER, null));
        // Success removes "bk", the "B1" key and the old "e" entry, and installs c as the current
        // cipher.
        assertFalse(ok == null || p.contains("bk") || a_2.KEYS.containsKey("B1") || old.contains("e"));
        assertSame(c, s.currentCipher.cipher);
        k.onError(new Exception());
        // A later failure is reported as a cancelled migration.
        assertEquals("Migration cancelled: Second biometric authentication failed", err.getMessage());
    }

    @Test
    public void keyRelocation() throws Exception {
        var s = storage(false, "b");
        var entry = AuthCallback.APP_KEY_ENTRY;
        // Stores an encrypted app key in the preferences file whose suffix matches the options
        // name "bio".
        app.getSharedPreferences("FlutterSecureStorage.bio", 0).edit().putString(entry, enc(cipher("", 1), "k")).commit();
        var k = new KindedHolder(s, new BiometricOptions("bio"), cipher("", 2), new AuthCallback(this, null, null, 0), 0);
        k.onSuccess(null);
        // Success copies the entry into the storage's own preferences and reports success.
        assertFalse(ok == null || !s.preferences.contains(entry));
        k.slotA = new BiometricOptions("none");
        k.onSuccess(null);
        // With options naming "none", no entry is found and the flow fails with this message.
        assertEquals("No biometric app key found to recover", err.getMessage());
    }
}
