// Stand-in for Tink's AesCtrHmacAeadParameters.Variant: how a key's output prefix is formed.
package aead;

public enum AeadVariant {
    /** Empty output prefix. */
    NO_PREFIX,
    /** 0x01 followed by the 4-byte key ID. */
    TINK,
    /** Legacy prefix: 0x00 followed by the 4-byte key ID. */
    CRUNCHY
}
