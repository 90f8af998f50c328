// Stand-in for the Flutter engine's method-channel interface: invokes a method on the Dart side.
package ja;

public interface i {
    /** Sends the call; a non-null callback receives the decoded reply. */
    void a(String method, Object arguments, messaging.CallResult callback);
}
