// Stand-in for the Flutter engine's DartMessenger: a messenger with an app end and a Dart end.
package engine;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import messaging.BinaryMessenger;
import queues.TaskQueue;

/**
 * new Messenger() is the app end; its field dart is the Dart end, a Messenger too (whose dart is
 * null). A message sent on one end reaches the handler set for that channel on the other end, in
 * the sender's thread or on the handler's task queue; the handler's reply goes to the sender's
 * callback. With no handler on the other end the callback gets a null reply at once.
 */
public class Messenger implements BinaryMessenger {
    public final Messenger dart;
    private final Messenger peer;
    private final Map<String, Registration> handlers = new ConcurrentHashMap<>();

    public Messenger() {
        peer = new Messenger(this);
        dart = peer;
    }

    private Messenger(Messenger app) {
        peer = app;
        dart = null;
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        Registration registration = peer.handlers.get(channel);
        if (registration == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        BinaryReply reply = callback != null ? callback : ignored -> { };
        if (registration.queue == null) {
            // Runs in the sender's thread, while DartMessenger runs a handler that has no task
            // queue on the platform thread.
            registration.handler.onMessage(message, reply);
        } else {
            registration.queue.executor.execute(() -> registration.handler.onMessage(message, reply));
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        setMessageHandlerOnQueue(channel, handler, null);
    }

    @Override
    public void setMessageHandlerOnQueue(String channel, BinaryMessageHandler handler, TaskQueue queue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, new Registration(handler, queue));
        }
    }

    private static final class Registration {
        final BinaryMessageHandler handler;
        final TaskQueue queue;

        Registration(BinaryMessageHandler handler, TaskQueue queue) {
            this.handler = handler;
            this.queue = queue;
        }
    }
}
