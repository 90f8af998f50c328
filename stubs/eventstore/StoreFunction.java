// Stand-in for the data-transport event store's Function: work that runs on the store's database.
package eventstore;

public interface StoreFunction {
    Object apply(Object database);
}
