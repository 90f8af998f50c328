// Stand-in for AndroidX Credentials' CredentialManagerCallback: hears a credential request's outcome.
package credentials;

public interface CredentialCallback {
    void onResult(CredentialResult result);

    void onError(CredentialError error);

    /** Takes a value handed on as is (the Kotlin-lambda form of the callback). */
    void deliver(Object value);
}
