package app.storage;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;
import app.secure.storage.AndroidKeyStoreHandler;
import app.secure.storage.KindedHolder;
import auth.AuthCallback;
import cameraimpl.PendingResult;
import com.it_nomads.fluttersecurestorage.ciphers.a_2;
import com.it_nomads.fluttersecurestorage.ciphers.j_2;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.PreferencesEditor;
import securestorage.*;

@RunWith(RobolectricTestRunner.class)
public class SecureStorageTest {
    static class R implements PendingResult {
        Object ok;
        Exception err;

        public void onSuccess(Object o) {
            ok = "ok";
        }

        public void onError(Exception e) {
            err = e;
        }
    }

    Application app = RuntimeEnvironment.getApplication();
    SecretKeySpec key = new SecretKeySpec(new byte[16], "AES");
    R r = new R();

    SecureStorage storage(boolean reset, String name) {
        return new SecureStorage(app, new StorageOptions(reset, name, true), new CipherFactory("B2", "B1"));
    }

    Cipher cipher(String t, int mode) throws Exception {
        Cipher c = Cipher.getInstance(t);
        c.init(mode, key, t.contains("CBC") ? new IvParameterSpec(new byte[16]) : null);
        return c;
    }

    static String enc(Cipher c, String v) throws Exception {
        return Base64.encodeToString(c.doFinal(v.getBytes()), 0);
    }

    @Test
    public void keyPairWrapsAndIsDeleted() throws Exception {
        Locale.setDefault(Locale.GERMANY);
        AndroidKeyStoreHandler h = new AndroidKeyStoreHandler(app, new StorageConfig("t"));
        String alias = app.getPackageName() + ".FlutterSecureStoragePluginKeyOAEPt";
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        X509Certificate c = (X509Certificate) ks.getCertificate(alias);
        assertEquals(Locale.GERMANY, Locale.getDefault());
        assertEquals("CN=" + alias, c.getSubjectX500Principal().getName());
        Calendar end = Calendar.getInstance();
        assertTrue(end.getTimeInMillis() - c.getNotBefore().getTime() < 9000);
        end.setTime(c.getNotBefore());
        end.add(Calendar.YEAR, 25);
        assertTrue(Math.abs(end.getTimeInMillis() - c.getNotAfter().getTime()) < 2000);
        new AndroidKeyStoreHandler(app, new StorageConfig("t"));
        assertSame(c, ks.getCertificate(alias));
        byte[] w = h.a(key);
        assertEquals(key, h.e(w));
        h.i();
        assertEquals("No key found under alias: " + alias, assertThrows(Exception.class, () -> h.e(w)).getMessage());
        assertEquals("No certificate found under alias: " + alias, assertThrows(Exception.class, () -> h.a(key)).getMessage());
    }

    @Test
    public void secureWriteRetriesOnce() throws Exception {
        Cipher c = cipher("AES/ECB/PKCS5Padding", Cipher.ENCRYPT_MODE);
        int[] fails = {1};
        j_2 flaky = new j_2(c, "x", "y") {
            public byte[] c(byte[] b) throws GeneralSecurityException {
                if (fails[0]-- > 0) throw new GeneralSecurityException("bad");
                return super.c(b);
            }
        };
        SecureStorage s = storage(true, "w");
        new KindedHolder("k", "v", r, s, 21, true).onSuccess(flaky);
        assertEquals(enc(c, "v"), s.preferences.getString("k", null));
        assertEquals("ok", r.ok);
        fails[0] = 2;
        new KindedHolder("k", "v", r, s, 21, true).onSuccess(flaky);
        assertNull(r.err.getMessage(), s.preferences.getString("k", null));
        fails[0] = 1;
        r.err = null;
        new KindedHolder("k", "v", r, storage(false, "w2"), 21, true).onSuccess(flaky);
        assertEquals("bad", r.err.getMessage());
    }

