// Stand-in for CameraX's CaptureNode.In: what the capture node is built for, with its surfaces.
package pipeline;

import android.util.Size;
import edge.Edge;
import imaging.ImmediateSurface;
import java.util.List;

public class CaptureInput {
    public final List<Integer> outputFormats;
    public ImmediateSurface surface;
    public ImmediateSurface secondarySurface;
    public ImmediateSurface postviewSurface;

    /**
     * Keeps only outputFormats, while CameraX's CaptureNode.In also holds the size, input format
     * and edges.
     */
    public CaptureInput(Size size, int inputFormat, List<Integer> outputFormats, boolean isVirtualCamera,
            Edge requestEdge, Edge errorEdge) {
        this.outputFormats = outputFormats;
    }
}
