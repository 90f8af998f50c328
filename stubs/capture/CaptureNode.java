// Stand-in for CameraX's CaptureNode: the capture pipeline node that owns the readers and receives the images.
package capture;

import android.media.Image;
import imaging.SafeCloseImageReaderProxy;
import pipeline.CaptureInput;

public class CaptureNode {
    public CaptureInput input;
    public SafeCloseImageReaderProxy readerProxy;
    public SafeCloseImageReaderProxy secondaryReaderProxy;
    /** The newest image received, or null. */
    public Image image;

    public CaptureNode(int kind) {
    }

    /** Keeps only the newest image, closing the one it replaces so the reader can hand out more. */
    public void onImage(Image image) {
        if (this.image != null) {
            this.image.close();
        }
        this.image = image;
    }
}
