// Stand-in for the Flutter engine's BasicMessageChannel reply wrapper: decodes a binary reply.
package messaging;

import app.secure.storage.KindedHolder;
import java.nio.ByteBuffer;

/** Kind 0: decodes the reply with the holder's codec (slotC) and hands it to the typed reply. */
public class ReplyAdapter implements BinaryMessenger.BinaryReply {
    public final KindedHolder holder;
    public final Reply reply;

    public ReplyAdapter(int kind, KindedHolder holder, Reply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void reply(ByteBuffer reply) {
        // Errors thrown by the reply propagate; Flutter's handler logs them instead.
        this.reply.reply(((MessageCodec) holder.slotC).decodeMessage(reply));
    }
}
