// Stand-in for CameraX's Camera2ImplConfig: a built, read-only config.
package w;

import m0.m1_2;
import m0.t1_2;
import m0.u0_2;

public class a_2 implements t1_2 {
    public final m1_2 config;

    public a_2(m1_2 config) {
        this.config = config;
    }

    @Override
    public u0_2 x() {
        return config;
    }
}
