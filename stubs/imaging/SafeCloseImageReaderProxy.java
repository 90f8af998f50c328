// Stand-in for CameraX's SafeCloseImageReaderProxy: closes its reader once.
package imaging;

import cameraimpl.ImageReaderProxy;

public class SafeCloseImageReaderProxy {
    public final ImageReaderProxy reader;
    public boolean closed;

    public SafeCloseImageReaderProxy(ImageReaderProxy reader) {
        this.reader = reader;
    }

    /**
     * Closes immediately; CameraX first awaits outstanding images.
     */
    public synchronized void safeClose() {
        if (!closed) {
            closed = true;
            reader.close();
        }
    }
}
