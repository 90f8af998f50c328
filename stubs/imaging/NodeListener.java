// Stand-in for the capture node's edge listeners: mode 1 requests (real camera), 2 requests (virtual camera), 3 errors.
package imaging;

import capture.CaptureNode;

public class NodeListener {
    public NodeListener(CaptureNode node, int mode) {
    }
}
