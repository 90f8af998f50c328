// Stand-in for flutter_secure_storage's biometric authentication callback (kind 17: key relocation).
package auth;

import android.content.SharedPreferences;
import android.util.Base64;
import app.secure.storage.KindedHolder;
import javax.crypto.Cipher;
import securestorage.ResultCallback;
import securestorage.SecureStorage;
import securestorage.StorageChecks;

/**
 * Kind 17: target is the relocation holder (slotD its SecureStorage, slotC the callback that started
 * the relocation). On success the app key is encrypted with the newly authenticated cipher and stored
 * in the storage's preferences; failures go to the holder. Any other kind passes the outcome to target.
 */
public class AuthCallback implements ResultCallback {
    /** The app key's entry name, as KindedHolder reads it at the old location. */
    public static final String APP_KEY_ENTRY = "BVGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK";

    public final ResultCallback target;
    public final byte[] appKey;
    public final int kind;

    public AuthCallback(ResultCallback target, Cipher cipher, byte[] appKey, int kind) {
        this.target = target;
        this.appKey = appKey;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind != 17) {
            target.onSuccess(result);
            return;
        }
        KindedHolder holder = (KindedHolder) target;
        try {
            StorageChecks.checkResult(result);
            Cipher authenticated = (Cipher) result;
            byte[] encrypted = authenticated.doFinal(appKey);
            SharedPreferences.Editor editor = ((SecureStorage) holder.slotD).preferences.edit();
            editor.putString(APP_KEY_ENTRY, Base64.encodeToString(encrypted, Base64.DEFAULT));
            editor.putString(APP_KEY_ENTRY + ".iv", Base64.encodeToString(authenticated.getIV(), 0));
            if (!editor.commit()) {
                throw new IllegalStateException("Could not store the relocated biometric app key");
            }
        } catch (Exception e) {
            holder.onError(e);
            return;
        }
        ((AuthCallback) holder.slotC).onSuccess(null);
    }

    @Override
    public void onError(Exception e) {
        target.onError(e);
    }
}
