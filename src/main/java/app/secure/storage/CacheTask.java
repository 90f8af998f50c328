/*
 * Refreshes the given ImageCache once per run, passing the wall-clock time in whole seconds, the
 * unit the cache compares stored times against.
 */
package app.secure.storage;

/** A maintenance task of the image cache, run on its executor. Kind 13, the only one, refreshes the cache. */
public class CacheTask implements Runnable {
    private final ImageCache cache;

    public CacheTask(int kind, ImageCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        cache.refresh(System.currentTimeMillis() / 1000L);
    }
}
