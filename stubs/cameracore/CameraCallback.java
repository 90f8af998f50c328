// Stand-in for CameraX's camera callback, paired with the settings in the type-4 holder.
package cameracore;

public interface CameraCallback {
}
