// Stand-in for CameraX's capture-node image listener (kind 23): hands each available image to the capture node.
package hmac;

import android.media.Image;
import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageReaderProxy;
import capture.CaptureNode;

public class ImageListener implements ImageAvailableListener {
    public final CaptureNode node;

    public ImageListener(int kind, CaptureNode node) {
        this.node = node;
    }

    public static void unsupported() {
        throw new UnsupportedOperationException("ImageReaderProxyProvider is not supported.");
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        Image image = reader.acquireNextImage();
        if (image != null) {
            node.onImage(image);
        }
    }
}
