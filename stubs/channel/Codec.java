// Stand-in for the Flutter engine's StandardMethodCodec: method calls and reply envelopes as bytes.
package channel;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import messaging.Call;
import messaging.CallResult;
import messaging.MessageCodec;

/**
 * On top of the message codec: a call is the list [method, arguments], a success envelope the
 * list [result], an error envelope [code, message, details], and "not implemented" a null reply.
 */
public class Codec {
    public static final Codec STANDARD = new Codec(new MessageCodec());

    private final MessageCodec messageCodec;

    private Codec(MessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    public ByteBuffer encodeMethodCall(Call call) {
        // Encoded as one list here; Flutter's StandardMethodCodec writes the method and the
        // arguments as two values, and marks reply envelopes with a leading success or error byte.
        return messageCodec.encodeMessage(Arrays.asList(call.method, call.arguments));
    }

    public Call decodeMethodCall(ByteBuffer message) {
        List<?> call = (List<?>) messageCodec.decodeMessage(message);
        return new Call((String) call.get(0), call.get(1));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return messageCodec.encodeMessage(Collections.singletonList(result));
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return messageCodec.encodeMessage(Arrays.asList(code, message, details));
    }

    /** Hands the decoded reply to result as success, error or notImplemented. */
    public void decodeEnvelope(ByteBuffer envelope, CallResult result) {
        if (envelope == null) {
            result.notImplemented();
            return;
        }
        List<?> reply = (List<?>) messageCodec.decodeMessage(envelope);
        if (reply.size() == 1) {
            result.success(reply.get(0));
        } else {
            result.error((String) reply.get(0), (String) reply.get(1), reply.get(2));
        }
    }
}
