// Stand-in for the crypto library's short-input cipher path: one doFinal over the whole input.
package blockcipher;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class SmallBlockTransformer {
    private final Cipher cipher;
    private final Key key;
    private final AlgorithmParameterSpec params;

    /** params may be null where the cipher takes none. */
    public SmallBlockTransformer(Cipher cipher, Key key, AlgorithmParameterSpec params) {
        this.cipher = cipher;
        this.key = key;
        this.params = params;
    }

    /** Runs the cipher in opmode (Cipher.ENCRYPT_MODE or DECRYPT_MODE) over input. */
    public synchronized byte[] transformBytes(byte[] input, int opmode)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        cipher.init(opmode, key, params);
        return cipher.doFinal(input);
    }
}
