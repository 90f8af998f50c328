// Stand-in for Tink's AesEaxParameters: key, IV and tag sizes and the output-prefix variant.
package aead;

public class AesEaxParameters {
    public final int keySizeBytes;
    public final Integer ivSizeBytes;
    public final Integer tagSizeBytes;
    public final AeadVariant variant;

    /**
     * Takes any sizes unchecked, unlike Tink's builder, which rejects unsupported key, IV and tag
     * sizes.
     */
    public AesEaxParameters(int keySizeBytes, Integer ivSizeBytes, Integer tagSizeBytes, AeadVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
