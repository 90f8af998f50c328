// Stand-in for CameraX's DeviceQuirks: the quirks of this device, loaded once from android.os.Build.
package quirks;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;
import cameraimpl.Quirks;
import java.util.ArrayList;

public final class DeviceQuirks {
    public static final Quirks QUIRKS = load();

    private DeviceQuirks() {
    }

    /**
     * This checks only these two quirks, while CameraX's loader checks many others.
     */
    private static Quirks load() {
        ArrayList<Object> quirks = new ArrayList<>();
        if (LowMemoryQuirk.load()) {
            quirks.add(new LowMemoryQuirk());
        }
        if (IncorrectJpegMetadataQuirk.load()) {
            quirks.add(new IncorrectJpegMetadataQuirk());
        }
        return new Quirks(quirks);
    }
}
