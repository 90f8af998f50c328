// Stand-in for Kotlin's Ref.ObjectRef: a mutable cell a lambda captures.
package refs;

public final class ValueRef {
    public Object value;
}
