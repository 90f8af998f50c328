// Stand-in for AndroidX's FragmentStateManager: the state manager of one fragment.
package androidx.fragment.app;

public class f1_2 {
    public final a0_2 c;

    public f1_2(a0_2 c) {
        this.c = c;
    }
}
