// Stand-in for Tink's HmacParameters.HashType.
package hmac;

public enum HashType {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512
}
