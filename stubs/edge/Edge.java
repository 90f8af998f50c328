// Stand-in for CameraX's processing Edge: events pushed along it reach its listener.
package edge;

import java.util.function.Consumer;

public class Edge {
    public Consumer<Object> listener;

    public void accept(Object event) {
        if (listener != null) {
            listener.accept(event);
        }
    }
}
