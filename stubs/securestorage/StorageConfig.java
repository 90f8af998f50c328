// Stand-in for flutter_secure_storage's options: the key pair's alias suffix, reset-on-error, the preferences file and biometric use.
package securestorage;

public class StorageConfig {
    private final String aliasSuffix;
    public final boolean resetOnError;
    public final String preferencesName;
    private final boolean biometric;

    public StorageConfig(String aliasSuffix, boolean resetOnError, String preferencesName, boolean biometric) {
        this.aliasSuffix = aliasSuffix;
        this.resetOnError = resetOnError;
        this.preferencesName = preferencesName;
        this.biometric = biometric;
    }

    /** Appended to "<package>.FlutterSecureStoragePluginKeyOAEP"; may be empty. */
    public String aliasSuffix() {
        return aliasSuffix;
    }

    public boolean isBiometric() {
        return biometric;
    }
}
