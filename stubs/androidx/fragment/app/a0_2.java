// Stand-in for AndroidX's Fragment: its who id, flags, child manager and the manager it belongs to.
package androidx.fragment.app;

import java.util.UUID;

public class a0_2 {
    // The unique "who" id.
    public String b0 = UUID.randomUUID().toString();
    // Added to its manager.
    public boolean h0;
    // Retained across configuration changes.
    public boolean y0;
    // The child fragment manager, whose parent is this fragment.
    public final w0_2 r0 = new w0_2();
    // The manager this fragment belongs to, set when it is added.
    public w0_2 manager;

    public a0_2() {
        r0.x = this;
    }

    /** The parent fragment manager. */
    public w0_2 g() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    @Override
    public String toString() {
        // Shows only the who id in braces, where AndroidX also shows the identity hash and any id
        // and tag.
        return getClass().getSimpleName() + "{" + b0 + "}";
    }
}
