// Stand-in for Tink's HmacParameters: key size, tag size, variant and hash type.
package hmac;

public class HmacParameters {
    public final Integer keySizeBytes;
    public final Integer tagSizeBytes;
    public final HmacVariant variant;
    public final HashType hashType;

    public HmacParameters(Integer keySizeBytes, Integer tagSizeBytes, HmacVariant variant, HashType hashType) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }
}
