package app.secure.storage;

/** A maintenance task of the image cache, run on its executor. Kind 13 refreshes the cache. */
public class CacheTask implements Runnable {
    public final int kind;
    public final ImageCache cache;

    public CacheTask(int kind, ImageCache cache) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public void run() {
        if (kind != 13) {
            throw new IllegalStateException("Unknown cache task kind " + kind);
        }
        cache.refresh(System.currentTimeMillis() / 1000L);
    }
}
