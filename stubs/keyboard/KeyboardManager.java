// Stand-in for the Flutter engine's KeyboardManager: holds the chain of key-event responders.
package keyboard;

public class KeyboardManager {
    public final KeyResponder[] responders = { new EmbedderResponder() };
}
