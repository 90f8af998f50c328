// Stand-in for the Cashfree SDK's image cache store: app.secure.storage.ImageCache over the image store's "CF_IMAGES" database.
package imagestore;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import app.secure.storage.AndroidKeyStoreHandler;
import app.secure.storage.ImageCache;

import java.util.concurrent.ExecutorService;

public class ImageCacheStore extends ImageCache {
    /** The same executor as executorService, under the name the checkout reads. */
    public final ExecutorService executor;

    public ImageCacheStore(Context context, ExecutorService executor) {
        super((SQLiteOpenHelper) new AndroidKeyStoreHandler(context, executor).instance1, executor);
        this.executor = executor;
    }
}
