// Stand-in for CameraX's AndroidImageReaderProxy: a plain ImageReader as an ImageReaderProxy.
package readers;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageReaderProxy;
import java.util.concurrent.Executor;

public class ReaderProxyAdapter implements ImageReaderProxy {
    public final ImageReader reader;

    public ReaderProxyAdapter(int kind, ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        // A null handler means the calling thread's looper, while CameraX's adapter posts on a
        // main-thread handler.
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
