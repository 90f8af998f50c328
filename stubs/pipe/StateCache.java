// Stand-in for the camera pipe's state cache: the current state, a count and cached entries, reset under its lock.
package pipe;

import java.util.HashMap;
import java.util.Map;

public class StateCache {
    public volatile boolean active = true;
    public final Object lock = new Object();
    public Object current;
    public int count;
    public final Map<Object, Object> entries = new HashMap<>();
}
