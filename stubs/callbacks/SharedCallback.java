// Stand-in for a data-transport runtime class of several roles: the event-cursor reader and the clocks.
package callbacks;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Kind 16 reads the rows of an events query into stored events for the target; as the clock that
 * backends are created with, it is passed on and not read.
 */
public class SharedCallback implements eventstore.EventStore.CursorReader {
    public final eventstore.EventStore store;
    public final ArrayList<eventstore.StoredEvent> events;
    public final transport.TransportTarget target;

    public SharedCallback(eventstore.EventStore store, ArrayList<eventstore.StoredEvent> events, transport.TransportTarget target, int kind) {
        this.store = store;
        this.events = events;
        this.target = target;
    }

    /** Columns: _id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline. */
    @Override
    public Object read(Cursor cursor) {
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            transport.TransportEventBuilder builder = new transport.TransportEventBuilder();
            builder.transportName = cursor.getString(1);
            builder.eventMillis = cursor.getLong(2);
            builder.uptimeMillis = cursor.getLong(3);
            builder.encoding = cursor.isNull(4)
                    ? eventstore.EventStore.DEFAULT_ENCODING
                    : new encoding.PayloadEncoding(cursor.getString(4));
            builder.payload = cursor.getInt(7) != 0 ? cursor.getBlob(5) : readPayload(id);
            builder.code = cursor.isNull(6) ? null : cursor.getInt(6);
            events.add(new eventstore.StoredEvent(id, target, builder.build()));
        }
        return events;
    }

    // A payload that is not inline is joined from its pieces, in sequence order.
    private byte[] readPayload(long eventId) {
        Cursor pieces = store.getReadableDatabase().query("event_payloads", new String[] {"bytes"},
                "event_id = ?", new String[] {String.valueOf(eventId)}, null, null, "sequence_num");
        return (byte[]) eventstore.EventStore.readCursor(pieces, c -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (c.moveToNext()) {
                out.writeBytes(c.getBlob(0));
            }
            return out.toByteArray();
        });
    }
}
