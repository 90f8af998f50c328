// Stand-in for the data-transport runtime's EventInternal: one immutable event with its metadata.
package transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TransportEvent {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final encoding.PayloadEncoding encoding;
    public final byte[] payload;
    public final Integer code;
    public final Map<String, String> metadata;

    public TransportEvent(TransportEventBuilder builder) {
        transportName = builder.transportName;
        eventMillis = builder.eventMillis;
        uptimeMillis = builder.uptimeMillis;
        encoding = builder.encoding;
        payload = builder.payload;
        code = builder.code;
        metadata = Collections.unmodifiableMap(new HashMap<>(builder.metadata));
    }

    public TransportEventBuilder toBuilder() {
        TransportEventBuilder builder = new TransportEventBuilder();
        builder.transportName = transportName;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.encoding = encoding;
        builder.payload = payload;
        builder.code = code;
        builder.metadata.putAll(metadata);
        return builder;
    }
}
