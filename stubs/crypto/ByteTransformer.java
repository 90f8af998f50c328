// Stand-in for Tink's block-cipher transformer: runs a cipher over bytes in the given mode.
package crypto;

import java.security.GeneralSecurityException;

public interface ByteTransformer {
    byte[] transformBytes(byte[] input, int opmode) throws GeneralSecurityException;
}
