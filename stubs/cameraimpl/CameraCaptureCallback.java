// Stand-in for CameraX's CameraCaptureCallback: hears a capture's progress and its result (nothing here reports either).
package cameraimpl;

public class CameraCaptureCallback {
}
