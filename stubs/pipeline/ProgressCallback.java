// Stand-in for CameraX's capture progress callback.
package pipeline;

import cameraimpl.CameraCaptureCallback;

public class ProgressCallback extends CameraCaptureCallback {
}
