// Stand-in for EmojiCompat's default glyph checker: the paint that asks the system font whether it draws a sequence.
package emoji;

import android.text.TextPaint;

public class GlyphTester {
    /** One reusable builder per thread for the sequence under test. */
    public static final ThreadLocal<StringBuilder> builders = new ThreadLocal<>();

    public final TextPaint paint = new TextPaint();
}
