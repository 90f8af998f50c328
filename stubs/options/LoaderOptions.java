// Stand-in for EmojiCompat's processor set-up options; the glyph-check role takes them and reads none.
package options;

public class LoaderOptions {
}
