// Stand-in for Tink's primitive-constructor index: the (key class, primitive class) pair a constructor is registered under.
package primitives;

import java.util.Objects;

public class PrimitiveKey {
    private final Class<?> keyClass;
    private final Class<?> primitiveClass;

    public PrimitiveKey(Class<?> keyClass, Class<?> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrimitiveKey
                && ((PrimitiveKey) other).keyClass == keyClass
                && ((PrimitiveKey) other).primitiveClass == primitiveClass;
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}
