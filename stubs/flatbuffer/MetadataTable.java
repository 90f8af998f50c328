// Stand-in for the FlatBuffers Table accessor that EmojiCompat's metadata classes build on.
package flatbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A table at position in buffer; FlatBuffers are little-endian. */
public class MetadataTable {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.position = position;
    }

    /**
     * The offset, from the table's start, of the field whose vtable slot is vtableOffset (4 for the
     * first field, 6 for the second, ...), or 0 when the field is absent. The table starts with the
     * signed distance back to its vtable; the vtable starts with its own size in bytes.
     */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
