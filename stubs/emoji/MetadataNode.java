// Stand-in for EmojiCompat's MetadataRepo.Node: the code-point lookup tree of the emoji.
package emoji;

import java.util.HashMap;

public class MetadataNode {
    public final HashMap<Integer, MetadataNode> children;
    /** The emoji whose code-point sequence ends at this node, or null. */
    public EmojiRasterizer rasterizer;

    public MetadataNode(int capacity) {
        children = new HashMap<>(capacity);
    }

    /** Walks or creates one child per code point from start to end and stores the emoji at the last. */
    public void put(EmojiRasterizer emoji, int start, int end) {
        int codepoint = emoji.codepointAt(start);
        MetadataNode child = children.get(codepoint);
        if (child == null) {
            child = new MetadataNode(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.put(emoji, start + 1, end);
        } else {
            child.rasterizer = emoji;
        }
    }
}
