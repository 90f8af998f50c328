// Stand-in for Tink's HmacParameters.Variant: how a tag is prefixed.
package hmac;

public enum HmacVariant {
    /**
     * Tink also has CRUNCHY, LEGACY and NO_PREFIX; only TINK exists here.
     */
    TINK
}
