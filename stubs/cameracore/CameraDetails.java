// Stand-in for CameraX's CameraInfo: what is known about one camera, including the source of its state.
package cameracore;

public class CameraDetails {
    private final String cameraId;
    private final StateTracker stateSource;

    public CameraDetails(String cameraId, StateTracker stateSource) {
        this.cameraId = cameraId;
        this.stateSource = stateSource;
    }

    public StateTracker getStateSource() {
        return stateSource;
    }

    @Override
    public String toString() {
        return "CameraDetails{" + cameraId + "}";
    }
}
