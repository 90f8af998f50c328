// Stand-in for the transport runtime's event store that the injected provider hands out.
package stores;

public class Store {
}
