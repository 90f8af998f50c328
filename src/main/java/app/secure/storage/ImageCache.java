/*
 * Keeps image rows in a SQLite table and a map copy of them; refresh() first deletes rows past the
 * age limit, then reads every remaining url and image into a new map and swaps it into images
 * under the map's lock.
 */
package app.secure.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The network images cache: rows of (url, image bytes, time in seconds) in the image store's
 * database (its helper creates the table), with an in-memory copy of the rows that are not too
 * old. Its tasks run on executorService.
 */
public class ImageCache {
    public static final String TABLE = "images";
    public static final long MAX_AGE_SECONDS = 7L * 24 * 60 * 60;

    public final SQLiteOpenHelper helper;
    public final ExecutorService executorService;
    /** url to bytes, as the last refresh read them. */
    public final Map<String, byte[]> images = Collections.synchronizedMap(new HashMap<>());

    public ImageCache(SQLiteOpenHelper helper, ExecutorService executorService) {
        this.helper = helper;
        this.executorService = executorService;
    }

    /** Drops rows older than MAX_AGE_SECONDS and reloads the in-memory copy from the rest. */
    public void refresh(long nowSeconds) {
        SQLiteDatabase database = helper.getWritableDatabase();
        // Strict less-than: with nowSeconds 1000000 the cutoff is 395200, so a row at 395199 is
        // deleted and one at 395200 stays.
        database.delete(TABLE, "time < ?", new String[] {String.valueOf(nowSeconds - MAX_AGE_SECONDS)});
        Map<String, byte[]> rows = new HashMap<>();
        try (Cursor cursor = database.query(TABLE, new String[] {"url", "image"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // If two rows share a url, the one read later wins.
                rows.put(cursor.getString(0), cursor.getBlob(1));
            }
        }
        // Locking the synchronized map itself makes clear and putAll one step for every other map
        // call, so no reader sees it empty mid-swap.
        synchronized (images) {
            images.clear();
            images.putAll(rows);
        }
    }
}
