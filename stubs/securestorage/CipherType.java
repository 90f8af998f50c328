// Stand-in for flutter_secure_storage's biometric cipher type: names the preferences file that holds a key's app key.
package securestorage;

public class CipherType {
    public final String alias;

    public CipherType(String alias) {
        this.alias = alias;
    }

    public String preferencesName() {
        return "FlutterSecureStorage." + alias;
    }
}
