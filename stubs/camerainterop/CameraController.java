// Stand-in for Camera2 interop's camera controller (a type only; the camera session holder stores it).
package camerainterop;

public interface CameraController {
}
