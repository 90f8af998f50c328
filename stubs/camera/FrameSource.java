// Stand-in for the camera pipe's frame source (the stream a frame session reads from).
package camera;

public interface FrameSource {
}
