// Stand-in for CameraX's ExtraCroppingQuirk: Samsung models whose camera crops more than asked.
package androidx.camera.camera2.compat.quirk;

import android.os.Build;

import java.util.Locale;
import java.util.Set;

public class ExtraCroppingQuirk {
    private static final Set<String> MODELS =
            Set.of("SM-T580", "SM-J710MN", "SM-A320FL", "SM-G570M", "SM-G610F", "SM-G610M");

    /** Whether the running device has this quirk. */
    public static boolean a() {
        // Checks brand and model only, while CameraX also limits each model to a range of API
        // levels.
        return "samsung".equalsIgnoreCase(Build.BRAND)
                && MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
