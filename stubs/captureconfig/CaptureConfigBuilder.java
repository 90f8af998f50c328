// Stand-in for CameraX's CaptureConfig.Builder: the capture settings an unpacker fills in.
package captureconfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CaptureConfigBuilder {
    public final HashMap<Object, Object> options = new HashMap<>();

    /** A copy that later changes to the builder do not reach. */
    public Map<Object, Object> build() {
        // Gives a map; CameraX builds a CaptureConfig.
        return Collections.unmodifiableMap(new HashMap<>(options));
    }
}
