// Stand-in for CameraX's LowMemoryQuirk: devices where image processing must run one task at a time.
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;
import java.util.Arrays;
import java.util.List;

public class LowMemoryQuirk {
    private static final List<String> MODELS = Arrays.asList("sm-a520w", "motog3");

    public static boolean load() {
        return MODELS.contains(String.valueOf(Build.MODEL).toLowerCase());
    }
}
