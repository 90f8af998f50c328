// Stand-in for CameraX's MetadataImageReader: an ImageReader whose capture callback collects the capture results.
package imaging;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import cameraimpl.CameraCaptureCallback;
import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageReaderProxy;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class MetadataImageReader implements ImageReaderProxy {
    public final ImageReader reader;
    public final ArrayList<Object> captureResults = new ArrayList<>();
    public final CameraCaptureCallback cameraCaptureCallback = new CameraCaptureCallback() {
        @Override
        public void onCaptureCompleted(Object captureResult) {
            synchronized (captureResults) {
                captureResults.add(captureResult);
            }
        }
    };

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
