// Stand-in for the payment SDK's image-store task: writes fetched image bytes into the image cache.
package cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.secure.storage.ImageCache;

public class StoreImageTask implements Runnable {
    public final ImageCache cache;
    public final String url;
    public final byte[] image;
    public final long timeSeconds;

    public StoreImageTask(ImageCache cache, String url, byte[] image, long timeSeconds) {
        this.cache = cache;
        this.url = url;
        this.image = image;
        this.timeSeconds = timeSeconds;
    }

    /** Stores the bytes under the url with the time, replacing an older row. */
    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("image", image);
        values.put("time", timeSeconds);
        cache.database().insertWithOnConflict(ImageCache.TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
