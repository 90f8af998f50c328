// Stand-in for Tink's PrimitiveRegistry: the fixed maps of primitive constructors and wrappers a builder starts from.
package primitives;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PrimitiveRegistry {
    /** PrimitiveKey to PrimitiveFactory. */
    public final Map<PrimitiveKey, PrimitiveFactory> factories;
    /** Primitive class to its wrapper. */
    public final Map<Class<?>, Object> wrappers;

    public PrimitiveRegistry(Map<PrimitiveKey, PrimitiveFactory> factories, Map<Class<?>, Object> wrappers) {
        this.factories = Collections.unmodifiableMap(new HashMap<>(factories));
        this.wrappers = Collections.unmodifiableMap(new HashMap<>(wrappers));
    }
}
