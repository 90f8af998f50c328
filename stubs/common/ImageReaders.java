// Stand-in for CameraX's ImageReaderCompat: an image reader attached to no camera, for virtual cameras.
package common;

import android.media.ImageReader;

public final class ImageReaders {
    private ImageReaders() {
    }

    public static ImageReader createIsolatedReader(int width, int height, int format, int maxImages) {
        return ImageReader.newInstance(width, height, format, maxImages);
    }
}
