// Stand-in for the payment SDK's image-store task: writes fetched image bytes into the image cache.
package cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import app.secure.storage.ImageCache;

public class StoreImageTask implements Runnable {
    private final ImageCache cache;
    private final ContentValues values = new ContentValues();

    public StoreImageTask(ImageCache cache, String url, byte[] image, long timeSeconds) {
        this.cache = cache;
        values.put("url", url);
        values.put("image", image);
        values.put("time", timeSeconds);
    }

    /** Stores the bytes under the url with the time, replacing an older row. */
    @Override
    public void run() {
        cache.helper.getWritableDatabase().insertWithOnConflict(ImageCache.TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
