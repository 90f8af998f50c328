// Stand-in for EmojiCompat's per-emoji metadata entry: its flatbuffer item and its cached glyph-check state.
package emoji;

import flatbuffer.MetadataTable;

public class EmojiEntry {
    private final MetadataTable metadata;
    /** 0 not tested yet, 1 the font has no glyph, 2 it has one. */
    public int glyphState;

    public EmojiEntry(MetadataTable metadata) {
        this.metadata = metadata;
    }

    public MetadataTable metadata() {
        return metadata;
    }
}
