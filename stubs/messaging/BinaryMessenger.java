// Stand-in for the Flutter engine's BinaryMessenger: binary messages on named channels.
package messaging;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** A null callback sends without waiting for a reply. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** A null handler removes the channel's handler. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Like setMessageHandler, but messages are handled on the queue. */
    void setMessageHandlerOnQueue(String channel, BinaryMessageHandler handler, queues.TaskQueue queue);

    interface BinaryReply {
        /** A null reply means the other end has no handler or did not implement the call. */
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
