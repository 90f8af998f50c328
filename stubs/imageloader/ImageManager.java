// Stand-in for the Cashfree SDK's image manager singleton, which owns the image cache store.
package imageloader;

import imagestore.ImageCacheStore;

public class ImageManager {
    /** Set when the checkout starts (see CashfreeNativeCheckoutActivity.onCreate). */
    public static ImageManager instance;

    public final ImageCacheStore cacheStore;

    public ImageManager(ImageCacheStore cacheStore) {
        this.cacheStore = cacheStore;
    }
}
