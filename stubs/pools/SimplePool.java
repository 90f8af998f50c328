// Stand-in for AndroidX Pools.SimplePool: room for at most maxPoolSize reusable objects.
package pools;

public class SimplePool {
    public final Object[] pool;

    /**
     * Zero is accepted here, though AndroidX SimplePool throws IllegalArgumentException unless
     * maxPoolSize is positive.
     */
    public SimplePool(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }
}
