// Stand-in for CameraX's CameraInfo: what is known about one camera, including the source of its state.
package cameracore;

public class CameraDetails {
    private final StateTracker stateSource;

    public CameraDetails(StateTracker stateSource) {
        this.stateSource = stateSource;
    }

    public StateTracker getStateSource() {
        return stateSource;
    }
}
