// Stand-in for Play services' RemoteCall: given a connected client and a task completion source, makes the call.
package r6;

public interface g_2 {
    void accept(Object client, Object taskCompletionSource);
}
