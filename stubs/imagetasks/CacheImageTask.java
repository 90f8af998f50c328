// Stand-in for the Cashfree SDK's cache write: cache.StoreImageTask under the name the checkout uses.
package imagetasks;

import cache.StoreImageTask;

import imagestore.ImageCacheStore;

public class CacheImageTask extends StoreImageTask {
    public CacheImageTask(ImageCacheStore store, String url, byte[] bytes, long timeSeconds) {
        super(store, url, bytes, timeSeconds);
    }
}
