// Stand-in for AndroidX Credentials' GetCredentialResponse: the outcome of a successful credential request.
package credentials;

/**
 * Carries no credential, unlike GetCredentialResponse, which holds the returned one.
 */
public final class CredentialResult {
}
