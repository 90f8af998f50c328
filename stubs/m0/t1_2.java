// Stand-in for CameraX's ReadableConfig: gives its config.
package m0;

public interface t1_2 {
    u0_2 x();
}
