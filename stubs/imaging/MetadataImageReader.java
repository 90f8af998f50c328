// Stand-in for CameraX's MetadataImageReader: an ImageReader with the capture callback it would read metadata from.
package imaging;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import cameraimpl.CameraCaptureCallback;
import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageReaderProxy;
import java.util.concurrent.Executor;

public class MetadataImageReader implements ImageReaderProxy {
    public final ImageReader reader;
    public final CameraCaptureCallback cameraCaptureCallback = new CameraCaptureCallback();

    public MetadataImageReader(int width, int height, int format, int maxImages) {
        reader = ImageReader.newInstance(width, height, format, maxImages);
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.onImageAvailable(this)), null);
    }

    @Override
    public Image acquireNextImage() {
        return reader.acquireNextImage();
    }

    @Override
    public void close() {
        reader.close();
    }
}
