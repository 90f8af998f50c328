// Stand-in for the Flutter engine's KeyboardManager: holds the chain of key-event responders.
package keyboard;

import android.view.KeyEvent;

import java.util.HashMap;

public class KeyboardManager {
    public final KeyResponder[] responders = { new EmbedderResponder() };

    /** A key down puts the key into the first responder's pressed keys (scan code to key code), a key up takes it out. */
    public void handleEvent(KeyEvent event) {
        // Unlike the engine's manager, this sends nothing on; only pressed keys change.
        HashMap<Long, Long> pressed = ((EmbedderResponder) responders[0]).pressedKeys;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            pressed.put((long) event.getScanCode(), (long) event.getKeyCode());
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            pressed.remove((long) event.getScanCode());
        }
    }
}
