// Stand-in for CameraX's device quirks registry: the quirks that the running device has.
package t;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private final List<Object> quirks = new ArrayList<>();

    /** The registry for the device as Build describes it now; built on each call. */
    public static b_2 a() {
        b_2 registry = new b_2();
        if (ExtraCroppingQuirk.a()) {
            registry.quirks.add(new ExtraCroppingQuirk());
        }
        return registry;
    }

    /** The device's quirk of that class, or null when the device does not have it. */
    public <T> T b(Class<T> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
