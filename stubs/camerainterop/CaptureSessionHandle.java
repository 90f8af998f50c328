// Stand-in for Camera2 interop's capture session handle (a type only; the camera session holder stores it).
package camerainterop;

public interface CaptureSessionHandle {
}
