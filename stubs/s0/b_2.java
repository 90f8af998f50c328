// Stand-in for CameraX's CameraCaptureResultImageInfo: image info read from a capture result record.
package s0;

import a1.l_2;

public class b_2 {
    public final l_2 a;

    public b_2(l_2 result) {
        this.a = result;
    }

    /** The timestamp. */
    public long c() {
        return a.c;
    }
}
