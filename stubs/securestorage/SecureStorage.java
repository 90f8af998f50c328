// Stand-in for flutter_secure_storage's storage engine: encrypted values in SharedPreferences.
package securestorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;
import com.it_nomads.fluttersecurestorage.ciphers.j_2;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import javax.crypto.Cipher;
import prefs.PreferencesEditor;

public class SecureStorage {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public static final String ALGORITHM_MARKER = "FlutterSecureStorage.algorithm";

    public final Context context;
    public final StorageConfig config;
    public final CipherFactory cipherFactory;
    public final SharedPreferences preferences;
    public j_2 currentCipher;

    public SecureStorage(Context context, StorageConfig config, CipherFactory cipherFactory) {
        this.context = context;
        this.config = config;
        this.cipherFactory = cipherFactory;
        preferences = context.getSharedPreferences(config.preferencesName, Context.MODE_PRIVATE);
    }

    public void deleteAll(PreferencesEditor editor, ResultCallback callback) {
        try {
            if (!editor.editor.clear().commit()) {
                throw new IllegalStateException("Could not delete all data in " + config.preferencesName);
            }
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(null);
    }

    public void saveAlgorithmMarkers(PreferencesEditor editor) {
        if (!editor.editor.putString(ALGORITHM_MARKER, cipherFactory.algorithm).commit()) {
            throw new IllegalStateException("Could not save the algorithm markers");
        }
    }

    /** Biometric prompt stand-in: the user always authenticates, and the callback gets the cipher it was given. */
    public void authenticate(Cipher cipher, ResultCallback callback) {
        callback.onSuccess(cipher);
    }

    /** Stores each entry's value encrypted and Base64-encoded under its key, in one commit. */
    public static void encryptAll(Map<?, ?> data, SharedPreferences preferences, j_2 cipher)
            throws GeneralSecurityException {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            byte[] encrypted = cipher.c(String.valueOf(entry.getValue()).getBytes(CHARSET));
            editor.putString(String.valueOf(entry.getKey()), Base64.encodeToString(encrypted, Base64.DEFAULT));
        }
        if (!editor.commit()) {
            throw new IllegalStateException("Could not store the encrypted data");
        }
    }

    /**
     * With resetOnError the broken entry is removed and one retry is asked for; otherwise the error
     * stands.
     */
    public static boolean handleError(SecureStorage storage, String operation, String key, Exception e) {
        Log.e("FlutterSecureStorage", "Failed to " + operation + " key " + key, e);
        if (!storage.config.resetOnError) {
            return false;
        }
        storage.preferences.edit().remove(key).commit();
        return true;
    }
}
