// Stand-in for Tink's HmacParameters: key size, tag size, variant and hash type.
package hmac;

public class HmacParameters {
    public final HashType hashType;

    public HmacParameters(Integer keySizeBytes, Integer tagSizeBytes, HmacVariant variant, HashType hashType) {
        // Only the hash type is kept, unlike Tink, which also checks and keeps sizes and variant.
        this.hashType = hashType;
    }
}
