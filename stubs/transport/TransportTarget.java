// Stand-in for the data-transport runtime's TransportContext: the backend and priority events are sent to.
package transport;

public class TransportTarget {
    public final String backendName;
    public final int priority;

    public TransportTarget(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
