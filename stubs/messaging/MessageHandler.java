// Stand-in for the Flutter engine's BasicMessageChannel.MessageHandler: handles a decoded message.
package messaging;

public interface MessageHandler {
    void onMessage(Object message, Reply reply);
}
