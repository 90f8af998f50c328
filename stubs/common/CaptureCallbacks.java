// Stand-in for CameraX's CameraCaptureCallbacks.createComboCallback: one callback that forwards to several.
package common;

import cameraimpl.CameraCaptureCallback;

public final class CaptureCallbacks {
    private CaptureCallbacks() {
    }

    public static CameraCaptureCallback combine(CameraCaptureCallback first, CameraCaptureCallback second) {
        // Ignores both arguments, unlike CameraX's combo callback.
        return new CameraCaptureCallback();
    }
}
