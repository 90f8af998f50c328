// Stand-in for the Flutter engine's BasicMessageChannel.Reply: receives a decoded reply.
package messaging;

public interface Reply {
    void reply(Object reply);
}
