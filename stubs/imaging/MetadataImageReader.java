// Stand-in for CameraX's MetadataImageReader: an ImageReader with the capture callback it would read metadata from.
package imaging;

import android.media.ImageReader;
import cameraimpl.CameraCaptureCallback;

public class MetadataImageReader extends readers.ReaderProxyAdapter {
    public final CameraCaptureCallback cameraCaptureCallback = new CameraCaptureCallback();

    public MetadataImageReader(int width, int height, int format, int maxImages) {
        super(0, ImageReader.newInstance(width, height, format, maxImages));
    }
}
