// Stand-in for the data-transport runtime's EventInternal.Builder.
package transport;

import java.util.HashMap;

public class TransportEventBuilder {
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public encoding.PayloadEncoding encoding;
    public byte[] payload;
    public Integer code;
    public final HashMap<String, String> metadata = new HashMap<>();

    public TransportEventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    /**
     * build skips the library's check for unset required fields.
     */
    public TransportEvent build() {
        return new TransportEvent(this);
    }
}
