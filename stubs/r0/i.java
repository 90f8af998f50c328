// Stand-in for CameraX's ListFuture: c0 is its completer slot.
package r0;

public class i {
    public h1.i c0;
}
