// Stand-in for Tink's AesCtrHmacAeadKey: parameters, key material, output prefix and ID of an AEAD key.
package aead;

import androidx.fragment.app.m0_2;
import bytes.ByteSequence;

public class AesCtrHmacAeadKey {
    public final AesCtrHmacAeadParameters parameters;
    public final m0_2 aesKey;
    public final m0_2 hmacKey;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public AesCtrHmacAeadKey(AesCtrHmacAeadParameters parameters, m0_2 aesKey, m0_2 hmacKey,
            ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
