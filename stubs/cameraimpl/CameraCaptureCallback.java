// Stand-in for CameraX's CameraCaptureCallback: hears a capture's progress and its result.
package cameraimpl;

public abstract class CameraCaptureCallback {
    public void onCaptureProcessProgressed(int progress) {
    }

    public void onCaptureCompleted(Object captureResult) {
    }
}
