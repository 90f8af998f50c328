// Stand-in for Tink's PrimitiveConstructor: builds a primitive of primitiveClass from a key of keyClass.
package primitives;

/** Equality is identity: only the very same constructor may be registered again for its pair. */
public class PrimitiveFactory {
    public final Class<?> keyClass;
    public final Class<?> primitiveClass;

    public PrimitiveFactory(Class<?> keyClass, Class<?> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }
}
