// Stand-in for CameraX's ImmediateSurface: a deferrable surface over a surface that already exists.
package imaging;

import android.util.Size;
import android.view.Surface;
import cameracore.ManagedSurface;

public class ImmediateSurface extends ManagedSurface {
    /**
     * Ignores all three arguments, unlike CameraX, which keeps the surface and records size and
     * format.
     */
    public ImmediateSurface(Surface surface, Size size, int format) {
    }

    /** Closing a surface nobody uses terminates it at once; otherwise the last user's release does. */
    public void close() {
        boolean terminate;
        synchronized (lock) {
            terminate = !closed && useCount == 0;
            closed = true;
        }
        if (terminate) {
            terminationFuture.complete(null);
        }
    }
}
