// Stand-in for Tink's AesCtrHmacAeadParameters: key sizes and output-prefix variant of an AES-CTR-HMAC AEAD key.
package aead;

public class AesCtrHmacAeadParameters {
    public final int aesKeySizeBytes;
    public final int hmacKeySizeBytes;
    public final AeadVariant variant;

    /**
     * Takes any sizes unchecked, unlike Tink's builder, which rejects unsupported key sizes.
     */
    public AesCtrHmacAeadParameters(int aesKeySizeBytes, int hmacKeySizeBytes, AeadVariant variant) {
        this.aesKeySizeBytes = aesKeySizeBytes;
        this.hmacKeySizeBytes = hmacKeySizeBytes;
        this.variant = variant;
    }

    /** Keys need an ID whenever their output carries a prefix. */
    public boolean hasIdRequirement() {
        return variant != AeadVariant.NO_PREFIX;
    }
}
