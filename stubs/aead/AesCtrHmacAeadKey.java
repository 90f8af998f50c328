// Stand-in for Tink's AesCtrHmacAeadKey: parameters, key material, output prefix and ID of an AEAD key.
package aead;

import androidx.fragment.app.m0_2;
import bytes.ByteSequence;

public class AesCtrHmacAeadKey {
    public final ByteSequence outputPrefix;

    public AesCtrHmacAeadKey(AesCtrHmacAeadParameters parameters, m0_2 aesKey, m0_2 hmacKey,
            ByteSequence outputPrefix, Integer idRequirement) {
        // Keeps only the prefix; Tink's key also holds and checks its parameters, key bytes and ID
        // requirement.
        this.outputPrefix = outputPrefix;
    }
}
