// Stand-in for the data-transport event store's metadata cursor reader.
package readers;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MetadataReader implements eventstore.EventStore.CursorReader {
    public final Map<Long, Set<eventstore.MetadataEntry>> map;

    public MetadataReader(Map<Long, Set<eventstore.MetadataEntry>> map) {
        this.map = map;
    }

    /** Columns: event_id, name, value. Each row joins the set kept under its event id. */
    @Override
    public Object read(Cursor cursor) {
        while (cursor.moveToNext()) {
            map.computeIfAbsent(cursor.getLong(0), id -> new HashSet<>())
                    .add(new eventstore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return map;
    }
}
