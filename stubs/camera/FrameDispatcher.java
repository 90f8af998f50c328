// Stand-in for the camera pipe's frame listener: receives each captured frame's info.
package camera;

public interface FrameDispatcher {
    void dispatch(FrameInfo frameInfo);
}
