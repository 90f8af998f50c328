// Stand-in for EmojiCompat's TypefaceEmojiRasterizer: one emoji, item `index` of a metadata repository.
package emoji;

import app.secure.storage.KindedHolder;
import emojimeta.MetadataList;
import flatbuffer.MetadataTable;
import java.nio.ByteBuffer;

public class EmojiRasterizer {
    public final KindedHolder holder;
    public final int index;

    public EmojiRasterizer(KindedHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    /** Item `index` of the items vector (field 6) of the holder's MetadataList (slotA). */
    public MetadataTable metadataItem() {
        MetadataList list = (MetadataList) holder.slotA;
        ByteBuffer buffer = (ByteBuffer) list.buffer;
        int element = vectorStart(buffer, list.offset(6) + list.position) + index * 4;
        return new MetadataTable(buffer, element + buffer.getInt(element));
    }

    /** Code point i of the item's code-point vector (field 16). */
    public int codepointAt(int i) {
        MetadataTable item = metadataItem();
        ByteBuffer buffer = (ByteBuffer) item.buffer;
        return buffer.getInt(vectorStart(buffer, item.offset(16) + item.position) + i * 4);
    }

    // A vector field holds the relative offset of the vector, which is its length then its elements.
    private static int vectorStart(ByteBuffer buffer, int field) {
        return field + buffer.getInt(field) + 4;
    }
}
