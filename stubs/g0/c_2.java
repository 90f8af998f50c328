// Stand-in for CameraX's AndroidImageReaderProxy: wraps Android's ImageReader.
package g0;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.concurrent.Executor;

import m0.g1_2;

public class c_2 implements b0_2 {
    public final ImageReader reader;

    public c_2(ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public c1_2 acquireLatestImage() {
        // Any exception from the reader is thrown to the caller here, unlike CameraX, which
        // returns null when the reader's native context is not initialized.
        Image image = reader.acquireLatestImage();
        return image == null ? null : new c1_2(image);
    }

    @Override
    public c1_2 O() {
        Image image = reader.acquireNextImage();
        return image == null ? null : new c1_2(image);
    }

    @Override
    public void close() {
        reader.close();
    }

    @Override
    public int getHeight() {
        return reader.getHeight();
    }

    @Override
    public int getWidth() {
        return reader.getWidth();
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public int w() {
        return reader.getImageFormat();
    }

    @Override
    public int J() {
        return reader.getMaxImages();
    }

    /** The reader calls back on the main looper, and the listener then runs on executor. */
    @Override
    public void v(g1_2 listener, Executor executor) {
        reader.setOnImageAvailableListener(
                r -> executor.execute(() -> listener.a(this)), new Handler(Looper.getMainLooper()));
    }

    @Override
    public void B() {
        reader.setOnImageAvailableListener(null, null);
    }
}
