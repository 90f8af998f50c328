// Stand-in for the Flutter engine's MethodChannel: method calls on a named channel of a messenger.
package channel;

import messaging.BinaryMessenger;
import messaging.Call;
import messaging.CallResult;

public class Channel implements ja.i {
    public final BinaryMessenger messenger;
    public final String name;
    public final Codec codec;

    public Channel(BinaryMessenger messenger, String name, Codec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    @Override
    public void a(String method, Object arguments, CallResult callback) {
        messenger.send(name, codec.encodeMethodCall(new Call(method, arguments)),
                callback == null ? null : reply -> codec.decodeEnvelope(reply, callback));
    }

    /** Incoming calls are decoded and handed to handler; its answer goes back encoded. */
    public void setHandler(CallHandler handler) {
        // Even a null handler is registered here and fails on the first call; Flutter's
        // MethodChannel instead removes the channel's handler.
        messenger.setMessageHandler(name, (message, reply) -> handler.onMethodCall(codec.decodeMethodCall(message), new CallResult() {
            @Override
            public void success(Object result) {
                reply.reply(codec.encodeSuccessEnvelope(result));
            }

            @Override
            public void error(String code, String message, Object details) {
                reply.reply(codec.encodeErrorEnvelope(code, message, details));
            }

            @Override
            public void notImplemented() {
                reply.reply(null);
            }
        }));
    }
}
