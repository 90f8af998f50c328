// Stand-in for flutter_secure_storage's key-store options: the suffix of the RSA key pair's alias.
package securestorage;

public class StorageConfig {
    private final String aliasSuffix;

    public StorageConfig(String aliasSuffix) {
        this.aliasSuffix = aliasSuffix;
    }

    /** Appended to "<package>.FlutterSecureStoragePluginKeyOAEP"; may be empty. */
    public String aliasSuffix() {
        return aliasSuffix;
    }
}
