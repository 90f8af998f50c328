// Stand-in for the camera pipe's frame session: a session over one frame source.
package camera;

public class FrameSession {
    public final FrameSource source;

    public FrameSession(FrameSource source) {
        this.source = source;
    }
}
