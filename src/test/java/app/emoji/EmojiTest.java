/*
 * Robolectric tests for emoji handling: glyph checks on a metadata entry, deleting a marked emoji
 * as one unit, wiring an EditText, and building lookup data from a metadata buffer. The meta
 * helper builds one small little-endian buffer that both the glyph test and the metadata test
 * read. Its argument changes only the code-point count of the second item, so meta(0) yields a
 * buffer the parser rejects. E places a surrogate pair at indices 1 and 2 between two ASCII
 * letters, so the emoji span is [1, 3).
 */
package app.emoji;

import static org.junit.Assert.*;

import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import app.secure.storage.AndroidKeyStoreHandler;
import app.secure.storage.KindedHolder;
import editing.EmojiEditableFactory;
import emoji.*;
import emojimeta.MetadataList;
import flatbuffer.MetadataTable;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {
    static final String E = "a\uD83D\uDE00b";

    // Root table at 40 (vtable 24: items vector at +4); items at 64 and 96 (vtable 4: id at +4,
    // code points at +8); item 1 has n code points.
    static ByteBuffer meta(int n) {
        ByteBuffer b = ByteBuffer.allocate(128).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        int[] v = {0, 40, 40, 16, 44, 4, 48, 2, 52, 12, 56, 40, 64, 60, 68, 0x1F600, 72, 8, 80, 2, 84, 0x1F44D,
            88, 0x1F3FB, 96, 92, 100, 0x2764, 104, 8, 112, n, 116, 0x2764};
        // Each pair in v is an absolute offset followed by the 32-bit value written at that
        // offset.
        for (int i = 0; i < v.length; i += 2) b.putInt(v[i], v[i + 1]);
        // These fields are 16-bit, so they are written separately with putShort at their own
        // offsets after the ints.
        b.putShort(4, (short) 18).putShort(8, (short) 4).putShort(20, (short) 8).putShort(24, (short) 8).putShort(30, (short) 4);
        return b;
    }

    @Test
    public void glyphCheckPaintsOnce() {
        AndroidKeyStoreHandler g = new AndroidKeyStoreHandler(null, null, new GlyphTester());
        EmojiEntry e = new EmojiEntry(new MetadataTable(meta(1), 64));
        // The first check records glyphState 1 and reports false. Forcing the state to 2 makes the
        // next check return true, so the stored state decides later answers.
        assertFalse(g.checkEmojiGlyph(E, 1, 3, e));
        assertEquals(1, e.glyphState);
        e.glyphState = 2;
        assertTrue(g.checkEmojiGlyph(E, 1, 3, e));
    }

    /**
     * Returns onDelete's boolean joined with the text left afterwards. Keycode 67 is KEYCODE_DEL,
     * and meta becomes the event's meta state.
     */
    static String del(int s, int e, int meta, boolean fwd) {
        SpannableStringBuilder t = new SpannableStringBuilder(E);
        t.setSpan(new EmojiMarkerSpan(), 1, 3, 0);
        Selection.setSelection(t, s, e);
        return AndroidKeyStoreHandler.onDelete(t, new KeyEvent(0, 0, 0, 67, 0, meta), fwd) + t.toString();
    }

    @Test
    public void deleteRemovesWholeSpan() {
        // A cursor just after the pair, just before it (forward delete) or inside it removes both
        // surrogates at once, leaving "ab".
        assertEquals("trueab", del(3, 3, 0, false));
        assertEquals("trueab", del(1, 1, 0, true));
        assertEquals("trueab", del(2, 2, 0, false));
        assertEquals("trueab", del(2, 2, 0, true));
        // Left untouched are: shift held (meta 1), a range selection over the pair, a cursor at 0,
        // and a backward delete at 1 where the span lies ahead.
        for (int[] c : new int[][] {{3, 3, 1}, {1, 3, 0}, {0, 0, 0}, {1, 1, 0}}) {
            assertEquals("false" + E, del(c[0], c[1], c[2], false));
        }
    }

    @Test
    public void editTextGetsWatcherAndSharedFactory() throws Exception {
        List<Object> got = new ArrayList<>();
        EditText[] t = new EditText[2];
        for (int i = 0; i < 2; i++) {
            // The subclass records every watcher instead of installing it, so the test sees
            // exactly what the handler registers.
            t[i] = new EditText(RuntimeEnvironment.getApplication()) {
                public void addTextChangedListener(TextWatcher w) { got.add(w); }
            };
        }
        AndroidKeyStoreHandler h = new AndroidKeyStoreHandler(t[0]);
        new AndroidKeyStoreHandler(t[1]);
        assertEquals(List.of(h.instance2), got.subList(0, 1));
        // mEditableFactory is private in TextView, so it can only be read by reflection. Both
        // EditTexts end up holding the same EmojiEditableFactory instance.
        Field f = TextView.class.getDeclaredField("mEditableFactory");
        f.setAccessible(true);
        assertTrue(f.get(t[0]) instanceof EmojiEditableFactory);
        assertSame(f.get(t[0]), f.get(t[1]));
    }

    @Test
    public void metadataFillsCharsAndTree() {
        KindedHolder h = new KindedHolder(null, new MetadataList(meta(1)));
        // The char array holds the items' code points. The tree nests nodes by code point, so the
        // two-code-point item sits one level deeper. rasterizer.index gives the item's order: 0
        // for that pair and 1 for 0x2764.
        assertArrayEquals("\uD83D\uDE00\u2764\0".toCharArray(), (char[]) h.slotB);
        Map<Integer, MetadataNode> r = ((MetadataNode) h.slotC).children;
        assertEquals(0, r.get(0x1F44D).children.get(0x1F3FB).rasterizer.index);
        assertEquals(1, r.get(0x2764).rasterizer.index);
        // meta(0) gives item 1 zero code points, which the constructor refuses with this message.
        assertEquals("invalid metadata codepoint length", assertThrows(IllegalArgumentException.class,
            () -> new KindedHolder(null, new MetadataList(meta(0)))).getMessage());
    }
}
