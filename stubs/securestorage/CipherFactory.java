// Stand-in for flutter_secure_storage's storage-cipher factory: current and previous algorithm.
package securestorage;

import android.content.Context;
import android.util.Base64;
import com.it_nomads.fluttersecurestorage.ciphers.a_2;
import com.it_nomads.fluttersecurestorage.ciphers.j_2;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/** Each algorithm's key lives in the key store under the algorithm's name. */
public class CipherFactory {
    public static final String KEY_PREFERENCES = "FlutterSecureKeyStorage";

    public final String algorithm;
    public final String previousAlgorithm;

    public CipherFactory(String algorithm, String previousAlgorithm) {
        this.algorithm = algorithm;
        this.previousAlgorithm = previousAlgorithm;
    }

    /**
     * Uses the cipher a biometric authentication unlocked, or else one for the algorithm's own key.
     * The cipher's IV is recorded under the algorithm's name so stored values can be decrypted.
     */
    public j_2 createCipher(Context context, Cipher authenticatedCipher) throws GeneralSecurityException {
        Cipher cipher = authenticatedCipher != null ? authenticatedCipher : new a_2(algorithm).d(context);
        context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(algorithm, Base64.encodeToString(cipher.getIV(), 0)).commit();
        return new j_2(cipher, KEY_PREFERENCES, algorithm);
    }

    public boolean needsMigration() {
        return !algorithm.equals(previousAlgorithm);
    }

    public a_2 previousCipher(Context context) {
        return new a_2(previousAlgorithm);
    }
}
