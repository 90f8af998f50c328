// Stand-in for CameraX's CaptureNode: the capture pipeline node that owns the readers and receives the images.
package capture;

import android.media.Image;
import imaging.SafeCloseImageReaderProxy;
import java.util.ArrayList;
import pipeline.CaptureInput;

public class CaptureNode {
    public CaptureInput input;
    public SafeCloseImageReaderProxy readerProxy;
    public SafeCloseImageReaderProxy secondaryReaderProxy;
    public final ArrayList<Image> images = new ArrayList<>();

    public CaptureNode(int kind) {
    }

    public void onImage(Image image) {
        images.add(image);
    }
}
