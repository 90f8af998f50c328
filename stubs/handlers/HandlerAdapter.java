// Stand-in for the Flutter engine's BasicMessageChannel handler wrapper: decodes, handles, encodes the reply.
package handlers;

import app.secure.storage.KindedHolder;
import java.nio.ByteBuffer;
import messaging.BinaryMessenger;
import messaging.MessageCodec;
import messaging.MessageHandler;

/** Kind 7: decodes each message with the holder's codec (slotC) and encodes the handler's reply. */
public class HandlerAdapter implements BinaryMessenger.BinaryMessageHandler {
    public final KindedHolder holder;
    public final MessageHandler handler;

    public HandlerAdapter(int kind, KindedHolder holder, MessageHandler handler) {
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        MessageCodec codec = (MessageCodec) holder.slotC;
        handler.onMessage(codec.decodeMessage(message), value -> reply.reply(codec.encodeMessage(value)));
    }
}
