// Stand-in for DataStore's State: the data read from the store and the version it was read at.
package datastore;

public class StoreState {
    public final Object data;
    public final int version;

    public StoreState(Object data, int version) {
        this.data = data;
        this.version = version;
    }
}
