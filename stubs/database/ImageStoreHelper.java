// Stand-in for the Cashfree SDK's database helper: opens the SDK's SQLite databases, kind 0 (the only one here) being the image store.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.secure.storage.ImageCache;

public class ImageStoreHelper extends SQLiteOpenHelper {
    public ImageStoreHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + ImageCache.TABLE + " (url TEXT PRIMARY KEY, image BLOB, time INTEGER)");
    }

    /** Cached images can be fetched again, so a new version starts from an empty table. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + ImageCache.TABLE);
        onCreate(db);
    }
}
