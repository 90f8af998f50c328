// Stand-in for the Cashfree SDK's database helper: opens the SDK's SQLite databases, kind 0 being the image store.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ImageStoreHelper extends SQLiteOpenHelper {
    /** The table that app.secure.storage.ImageCache reads and the image store tasks write. */
    private static final String IMAGES_TABLE = "images";

    /** Kind 0, the only one here, selects the image-store schema. */
    public ImageStoreHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown database kind " + kind);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + IMAGES_TABLE + " (url TEXT PRIMARY KEY, image BLOB, time INTEGER)");
    }

    /** Cached images can be fetched again, so a new version starts from an empty table. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + IMAGES_TABLE);
        onCreate(db);
    }
}
