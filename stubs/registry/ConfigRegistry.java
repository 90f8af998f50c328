// Stand-in for CameraX's use-case config registry: tracked configs mapped to what is attached to them, under a lock.
package registry;

import camera.TrackedConfig;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigRegistry {
    public final Object lock = new Object();
    public final Map<TrackedConfig, Object> entries = new LinkedHashMap<>();
}
