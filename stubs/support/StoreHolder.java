// Stand-in for the data-transport runtime's store owner: holds the event store the guarded work runs on.
package support;

public class StoreHolder {
    public final eventstore.EventStore store;

    public StoreHolder(eventstore.EventStore store) {
        this.store = store;
    }
}
