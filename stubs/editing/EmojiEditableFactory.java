// Stand-in for EmojiCompat's EditableFactory: the one editable factory that all emoji-enabled edit texts share.
package editing;

import android.text.Editable;

/** Made once, lazily, by the type-12 AndroidKeyStoreHandler under LOCK. */
public class EmojiEditableFactory extends Editable.Factory {
    public static volatile EmojiEditableFactory instance;
    public static final Object LOCK = new Object();
    /** The platform layout's span watcher class, or null where the platform has none. */
    public static Class<?> watcherClass;
}
