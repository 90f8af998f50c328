// Stand-in for CameraX's processing Edge: holds the listener that events pushed along it would reach.
package edge;

public class Edge {
    public Object listener;
}
