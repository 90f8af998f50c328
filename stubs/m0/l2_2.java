// Stand-in for CameraX's TagBundle; b is the shared empty bundle.
package m0;

public final class l2_2 {
    public static final l2_2 b = new l2_2();

    private l2_2() {
    }
}
