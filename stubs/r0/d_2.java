// Stand-in for CameraX's FutureChain: Y is its completer slot.
package r0;

import h1.i;

public class d_2 {
    public i Y;
}
