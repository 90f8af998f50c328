// Stand-in for the Cashfree SDK's image cache store: the "CF_IMAGES" database and the executor that writes it.
package imagestore;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import app.secure.storage.AndroidKeyStoreHandler;
import app.secure.storage.ImageCache;

import java.util.concurrent.ExecutorService;

/** The same images table that the network image fetches fill, opened through the image store (type 13). */
public class ImageCacheStore {
    public final ImageCache cache;
    /** Cache writes run here, off the main thread. */
    public final ExecutorService executor;

    public ImageCacheStore(Context context, ExecutorService executor) {
        AndroidKeyStoreHandler imageStore = new AndroidKeyStoreHandler(context, executor);
        this.cache = new ImageCache((SQLiteOpenHelper) imageStore.instance1, executor);
        this.executor = executor;
    }
}
