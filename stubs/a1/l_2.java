// Stand-in for CameraX's capture-result record: capture data (may be null), tag bundle and timestamp.
package a1;

import m0.l2_2;

public class l_2 {
    public final l2_2 b;
    public final long c;

    public l_2(Object captureResult, l2_2 tagBundle, long timestamp) {
        this.b = tagBundle;
        this.c = timestamp;
    }
}
