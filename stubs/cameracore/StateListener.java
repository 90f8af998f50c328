// Stand-in for CameraX's camera-state listener (Observable.Observer role): hears each new camera state.
package cameracore;

import java.util.Map;

public interface StateListener {
    void onStateChanged(Map<String, Object> state);
}
