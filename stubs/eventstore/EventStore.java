// Stand-in for the data-transport runtime's SQLite event store: its schema, transactions and cursor reads.
package eventstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EventStore extends SQLiteOpenHelper {
    /** Reads the rows of a cursor and gives back what it built from them. */
    public interface CursorReader {
        Object read(Cursor cursor);
    }

    /**
     * Only the load batch size is kept here, while the runtime's EventStoreConfig also limits
     * storage size, event age and blob bytes per row.
     */
    public static class Config {
        public final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }
    }

    // Events stored without an encoding are read back with this one.
    public static final encoding.PayloadEncoding DEFAULT_ENCODING = new encoding.PayloadEncoding("proto");

    public final Config config;

    public EventStore(Context context, Config config) {
        super(context, "transport_events.db", null, 1);
        this.config = config;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, UNIQUE (backend_name, priority))");
        // A payload that is not inline is kept in event_payloads, in pieces ordered by sequence_num.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY,"
                + " context_id INTEGER NOT NULL REFERENCES transport_contexts(_id) ON DELETE CASCADE,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, inline BOOLEAN NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL,"
                + " event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE, bytes BLOB NOT NULL,"
                + " PRIMARY KEY (sequence_num, event_id))");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY,"
                + " event_id INTEGER NOT NULL REFERENCES events(_id) ON DELETE CASCADE,"
                + " name TEXT NOT NULL, value TEXT NOT NULL)");
    }

    /**
     * Upgrades do nothing in this stub, unlike the data-transport runtime's schema manager, which
     * migrates the tables step by step to the new version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Runs fn on the writable database inside one transaction, committed only when fn returns. */
    public Object inTransaction(StoreFunction fn) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = fn.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** The row id of the target's context, or null when it was never stored. */
    public static Long findContextId(SQLiteDatabase db, transport.TransportTarget target) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[] {target.backendName, String.valueOf(target.priority)});
        return (Long) readCursor(cursor, c -> c.moveToNext() ? c.getLong(0) : null);
    }

    public static Object readCursor(Cursor cursor, CursorReader reader) {
        try {
            return reader.read(cursor);
        } finally {
            cursor.close();
        }
    }
}
