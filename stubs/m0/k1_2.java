// Stand-in for CameraX's MutableOptionsBundle: an options bundle that options can be put into.
package m0;

import java.util.LinkedHashMap;

public class k1_2 extends m1_2 {
    private k1_2() {
        super(new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    /** A new empty bundle. */
    public static k1_2 r() {
        return new k1_2();
    }

    /** Puts the option with its priority and value, replacing any earlier one. */
    public void u(g_2 option, int priority, Object value) {
        // CameraX keeps one value per priority; this replaces.
        priorities.put(option, priority);
        values.put(option, value);
    }
}
