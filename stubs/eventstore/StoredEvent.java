// Stand-in for the data-transport runtime's PersistedEvent: an event with its row id and target.
package eventstore;

public class StoredEvent {
    public final long id;
    public final transport.TransportTarget target;
    public final transport.TransportEvent event;

    public StoredEvent(long id, transport.TransportTarget target, transport.TransportEvent event) {
        this.id = id;
        this.target = target;
        this.event = event;
    }
}
