// Stand-in for the Cashfree SDK's cache write: stores one image's bytes in the image database.
package imagetasks;

import cache.StoreImageTask;

import imagestore.ImageCacheStore;

/** Stores (or replaces) the bytes under url with the time they were cached, in seconds. */
public class CacheImageTask implements Runnable {
    private final ImageCacheStore store;
    private final String url;
    private final byte[] bytes;
    private final long timeSeconds;

    public CacheImageTask(ImageCacheStore store, String url, byte[] bytes, long timeSeconds) {
        this.store = store;
        this.url = url;
        this.bytes = bytes;
        this.timeSeconds = timeSeconds;
    }

    @Override
    public void run() {
        new StoreImageTask(store.cache, url, bytes, timeSeconds).run();
    }
}
