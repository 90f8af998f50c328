// Stand-in for the camera pipe's per-frame info (the metadata of one captured frame).
package camera;

public final class FrameInfo {
}
