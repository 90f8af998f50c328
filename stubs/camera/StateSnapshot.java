// Stand-in for the camera pipe's full state snapshot: every state value at once.
package camera;

import java.util.Map;

public final class StateSnapshot {
    public final Map<String, Object> values;

    public StateSnapshot(Map<String, Object> values) {
        this.values = Map.copyOf(values);
    }
}
