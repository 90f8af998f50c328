// Stand-in for the identity API clients (AuthorizationClient, SignInClient) that issue the remote calls.
package identity;

public class IdentityClient {
}
