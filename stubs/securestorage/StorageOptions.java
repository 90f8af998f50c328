// Stand-in for flutter_secure_storage's storage options: reset-on-error, the preferences file and biometric use.
package securestorage;

public class StorageOptions {
    public final boolean resetOnError;
    public final String preferencesName;
    private final boolean biometric;

    public StorageOptions(boolean resetOnError, String preferencesName, boolean biometric) {
        this.resetOnError = resetOnError;
        this.preferencesName = preferencesName;
        this.biometric = biometric;
    }

    public boolean isBiometric() {
        return biometric;
    }
}
