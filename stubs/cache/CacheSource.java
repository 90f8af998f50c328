// Stand-in for a cache-source marker interface of the data-transport runtime; it declares no methods.
package cache;

public interface CacheSource {
}
