// Stand-in for CameraX's camera settings, paired with a callback in the type-4 holder.
package cameracore;

public interface CameraSettings {
}