    @Test
    public void migrationOutcome() {
        SecureStorage s = storage(true, "m");
        s.preferences.edit().putString("a", "1").commit();
        PreferencesEditor ed = new PreferencesEditor(s.preferences.edit());
        new KindedHolder(r, ed, "AES", s, 19, true).onSuccess(null);
        assertEquals("ok", r.ok);
        r.ok = null;
        new KindedHolder(r, ed, "AES", s, 19, true).onError(new Exception());
        assertEquals("ok", r.ok);
        assertFalse(s.preferences.contains("a"));
        Exception e = new Exception();
        new KindedHolder(r, ed, "AES", storage(false, "m2"), 19, true).onError(e);
        assertEquals("Migration failed after algorithm change (AES). Enable resetOnError=true or call deleteAll().", r.err.getMessage());
        assertSame(e, r.err.getCause());
    }

    @Test
    public void reEncryptAfterSecondAuthentication() throws Exception {
        SecureStorage s = storage(false, "r");
        SharedPreferences p = s.preferences, old = app.getSharedPreferences("old", 0);
        p.edit().putString("bk", "backup").commit();
        old.edit().putString("e", "k").commit();
        new a_2("B1").d(app);
        Map<String, String> data = new HashMap<>(Map.of("a", "1"));
        MigrationState st = new MigrationState(r, s, new PreferencesEditor(p.edit()), p, "bk");
        Cipher bad = cipher("AES/CBC/NoPadding", Cipher.ENCRYPT_MODE);
        new KindedHolder(bad, data, new j_2(null, "old", "e"), st, 20, true).onSuccess(null);
        assertNotNull(r.err);
        assertNull(s.currentCipher);
        assertTrue(p.contains("bk"));
        Cipher c = cipher("AES/CBC/PKCS5Padding", Cipher.ENCRYPT_MODE);
        new KindedHolder(c, data, new j_2(null, "old", "e"), st, 20, true).onSuccess(null);
        assertEquals(enc(c, "1"), p.getString("a", null));
        assertFalse(p.contains("bk"));
        assertEquals("B2", p.getString(SecureStorage.ALGORITHM_MARKER, null));
        assertFalse(a_2.KEYS.containsKey("B1") || old.contains("e"));
        assertSame(c, s.currentCipher.cipher);
        assertEquals("ok", r.ok);
        new KindedHolder(c, data, null, st, 20, true).onError(new Exception());
        assertEquals("Migration cancelled: Second biometric authentication failed", r.err.getMessage());
    }

    @Test
    public void relocateBiometricKey() throws Exception {
        SecureStorage s = storage(false, "b");
        app.getSharedPreferences("FlutterSecureStorage.bio", 0).edit()
                .putString(AuthCallback.APP_KEY_ENTRY, enc(cipher("AES/ECB/PKCS5Padding", Cipher.ENCRYPT_MODE), "app")).commit();
        Cipher d = cipher("AES/ECB/PKCS5Padding", Cipher.DECRYPT_MODE);
        new KindedHolder(new BiometricOptions("bio"), d, new AuthCallback(r, null, null, 0), s, 0, true).onSuccess(null);
        SharedPreferences p = s.preferences;
        Cipher n = Cipher.getInstance("AES/CBC/PKCS5Padding");
        n.init(Cipher.DECRYPT_MODE, a_2.KEYS.get("bio"), new IvParameterSpec(Base64.decode(p.getString(AuthCallback.APP_KEY_ENTRY + ".iv", null), 0)));
        assertEquals("app", new String(n.doFinal(Base64.decode(p.getString(AuthCallback.APP_KEY_ENTRY, null), 0))));
        assertEquals("ok", r.ok);
        new KindedHolder(new BiometricOptions("none"), d, new AuthCallback(r, null, null, 0), s, 0, true).onSuccess(null);
        assertEquals("No biometric app key found to recover", r.err.getMessage());
    }
}
