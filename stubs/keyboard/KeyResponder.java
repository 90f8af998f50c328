// Stand-in for the Flutter engine's KeyboardManager.Responder: one link of the key-event chain.
package keyboard;

public interface KeyResponder {
}
