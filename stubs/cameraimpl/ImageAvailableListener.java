// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package cameraimpl;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderProxy reader);
}
