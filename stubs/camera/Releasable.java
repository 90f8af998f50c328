// Stand-in for the camera pipe's releasable resource.
package camera;

public interface Releasable {
    void release();
}
