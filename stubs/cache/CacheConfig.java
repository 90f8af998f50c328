// Stand-in for the data store's cache configuration, kept beside the locked map of a type-17 cache.
package cache;

public class CacheConfig {
}
