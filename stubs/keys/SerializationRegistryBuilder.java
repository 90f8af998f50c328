// Stand-in for Tink's SerializationRegistry.Builder: the serializer and parser maps being collected.
package keys;

import java.util.HashMap;
import java.util.Map;

public class SerializationRegistryBuilder {
    /**
     * Unlike Tink's builder, nothing checks duplicate registrations.
     */
    public final Map<Object, Object> keySerializers = new HashMap<>();
    public final Map<Object, Object> keyParsers = new HashMap<>();
    public final Map<Object, Object> parametersSerializers = new HashMap<>();
    public final Map<Object, Object> parametersParsers = new HashMap<>();
}
