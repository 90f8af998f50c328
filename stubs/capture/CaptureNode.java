// Stand-in for CameraX's CaptureNode: the capture pipeline node that owns the readers and receives requests and images.
package capture;

import android.media.Image;
import imaging.SafeCloseImageReaderProxy;
import java.util.ArrayList;
import pipeline.CaptureInput;

public class CaptureNode {
    public final int kind;
    public CaptureInput input;
    public SafeCloseImageReaderProxy readerProxy;
    public SafeCloseImageReaderProxy secondaryReaderProxy;
    public final ArrayList<Object> requests = new ArrayList<>();
    public final ArrayList<Image> images = new ArrayList<>();
    public final ArrayList<Object> errors = new ArrayList<>();

    public CaptureNode(int kind) {
        this.kind = kind;
    }

    public void onRequest(Object request) {
        requests.add(request);
    }

    public void onImage(Image image) {
        images.add(image);
    }

    public void onError(Object error) {
        errors.add(error);
    }
}
