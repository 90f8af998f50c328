// Stand-in for CameraX's CaptureNode.In: what the capture node is built for, with its surfaces and edges.
package pipeline;

import android.util.Size;
import edge.Edge;
import imaging.ImmediateSurface;
import java.util.List;

public class CaptureInput {
    public final Size size;
    public final int inputFormat;
    public final List<Integer> outputFormats;
    public final boolean isVirtualCamera;
    public final Edge requestEdge;
    public final Edge errorEdge;
    public ImmediateSurface surface;
    public ImmediateSurface secondarySurface;
    public ImmediateSurface postviewSurface;

    public CaptureInput(Size size, int inputFormat, List<Integer> outputFormats, boolean isVirtualCamera,
            Edge requestEdge, Edge errorEdge) {
        this.size = size;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
        this.isVirtualCamera = isVirtualCamera;
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
    }
}
