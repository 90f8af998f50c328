// Stand-in for CameraX's IncorrectJpegMetadataQuirk: devices whose JPEG output carries broken metadata.
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;
import java.util.Arrays;
import java.util.List;

public class IncorrectJpegMetadataQuirk {
    private static final List<String> SAMSUNG_MODELS = Arrays.asList("sm-a057f", "sm-a202f", "sm-a207f", "sm-a307fn");

    public static boolean load() {
        return "samsung".equalsIgnoreCase(Build.BRAND)
                && SAMSUNG_MODELS.contains(String.valueOf(Build.MODEL).toLowerCase());
    }
}
