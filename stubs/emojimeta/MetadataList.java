// Stand-in for EmojiCompat's flatbuffer MetadataList: the root table of the emoji metadata (field 6: the items vector).
package emojimeta;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MetadataList extends flatbuffer.MetadataTable {
    /** Reads the root table of a flatbuffer starting at the buffer's position (little-endian). */
    public MetadataList(ByteBuffer buffer) {
        super(buffer.order(ByteOrder.LITTLE_ENDIAN), buffer.getInt(buffer.position()) + buffer.position());
    }
}
