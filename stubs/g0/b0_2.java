// Stand-in for CameraX's ImageReaderProxy: an image reader.
package g0;

import android.view.Surface;

import java.util.concurrent.Executor;

import m0.g1_2;

public interface b0_2 {
    /** The newest image, older ones dropped; null when there is none. */
    c1_2 acquireLatestImage();

    /** The next image; null when there is none. */
    c1_2 O();

    void close();

    int getHeight();

    int getWidth();

    Surface getSurface();

    /** The image format. */
    int w();

    /** The most images that can be held at once. */
    int J();

    /** Sets the image-available listener, called through executor. */
    void v(g1_2 listener, Executor executor);

    /** Clears the image-available listener. */
    void B();
}
