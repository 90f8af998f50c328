// Stand-in for the crypto library's long-input cipher path: the input runs through the cipher in chunks.
package blockcipher;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public class LargeBlockTransformer {
    private static final int CHUNK = 4096;

    private final Cipher cipher;
    private final Key key;
    private final AlgorithmParameterSpec params;

    /** params may be null where the cipher takes none. */
    public LargeBlockTransformer(Cipher cipher, Key key, AlgorithmParameterSpec params) {
        this.cipher = cipher;
        this.key = key;
        this.params = params;
    }

    /** Runs the cipher in opmode over input, CHUNK bytes per update, into one output buffer. */
    public synchronized byte[] transformBytes(byte[] input, int opmode)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, ShortBufferException {
        cipher.init(opmode, key, params);
        byte[] output = new byte[cipher.getOutputSize(input.length)];
        int written = 0;
        for (int offset = 0; offset < input.length; offset += CHUNK) {
            written += cipher.update(input, offset, Math.min(CHUNK, input.length - offset), output, written);
        }
        written += cipher.doFinal(output, written);
        return written == output.length ? output : Arrays.copyOf(output, written);
    }
}
