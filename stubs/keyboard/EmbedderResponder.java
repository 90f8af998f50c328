// Stand-in for the Flutter engine's KeyEmbedderResponder: the keys it holds as pressed.
package keyboard;

import java.util.HashMap;

/** pressedKeys maps the physical key to the logical key while it is down. */
public class EmbedderResponder implements KeyResponder {
    public final HashMap<Long, Long> pressedKeys = new HashMap<>();
}
