// Stand-in for CameraX's CameraInternal: one camera of the repository, with its camera info.
package cameracore;

public class CameraInstance {
    private final CameraDetails cameraInfo;

    public CameraInstance(CameraDetails cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public CameraDetails getCameraInfo() {
        return cameraInfo;
    }
}
