// Stand-in for CameraX's capture progress callback: keeps the last progress a capture reported.
package pipeline;

import cameraimpl.CameraCaptureCallback;

public class ProgressCallback extends CameraCaptureCallback {
    public volatile int progress = -1;

    @Override
    public void onCaptureProcessProgressed(int progress) {
        this.progress = progress;
    }
}
