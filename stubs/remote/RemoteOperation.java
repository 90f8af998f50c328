// Stand-in for Play services' RemoteCall: one call on a connected client that completes a task source.
package remote;

public interface RemoteOperation {
    void accept(Object client, Object completionSource);
}
