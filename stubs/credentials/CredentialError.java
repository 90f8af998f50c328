// Stand-in for AndroidX Credentials' GetCredentialException: a failed credential request with its error type.
package credentials;

public class CredentialError extends Exception {
    public static final String TYPE_USER_CANCELED = "android.credentials.GetCredentialException.TYPE_USER_CANCELED";
    public static final String TYPE_UNKNOWN = "android.credentials.GetCredentialException.TYPE_UNKNOWN";

    public final String type;

    public CredentialError(String type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }
}
