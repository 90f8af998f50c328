// Stand-in for AndroidX Credentials' GetCredentialResponse: the credential a request obtained.
package credentials;

public final class CredentialResult {
    public final Object credential;

    public CredentialResult(Object credential) {
        this.credential = credential;
    }
}
