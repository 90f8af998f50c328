// Stand-in for the capture node's edge listeners: mode 1 requests (real camera), 2 requests (virtual camera), 3 errors.
package imaging;

import capture.CaptureNode;
import java.util.function.Consumer;

public class NodeListener implements Consumer<Object> {
    public final CaptureNode node;
    public final int mode;

    public NodeListener(CaptureNode node, int mode) {
        this.node = node;
        this.mode = mode;
    }

    @Override
    public void accept(Object event) {
        if (mode == 3) {
            node.onError(event);
        } else {
            node.onRequest(event);
        }
    }
}
