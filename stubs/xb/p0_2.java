// Stand-in for kotlinx's MutableStateFlow value slot: atomic get and compare-and-set, null stored as yb.c_2.b.
package xb;

import java.util.concurrent.atomic.AtomicReference;

import yb.c_2;

public class p0_2 {
    private final AtomicReference<Object> value;

    public p0_2(Object initial) {
        value = new AtomicReference<>(initial == null ? c_2.b : initial);
    }

    /** The current value, the null marker turned back into null. */
    public Object f() {
        Object current = value.get();
        return current == c_2.b ? null : current;
    }

    /** Sets next only if the stored value is expected (by identity); callers pass null as yb.c_2.b. */
    public boolean j(Object expected, Object next) {
        return value.compareAndSet(expected, next);
    }
}
