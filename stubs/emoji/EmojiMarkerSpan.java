// Stand-in for EmojiCompat's EmojiSpan in editable text: marks the range of one emoji so it is deleted whole.
package emoji;

/**
 * An empty class here, unlike EmojiCompat's EmojiSpan, a ReplacementSpan that measures and draws
 * the emoji.
 */
public class EmojiMarkerSpan {
}
