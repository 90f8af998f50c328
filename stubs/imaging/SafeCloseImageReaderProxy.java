// Stand-in for CameraX's SafeCloseImageReaderProxy: once closing starts, no image is handed out and the reader closes.
package imaging;

import android.media.Image;
import cameraimpl.ImageReaderProxy;

public class SafeCloseImageReaderProxy {
    public final ImageReaderProxy reader;
    public boolean closed;

    public SafeCloseImageReaderProxy(ImageReaderProxy reader) {
        this.reader = reader;
    }

    public synchronized Image acquireNextImage() {
        return closed ? null : reader.acquireNextImage();
    }

    public synchronized void safeClose() {
        if (!closed) {
            closed = true;
            reader.close();
        }
    }
}
