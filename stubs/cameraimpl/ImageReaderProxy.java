// Stand-in for CameraX's ImageReaderProxy: an image reader as the capture pipeline sees it.
package cameraimpl;

import android.media.Image;
import android.view.Surface;
import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    Surface getSurface();

    /** The listener is called on the executor whenever an image is available. */
    void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);

    /** The next image, or null when none is queued. */
    Image acquireNextImage();

    void close();
}
